/*
 * A Runnable that hands the item of the captured ItemHolder to the owner's add when run; the item
 * is read at run time, not at construction.
 */
package o;

public final class SwipeAdapterInterface implements Runnable {
    public final ItemCollector owner;
    public final ItemHolder argument;

    @Override
    public final void run() {
        this.owner.add(this.argument.item);
    }

    public SwipeAdapterInterface(ItemCollector owner, ItemHolder argument) {
        this.owner = owner;
        this.argument = argument;
    }
}
