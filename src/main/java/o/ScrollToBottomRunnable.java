/*
 * Runnable that scrolls the sign-up scroll view to the bottom, because 130 is View.FOCUS_DOWN; it
 * does nothing once the fragment has lost its activity.
 */
package o;

final class ScrollToBottomRunnable implements Runnable {
    private SignUpFragment owner;

    ScrollToBottomRunnable(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.getActivity() == null) return;
        owner.scrollView.fullScroll(130);
    }
}
