/*
 * Base class for fragments hosted in MainActivity. It keeps the activity's main button in step
 * with the fragment lifecycle, and it passes error dialogs, plain dialogs and loading indicators
 * on to the host activity. onCreate clears the button and hides the activity's overlay view,
 * onResume installs the subclass's button text and callback, and onPause clears the button again.
 * The helpers cast getActivity() to BaseActivity or MainActivity, so the host activity must be an
 * instance of both.
 */
package o;

import common.BaseActivity;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

import common.MainButtonCallback;

public abstract class BaseFragment extends Fragment {
    public MainButtonCallback mainButtonCallback;
    /**
     * Evaluated on the runtime subclass, so this holds the concrete fragment's simple name rather
     * than "BaseFragment".
     */
    public java.lang.String screenName = getClass().getSimpleName();
    public boolean refreshOnResume = true;
    /**
     * This is the simple name of the runtime class's direct superclass, which is "BaseFragment"
     * for a direct subclass.
     */
    private java.lang.String superName = getClass().getSuperclass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is cast without a null check, so onCreate relies on the fragment already
        // being attached to a MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        // Clears the main button. onResume sets it again.
        mainActivity.setMainButton("", null);
        View view = ((MainActivity) getActivity()).overlayView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base supplies no view of its own, so a subclass that shows content must override
        // this.
        return null;
    }

    /**
     * Does nothing when detached. An empty message is replaced by the general_error string
     * resource, and errorMessage must not be null because isEmpty is called on it. Any exception
     * from the popup is printed and swallowed.
     */
    public final void showError(java.lang.String errorMessage) {
        if (getActivity() != null) {
            if (!errorMessage.isEmpty()) {
                BaseActivity activity = (BaseActivity) getActivity();
                try {
                    PopupDialogs.showError(activity, errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                BaseActivity activity = (BaseActivity) getActivity();
                java.lang.String message = getString(com.jaldara.ph.R.string.general_error);
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike showError, this does not check getActivity(), so it must only be called while
     * attached. The single button is labelled with the btn_ok string and reports to callback.
     */
    public final void showDialog(java.lang.String title, java.lang.String message, DialogButtonListener callback) {
        BaseActivity activity = (BaseActivity) getActivity();
        PopupDialogs.showWithMessage(activity, title, message, activity.getResources().getString(com.jaldara.ph.R.string.btn_ok), callback);
    }

    /**
     * onResume uses this text and the callback below to install the activity's main button.
     */
    protected abstract java.lang.String getMainButtonText();

    protected abstract MainButtonCallback getMainButtonCallback();

    @Override
    public void onResume() {
        super.onResume();
        // When refreshOnResume is false, the main button is not set again on resume.
        if (getActivity() != null && refreshOnResume) {
            ((MainActivity) getActivity()).setMainButton(getMainButtonText(), getMainButtonCallback());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the main button that onResume set.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setMainButton("", null);
        }
    }

    public final void hideLoading() {
        // Posted to the main thread; the activity may be gone by the time it runs
        try {
            if (getActivity() != null) {
                // The fragment is captured so that the runnable looks up its activity when it
                // runs, not when it is posted.
                final BaseFragment fragment = this;
                GlobalClass.getInstance().handler.post(new Runnable() {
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

    /**
     * This runs synchronously on the calling thread, unlike hideLoading, which posts its work.
     */
    public final void showLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    /**
     * With true, baseLayout fits system windows. With false it also stops fitting and clears any
     * padding left on the layout, so no inset gap remains.
     */
    public final void setLayoutVisible(boolean isVisible) {
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            RelativeLayout relativeLayout = mainActivity.baseLayout;
            if (relativeLayout != null) {
                relativeLayout.setFitsSystemWindows(isVisible);
                if (!isVisible) {
                    mainActivity.baseLayout.setPadding(0, 0, 0, 0);
                }
            }
        }
    }
}
