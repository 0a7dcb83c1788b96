package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

/**
 * The host activity must be a MainActivity, since several methods cast to it.
 */
public abstract class BaseFragment extends Fragment {
    public NullPointerException errorHandler;
    public java.lang.String screenName = getClass().getSimpleName();
    public boolean refreshOnResume = true;
    private java.lang.String superName = getClass().getSuperclass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no null check here, and a host that is not a MainActivity throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        // Clears the current page. onResume sets it again.
        mainActivity.setPage("", null);
        View view = ((MainActivity) getActivity()).overlayView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final void showError(java.lang.String errorMessage) {
        if (getActivity() != null) {
            // errorMessage must be non-null. An empty message falls back to the general_error
            // string.
            if (!errorMessage.isEmpty()) {
                BaseActivity activity = (BaseActivity) getActivity();
                // Failures while showing the dialog are logged and swallowed.
                try {
                    DialogUtils.showMessage(activity, errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                java.lang.String message = getString(com.jaldara.ph.R.string.general_error);
                try {
                    DialogUtils.showMessage(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void showDialog(java.lang.String title, java.lang.String message, DialogCallback callback) {
        // Needs an attached fragment, because the activity is not null-checked here.
        BaseActivity activity = (BaseActivity) getActivity();
        DialogUtils.showAlert(activity, title, message, activity.getResources().getString(com.jaldara.ph.R.string.btn_ok), callback);
    }

    protected abstract java.lang.String getPageName();

    protected abstract NullPointerException getErrorHandler();

    @Override
    public void onResume() {
        super.onResume();
        // When refreshOnResume is false, the page is not set again on resume.
        if (getActivity() != null && refreshOnResume) {
            ((MainActivity) getActivity()).showPage(getPageName(), getErrorHandler());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the page that onResume set.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setPage("", null);
        }
    }

    public final void hideLoading() {
        // Posted to the main thread; the activity may be gone by the time it runs
        try {
            if (getActivity() != null) {
                final BaseFragment fragment = this;
                UiThread.getInstance().handler.post(new Runnable() {
                    public final void run() {
                        if (fragment.getActivity() != null) {
                            ((BaseActivity) fragment.getActivity()).hideLoading(fragment.getActivity());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public final void setLayoutVisible(boolean isVisible) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            RelativeLayout relativeLayout = mainActivity.rootLayout;
            if (relativeLayout != null) {
                relativeLayout.setFitsSystemWindows(isVisible);
                // Padding is zeroed whenever the fragment stops fitting system windows.
                if (!isVisible) {
                    mainActivity.rootLayout.setPadding(0, 0, 0, 0);
                }
            }
        }
    }
}
