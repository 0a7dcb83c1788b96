/*
 * A Runnable that captures a LinkedTreeMapNode and a long and, when run, passes both to
 * LinkedTreeMapNode.runScheduled.
 */
package o;

final class OrderMenuCategoryResultOrderMenuCategoryDrink implements Runnable {
    final LinkedTreeMapNode node;
    final long value;

    @Override
    public final void run() {
        LinkedTreeMapNode.runScheduled(node, value);
    }

    OrderMenuCategoryResultOrderMenuCategoryDrink(LinkedTreeMapNode node, long value) {
        this.node = node;
        this.value = value;
    }
}
