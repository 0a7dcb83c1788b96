/*
 * Shows one drink or food item, passed in as JSON, in a collapsing-header screen with sign-in and
 * join-now buttons. onCreate hides the shared layout and reports the screen to analytics, and
 * onDestroy shows the layout again. onCreateView binds the views and sets up the toolbar through a
 * reflectively loaded method. It then fills the title, description and image from the item and
 * switches the close icon and top title as the header collapses. Both button callbacks log a click
 * event before pushing the sign-up or sign-in fragment onto the hosting MainActivity.
 */
package o;

import common.MainButtonCallback;
import androidx.fragment.app.FragmentActivity;
import o.TitleBar;
import common.BaseActivity;

import common.AnalyticsEvents;

import app.AppUtils;

import common.Reflect;

import common.AppConfig;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class DrinkFoodDetailFragment extends BaseFragment {
    TitleBar collapsingBar;
    ImageView backButton;
    CustomTextView topTitleText;
    private AppBarLayout appBarLayout;
    private ImageView image;
    private View maskView;
    private View toolbar;
    private CustomTextView titleText;
    private CustomTextView descText;

    @Override
    public final java.lang.String getMainButtonText() {
        return getString(com.jaldara.ph.R.string.sign_in_join_now);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // The click logs the join-now item under the shared click event, then pushes a new
        // SignUpFragment; the cast needs the host to be a MainActivity or it throws
        // ClassCastException.
        return new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                java.lang.String eventName = AnalyticsEvents.clickEvent;
                java.lang.String itemName = AnalyticsEvents.joinNowItem;
                boolean trackingEnabled = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                ((MainActivity) DrinkFoodDetailFragment.this.getActivity()).addFragment(new SignUpFragment());
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the shared layout for as long as this fragment lives; onDestroy sets it visible
        // again, so the two calls must stay paired.
        DrinkFoodDetailFragment.this.setLayoutVisible(false);
        FragmentActivity activity = DrinkFoodDetailFragment.this.getActivity();
        boolean trackingEnabled = AppConfig.trackDebug;
        // Falls back to the app's current activity when the fragment is not yet attached; if both
        // are null the screen view is not reported.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Detail", null);
        }
    }

    @Override
    public final void onResume() {
        // The secondary button is set on each resume rather than once, so it is restored whenever
        // this fragment comes back to the front.
        super.onResume();
        ((MainActivity) DrinkFoodDetailFragment.this.getActivity()).setButton2(DrinkFoodDetailFragment.this.getString(com.jaldara.ph.R.string.home_sign_in), new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                java.lang.String eventName = AnalyticsEvents.clickEvent;
                java.lang.String itemName = AnalyticsEvents.signInItem;
                boolean trackingEnabled = AppConfig.trackDebug;
                Bundle logBundle = new Bundle();
                logBundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, logBundle);
                Bundle bundle = new Bundle();
                // Passes the ORDER origin as a string under fromWhere, so SignInFragment can read
                // where sign-in started.
                bundle.putString("fromWhere", GlobalClass.SignSignupFromWhereType.ORDER.toString());
                Fragment fragment = new SignInFragment();
                fragment.setArguments(bundle);
                ((MainActivity) DrinkFoodDetailFragment.this.getActivity()).addFragment(fragment);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DrinkFoodDetailFragment.this.setLayoutVisible(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflated with attachToRoot false because the fragment manager attaches the returned
            // view itself.
            View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_drink_food_detail, container, false);

            backButton = (ImageView) view.findViewById(com.jaldara.ph.R.id.iv_left);
            toolbar = view.findViewById(com.jaldara.ph.R.id.tb_top);
            collapsingBar = (TitleBar) view.findViewById(com.jaldara.ph.R.id.ctl_bar);
            titleText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_title_text);
            topTitleText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_top_title);
            descText = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_desc);
            image = (ImageView) view.findViewById(com.jaldara.ph.R.id.iv_image);
            appBarLayout = (AppBarLayout) view.findViewById(com.jaldara.ph.R.id.abl_top);
            maskView = view.findViewById(com.jaldara.ph.R.id.view_mask);

            View toolbarView = toolbar;
            BaseActivity activity = (BaseActivity) getActivity();
            // Sets up the toolbar through a method of a dynamically loaded class.
            try {
                // The array is filled in the parameter order of the method looked up below: view,
                // activity, a string, the light close icon, then two actions, a string and an int,
                // left null or 0.
                Object[] args = new Object[8];
                args[7] = null;
                args[6] = 0;
                args[5] = null;
                args[4] = null;
                args[3] = com.jaldara.ph.R.drawable.icon_close_light;
                args[2] = "";
                args[1] = activity;
                args[0] = toolbarView;
                // The Method is resolved once and cached under a fixed key, so later views skip
                // the class load and the getMethod lookup.
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(View.resolveSize(0, 0) + 32, 11 - Color.red(0),
                            (char) (Color.argb(0, 0, 0, 0) + 15001)))
                            .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                            Action.class, java.lang.String.class, int.class,
                            Action.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps exceptions from the target in an InvocationTargetException,
                // so the cause is rethrown to surface the real error; other throwables pass
                // unchanged to the outer catch.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Without arguments the view is returned with only the toolbar set up: no text, no
            // image and no collapse listener.
            if (getArguments() != null) {
                final DrinkFoodItem item = new Gson().fromJson(getArguments().getString("DrinkFoodItem"), DrinkFoodItem.class);

                ViewGroup.LayoutParams rLayoutParams = image.getLayoutParams();
                // Widens the image to the full screen width by editing its existing layout params
                // in place.
                rLayoutParams.width = AppUtils.screenWidth;

                // The background thread only posts back to the UI thread, where the header scrim
                // is set to white; the checks skip the work if the fragment is detached or the bar
                // is missing.
                new Thread() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (collapsingBar != null) {
                                    collapsingBar.setContentScrimColor(Color.WHITE);
                                }
                            }
                        });
                    }
                }.start();

                java.lang.String title = item.name;
                // The same name goes into both the large header title and the small top title; the
                // offset listener below decides which one shows.
                topTitleText.setText(title);
                titleText.setText(title);
                descText.setText(item.description);
                // OrderUtil receives the item type, the image source and the mask view, and loads
                // the picture into the image view.
                OrderUtil.loadItemImageAndShow(item.type, image, getContext(), item.image, maskView);

                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        try {
                            int height = appBarLayout.getHeight();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Collapsed bar height, read from a field of a dynamically loaded class.
                            int collapsedHeight = ((Class) Reflect.loadClass(33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    11 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (15001 - ExpandableListView.getPackedPositionType(0L)))).getField("indexOfElementdefault")
                                    .getInt(null);
                            // verticalOffset is 0 when the bar is fully expanded and grows
                            // negative as it collapses. Once its size exceeds the height minus the
                            // collapsed height, the top title and the brown close icon show. With
                            // a 600 px bar and a collapsed height of 150, an offset of -460 shows
                            // them and -400 hides them.
                            if (Math.abs(verticalOffset) > height - collapsedHeight) {
                                topTitleText.setVisibility(View.VISIBLE);
                                backButton.setImageDrawable(getResources().getDrawable(com.jaldara.ph.R.drawable.icon_close_brown));
                            } else {
                                topTitleText.setVisibility(View.GONE);
                                backButton.setImageDrawable(getResources().getDrawable(com.jaldara.ph.R.drawable.icon_close_light));
                            }
                        } catch (java.lang.Throwable thrown) {
                            // Rethrows through the unchecked helper so that this listener, which
                            // declares no exceptions, can pass on checked reflection errors
                            // unwrapped.
                            throw rethrow(thrown);
                        }
                    }
                });

            }

            return view;
        } catch (java.lang.Throwable thrown) {
            // Any failure, including the unwrapped cause from the toolbar call, leaves
            // onCreateView as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown. The declared
        // return type lets callers write throw rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
