/*
 * Reacts to every feed layout event by calling SchedulerSettings.access$1000, without looking at
 * the event.
 */
package common;

public final class FeedLayoutListener implements FeedLayoutEvents.Listener {
    @Override
    public final void onEvent(LayoutEvent event) {
        SchedulerSettings.access$1000();
    }
}
