/*
 * Builds the benefits screen. It inflates the layout, styles the sign-in title bar and the top bar
 * through static methods found by reflection, and hides the tab row. It then requests rewards data
 * to fill a view pager. Without a connection it shows an error message and sends no request. The
 * request's callback runs after the view has been returned: it stops if the fragment has no
 * activity, hides the loading indicator, and attaches a new BenefitsPagerAdapter built from the
 * response's data list. The main-button hooks return null, and the lifecycle overrides only call
 * the superclass.
 */
package app;

import common.BaseActivity;

import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import o.NetworkChecker;

import androidx.core.widget.NestedScrollView;
import com.google.android.material.tabs.TabLayout;
import common.Reflect;

import androidx.viewpager.widget.ViewPager;
import o.TitleBar;

import o.BaseFragment;
import o.BenefitsPagerAdapter;
import o.DialogActionListener;

import common.MainButtonCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jaldara.revamp.net.result.RewardAllResult;
import com.jaldara.revamp.view.CustomViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class BenefitsFragment extends BaseFragment {
    private View topBar;
    private TitleBar signInView;
    private NestedScrollView scrollView;
    private TabLayout tabLayout;
    /**
     * Null until a successful response arrives; the network callback then creates it and attaches
     * it to viewPager.
     */
    BenefitsPagerAdapter adapter;
    CustomViewPager viewPager;

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout params and the fragment
        // framework adds the returned view itself.
        View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_benefits, container, false);
        this.tabLayout = (TabLayout) view.findViewById(com.jaldara.ph.R.id.tl_benefits_type);
        this.viewPager = (CustomViewPager) view.findViewById(com.jaldara.ph.R.id.vp_benefits);
        this.scrollView = (NestedScrollView) view.findViewById(com.jaldara.ph.R.id.nsv_benefits);
        this.signInView = (TitleBar) view.findViewById(com.jaldara.ph.R.id.ctb_sign_in);
        this.topBar = view.findViewById(com.jaldara.ph.R.id.tb_top);
        TitleBar signInBar = this.signInView;
        java.lang.String pageTitle = getString(com.jaldara.ph.R.string.page_benefits);
        int color = getResources().getColor(com.jaldara.ph.R.color.white100);
        // Static methods below are resolved at runtime and cached by key.
        try {
            Object[] args = {signInBar, pageTitle, color};
            // The resolved Method is cached under an int key, so the class load and lookup happen
            // only on the first call. It is invoked with a null target, so the method must be
            // static.
            Object method = Reflect.methodCache.get(390896520);
            if (method == null) {
                int offset = Gravity.getAbsoluteGravity(0, 0) + 32;
                int length = TextUtils.indexOf("", '0', 0) + 12;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) Reflect.loadClass(offset, length,
                        (char) (15001 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))))
                        .getMethod("getDrawableState", TitleBar.class, java.lang.String.class, int.class);
                Reflect.methodCache.put(390896520, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable throwable) {
            // Method.invoke wraps anything thrown by the called method, and getCause unwraps it so
            // callers see the original exception. Lookup failures have no cause and are rethrown
            // as they are.
            java.lang.Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        View bar = this.topBar;
        BaseActivity activity = (BaseActivity) getActivity();
        try {
            // The eight values must match the getMethod parameter order: View, BaseActivity,
            // String, int, DialogActionListener, String, int, DialogActionListener. Here the first
            // int is the close icon and the second int is 0.
            Object[] args = {bar, activity, null, com.jaldara.ph.R.drawable.icon_close_light, null, null, 0, null};
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
                method = ((Class) Reflect.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 32,
                        11 - KeyEvent.getDeadChar(0, 0), (char) (15001 - (android.os.Process.myTid() >> 22))))
                        .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                        DialogActionListener.class, java.lang.String.class, int.class, DialogActionListener.class);
                Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
        } catch (java.lang.Throwable throwable) {
            java.lang.Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        // The tab bar takes no space.
        this.tabLayout.setVisibility(View.GONE);
        // fillViewport stretches the content to the scroll view's height, so the pager gets the
        // full area even when its pages are short.
        this.scrollView.setFillViewport(true);
        this.scrollView.setNestedScrollingEnabled(true);
        // Every callback is empty, so paging triggers no extra work here.
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // ViewPager.OnPageChangeListener
            public final void onPageScrolled(int i, float f, int offsetPixels) {
            }

            @Override // ViewPager.OnPageChangeListener
            public final void onPageSelected(int i) {
            }

            @Override // ViewPager.OnPageChangeListener
            public final void onPageScrollStateChanged(int i) {
            }
        });
        // This early return comes before showLoading, so no loading indicator is left waiting for
        // a response that will never come.
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(com.jaldara.ph.R.string.no_network_msg));
            return view;
        }
        showLoading();
        final ApiManager client = ApiManager.getInstance(getActivity());
        ApiManager.dispatch(new Object[]{client, new ApiCallback() {
            @Override // app.ResponseCallback
            public final void onResult(ApiResult response) {
                // The response can arrive after the fragment has left its activity. A null
                // activity ends the callback before any view or child fragment manager is touched.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).hideLoading();
                }
                // The cast expects the client to deliver a RewardsResponse. Any other ApiResult
                // subtype throws ClassCastException here.
                RewardsResponse result = (RewardsResponse) response;
                if (result == null) {
                    return;
                }
                if (result.success) {
                    // The data list is copied element by element into a fresh ArrayList for the
                    // adapter. An empty list gives an adapter with no pages.
                    ArrayList<RewardAllResult.RewardAll> arrayList = new ArrayList<>();
                    for (int i = 0; i < result.result.data.size(); i++) {
                        arrayList.add(result.result.data.get(i));
                    }
                    adapter = new BenefitsPagerAdapter(getChildFragmentManager(), getContext(), arrayList);
                    viewPager.setAdapter(adapter);
                } else if (result.message != null) {
                    showError(result.message);
                }
            }
        }}, -728785839, 728785852, System.identityHashCode(client));
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable throwable)
            throws T {
        // T is erased, so this cast does nothing at runtime and even checked throwables leave
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees that path end.
        throw (T) throwable;
    }

}
