/*
 * Background thread that checks whether the fragment still has an activity. If it does, the thread
 * posts a UI-thread step that sets the collapsing toolbar's content scrim colour to -1, the ARGB
 * int for opaque white, when the toolbar exists.
 */
package o;

final class ScrimResetThread extends Thread {
    final BitmapResultCallback callback;

    ScrimResetThread(final BitmapResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.owner.getActivity() == null) {
            return;
        }

        final ScrimResetThread self = this;
        this.callback.owner.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (self.callback.owner.collapsingToolbar != null) {
                    self.callback.owner.collapsingToolbar.setContentScrimColor(-1);
                }
            }
        });
    }
}
