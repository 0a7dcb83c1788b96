package common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;

import app.NetworkChangeListener;
import o.BackPressHandler;
import o.OnDoneListener;

/**
 * Base of the app's screens: a loading overlay over the content while a request runs, and the tab
 * content of the main screen in R.id.rl_fragment_container.
 */
public class BaseActivity extends FragmentActivity {
    private View loadingView;
    /**
     * Hooks that the screens install on their activity; each install replaces the one before.
     */
    public PermissionListener permissionCallback;
    public BackPressHandler backPressHandler;
    public ActivityCallback activityCallback;
    public NetworkChangeListener networkChangeListener;
    public OnDoneListener doneListener;
    public int writeSettingsRequestCode;

    public final void showLoading() {
        showLoading(this);
    }

    /**
     * Covers the content with a spinner that takes the touches, once however often it is called.
     */
    public final void showLoading(Context context) {
        if (this.loadingView != null || isFinishing()) {
            return;
        }
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(Color.argb(64, 0, 0, 0));
        overlay.setClickable(true);
        ProgressBar progressBar = new ProgressBar(context);
        overlay.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ((ViewGroup) findViewById(android.R.id.content)).addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.loadingView = overlay;
    }

    public final void hideLoading() {
        if (this.loadingView != null) {
            ((ViewGroup) this.loadingView.getParent()).removeView(this.loadingView);
            this.loadingView = null;
        }
    }

    public final void hideLoading(Activity activity) {
        hideLoading();
    }

    /**
     * Clears the back stack and shows the fragment as the only tab content, on the back stack under
     * its simple class name.
     */
    public final void showTabFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        FragmentManager manager = getSupportFragmentManager();
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.beginTransaction().replace(R.id.rl_fragment_container, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * Hands each answered permission to the installed permission callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionCallback == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                this.permissionCallback.onGranted(permissions[i]);
            } else {
                this.permissionCallback.onDenied(permissions[i]);
            }
        }
    }

    /**
     * GRANTED when every permission is held; otherwise asks for the missing ones and answers
     * REQUEST, and the installed permissionCallback hears the outcome.
     */
    public GlobalClass.PermissionStatus checkPermissions(String[] permissions) {
        java.util.ArrayList<String> missing = new java.util.ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return GlobalClass.PermissionStatus.GRANTED;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        return GlobalClass.PermissionStatus.REQUEST;
    }

    /**
     * Calls the listener once the content view has been laid out.
     */
    public final void initView(ViewReadyListener listener) {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                listener.onViewReady();
            }
        });
    }
}
