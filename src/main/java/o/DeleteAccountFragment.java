/*
 * Fragment for the account deletion screen. onCreateView inflates the layout, binds a title bar, a
 * toolbar view and a clickable text, sets up the toolbar, and attaches DeleteAccountClickListener
 * to the text. Toolbar setup calls two static methods found by reflection: first to apply the page
 * title to the title bar, then to configure the toolbar with the host BaseActivity. The main
 * button gets no text and a callback that does nothing.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import common.MainButtonCallback;

import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class DeleteAccountFragment extends BaseFragment {
    private TitleBar signInButton;
    private View toolbar;
    private CustomTextView deleteAccountText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_delete_account, container, false);

        // All three fields must be assigned before initializeToolbar, which reads signInButton and
        // toolbar.
        signInButton = (TitleBar) rootView.findViewById(R.id.ctb_sign_in);
        toolbar = rootView.findViewById(R.id.tb_top);
        deleteAccountText = (CustomTextView) rootView.findViewById(R.id.tv_delete_account);

        initializeToolbar();

        // listeners
        deleteAccountText.setOnClickListener(new DeleteAccountClickListener(this));

        return rootView;
    }

    @Override
    public MainButtonCallback getMainButtonCallback() {
        // A fresh no-op callback is stored in the inherited field and returned on every call.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public void onButtonClick() {}
        };
        return mainButtonCallback;
    }

    @Override
    public java.lang.String getMainButtonText() {
        return null;
    }

    /**
     * initialize toolbar
     */
    private void initializeToolbar() {
        try {
            java.lang.String title = getString(R.string.setting_page_delete_account);

            // title
            try {
                Object[] args = {signInButton, title};
                // Each reflective lookup caches its Method in Reflect.methodCache under its own
                // id, so loadClass and getMethod run only on the first call.
                Object method = Reflect.methodCache.get(-529524838);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(31 - ExpandableListView.getPackedPositionChild(0L),
                            11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (View.combineMeasuredStates(0, 0) + 15001)))
                            .getMethod("cancel", TitleBar.class, java.lang.String.class);
                    Reflect.methodCache.put(-529524838, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown
                // when present and the caught throwable otherwise.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // toolbar
            BaseActivity activity = (BaseActivity) getActivity();
            try {
                // The arguments follow the eight parameter types of the method looked up below, in
                // order: the toolbar view and the activity, then a String, an int and a
                // DialogActionListener twice, all passed as null or 0.
                Object[] args = {toolbar, activity, null, 0, null, null, 0, null};
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    int classId = 32 - TextUtils.getCapsMode("", 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) Reflect.loadClass(classId,
                            11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (15001 - TextUtils.getOffsetBefore("", 0))))
                            .getMethod("", View.class, BaseActivity.class, java.lang.String.class, int.class,
                            DialogActionListener.class, java.lang.String.class, int.class,
                            DialogActionListener.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Same unwrapping as for the title call: the cause is rethrown when present, the
                // caught throwable otherwise.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (java.lang.Throwable t) {
            // Checked and unchecked throwables alike leave through sneakyThrow, so
            // initializeToolbar needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
