/*
 * Deferred scroll step for a ScrollController. It prepares the stored item and then calls
 * access$1100 with the captured index, delay and flag and a fixed false. It then runs
 * Diagnostics.check. When CHAIN_NEXT_ITEM is enabled in the controller's settings, it links the
 * current item to the captured next item.
 */
package app;

final class ScrollItemTask implements Runnable {
    final long delay;
    final boolean flag;
    final int index;
    final ScrollItem nextItem;
    final ScrollItem scrollItem;
    final ScrollController controller;

    ScrollItemTask(ScrollController controller, ScrollItem scrollItem, int index, long delay, boolean flag, ScrollItem nextItem) {
        this.controller = controller;
        this.scrollItem = scrollItem;
        this.index = index;
        this.delay = delay;
        this.flag = flag;
        this.nextItem = nextItem;
    }

    @Override
    public final void run() {
        this.controller.prepare(this.scrollItem);
        ScrollController.access$1100(this.controller, this.scrollItem, this.index, this.delay, false, this.flag);
        Diagnostics.check();
        // Flags are read at run time, not at construction, so a change made after scheduling still
        // applies.
        if (this.controller.settings.getFlags().isEnabled(null, Flags.CHAIN_NEXT_ITEM)) {
            ScrollController.access$1000(this.controller, this.scrollItem, this.nextItem);
        }
    }
}
