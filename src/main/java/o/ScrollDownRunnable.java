/*
 * A posted task that scrolls the fragment's scroll view to its bottom, doing nothing once the
 * fragment has lost its activity.
 */
package o;

final class ScrollDownRunnable implements Runnable
{
    private PersonalInfoFragment fragment;
    
    ScrollDownRunnable(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        if (this.fragment.getActivity() == null) {
            return;
        }
        // 130 is View.FOCUS_DOWN, which makes fullScroll jump to the bottom of the content.
        this.fragment.scrollView.fullScroll(130);
    }
}
