package o;

import common.MainButtonCallback;

public final class ResumeBackFragment extends BaseFragment {

    // Leaves the screen again as soon as it comes to the foreground.
    @Override
    public final void onResume() {
        super.onResume();
        getActivity().onBackPressed();
    }

    /**
     * Both overrides return null, so this fragment supplies no exception and no title.
     */
    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }
}
