/*
 * Shows a keyword search over a store list that arrives as JSON in the arguments. onCreateView
 * inflates the views, parses the list and wires helper listeners that each hold this fragment.
 * Text changes feed the adapter's filter, and filter results switch between the list and the empty
 * text. Selecting an open store records it and goes back. A keyboard listener set on the host
 * activity keeps searchVisible in step with keyboard visibility and shows or hides the clear icon;
 * onDestroyView removes it only if it is still the one set.
 */
package o;

import app.AppUtils;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import common.KeyboardListener;
import common.MainButtonCallback;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.List;

public final class StoreKeywordSearchFragment extends BaseFragment {
    private View shadowView;
    private ImageView backButton;
    /**
     * Package-visible so the clear listener can reach it.
     */
    CustomEditText keywordEdit;
    RecyclerView resultList;
    private CompletionListener clearCallback;
    CustomTextView emptyText;
    /**
     * Starts true so the clear icon shows at creation; the visibility listener updates it and the
     * clear listener reads it.
     */
    boolean searchVisible = true;
    private PromotionDetailResultPromotionDetail.dispatchDisplayHint selectListener;
    /**
     * Stays null when the fragment has no arguments, and is then passed to the adapter as null.
     */
    private List<com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject> storeList = null;
    private KeyboardListener visibilityListener;
    PromotionDetailResultPromotionDetail adapter;

    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.jaldara.ph.R.layout.fragment_store_keyword_search, container, false);
        shadowView = rootView.findViewById(com.jaldara.ph.R.id.v_shadow);
        backButton = (ImageView) rootView.findViewById(com.jaldara.ph.R.id.iv_back);
        keywordEdit = (CustomEditText) rootView.findViewById(com.jaldara.ph.R.id.et_keyword);
        resultList = (RecyclerView) rootView.findViewById(com.jaldara.ph.R.id.rv_list);
        emptyText = (CustomTextView) rootView.findViewById(com.jaldara.ph.R.id.tv_empty);

        Bundle args = getArguments();
        if (args != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The List argument holds a JSON array; the type token gives Gson the generic
            // ArrayList element type it needs to build StoreInfoObject items.
            storeList = gson.fromJson(args.getString("List"), new StoreKeywordTypeToken(this).getType());
        }

        backButton.setOnClickListener(new StoreKeywordBackListener(this));

        // Must exist before setClearIconVisible below, which passes it to the icon helper.
        clearCallback = new StoreKeywordClearListener(this);
        keywordEdit.addTextChangedListener(new StoreKeywordTextWatcher(this));
        keywordEdit.setOnEditorActionListener(new StoreKeywordEditorListener(this));

        selectListener = new StoreKeywordSelectListener(this);
        // Built after the list is parsed and the select listener exists, because the adapter takes
        // both.
        adapter = new PromotionDetailResultPromotionDetail(getActivity(), storeList, selectListener);

        resultList.setHasFixedSize(true);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, filtered rows are replaced without change animations.
        resultList.setItemAnimator(null);
        resultList.setAdapter(adapter);

        visibilityListener = new StoreKeywordVisibilityListener(this);
        // The host is cast to MainActivity, so any other activity class makes this cast fail.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).keyboardListener =
                visibilityListener;
        }

        // Sets the first icon state once keywordEdit and clearCallback both exist.
        setClearIconVisible(searchVisible);

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Opens the keyboard on the keyword field on every resume.
        AppUtils.showKeyboard(getActivity(), keywordEdit);
    }

    @Override
    public final void onDestroyView() {
        // Clears the activity's listener only while it is still this fragment's, so a listener set
        // later by another fragment stays in place.
        if (getActivity() != null
                && ((MainActivity) getActivity()).keyboardListener == visibilityListener) {
            ((MainActivity) getActivity()).keyboardListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        boolean flagEnabled = AppConfig.debug;
        if (activity == null) {
            // Falls back to the globally tracked activity when the fragment is not attached yet,
            // so the screen name can still be reported.
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance()
                .analytics.setCurrentScreen(activity, "Order_Store Search", null);
        }
    }

    /**
     * Showing the clear icon goes through a helper reached by reflection, which gets the field,
     * the cancel drawable and clearCallback; hiding removes all compound drawables. Either way
     * nothing happens while keywordEdit is null.
     */
    void setClearIconVisible(boolean visible) {
        try {
            if (visible) {
                CustomEditText keywordEdit = this.keywordEdit;
                if (keywordEdit != null) {
                    CompletionListener clearCallback = this.clearCallback;
                    try {
                        // Filled from last to first, but the array ends in the helper's parameter
                        // order: field, drawable id, callback.
                        Object[] args = new Object[3];
                        args[2] = clearCallback;
                        args[1] = com.jaldara.ph.R.drawable.icon_cancel_dark;
                        args[0] = keywordEdit;
                        // The helper that shows the clear icon is resolved at runtime and cached.
                        Object method = Reflect.methodCache.get(-529595034);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32,
                                    11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (15001 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                    .getMethod("getDrawableState", CustomEditText.class, int.class,
                                            CompletionListener.class);
                            Reflect.methodCache.put(-529595034, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (java.lang.Throwable e) {
                        // Unwraps the reflection wrapper so callers see the helper's own
                        // exception.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (keywordEdit != null) {
                keywordEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
