/*
 * Screen for searching stores that arrive as JSON under the "List" argument. onCreateView parses
 * them into allStores and builds filteredStores from the saved recent-search ids, in their saved
 * order. It then fills displayedStores with the stores that pass the StoreUtils filters, and hands
 * both lists to the adapter. The helper listener classes hold this fragment and use its
 * package-private fields: typing runs the adapter filter, the filter dialog rebuilds
 * displayedStores, and keyboard visibility toggles the clear icon on the keyword field.
 */
package o;

import app.AppUtils;

import common.KeyboardListener;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import common.MainButtonCallback;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class StoreSearchFragment extends BaseFragment {

    StoreSearchAdapter adapter;
    CustomEditText keywordEditText;
    CustomTextView emptyView;
    RecyclerView resultList;
    FilterListener filterListener;

    private RelativeLayout backButton;
    private CustomTextView filterView;
    /**
     * Every store from the arguments; it stays empty when the key is missing or Gson yields null.
     */
    private List<StoreInfoResult.StoreInfoObject> allStores = new ArrayList();
    /**
     * Recent searches resolved to store objects, in the order the ids were saved.
     */
    private List<StoreInfoResult.StoreInfoObject> filteredStores = new ArrayList();
    /**
     * Cleared and refilled in place by filterStores, so the list object the adapter holds stays
     * current.
     */
    List<StoreInfoResult.StoreInfoObject> displayedStores = new ArrayList();

    private StoreSearchAdapter.OnStoreSearchListener storeClickListener;
    private CompletionListener clearListener;
    private KeyboardListener keyboardListener;

    /**
     * Starts true, so the first setKeyboardShown call shows the clear icon. The clear listener
     * only empties the field while this is true.
     */
    boolean keyboardShown = true;

    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_store_search, viewGroup, false);

        backButton = (RelativeLayout) view.findViewById(R.id.rl_back);
        filterView = (CustomTextView) view.findViewById(R.id.tv_filter);
        keywordEditText = (CustomEditText) view.findViewById(R.id.et_keyword);
        resultList = (RecyclerView) view.findViewById(R.id.rv_list);
        emptyView = (CustomTextView) view.findViewById(R.id.tv_empty);

        Bundle bundle_root = getArguments();
        if (bundle_root != null) {
            Gson gson = new Gson();
            // The TypeToken subclass supplies the generic element type, which Gson could not get
            // from a raw List class.
            List<StoreInfoResult.StoreInfoObject> parsed = gson.fromJson(bundle_root.getString("List"), new StoreSearchFragmentStoreListType(this).getType());
            if (parsed != null) {
                allStores = parsed;
            }
        }

        updateFilterLabel();

        // For each saved id, only the first store with that id is added, and ids that match no
        // store are skipped.
        ArrayList<String> tempList = StoreUtils.getRecentSearches(getActivity());
        if (!tempList.isEmpty()) {
            filteredStores.clear();
            for (int i=0; i<tempList.size(); i++) {
                for (int j=0; j<allStores.size(); j++) {
                    if (tempList.get(i).equals(allStores.get(j).getId())) {
                        filteredStores.add(allStores.get(j));
                        break;
                    }
                }
            }
        }

        // Fills displayedStores before the adapter below is built around it.
        filterStores();

        filterListener = new StoreSearchFragmentFilterListener(this);

        backButton.setOnClickListener(new StoreSearchFragmentBackClickListener(this));

        filterView.setOnClickListener(new StoreSearchFragmentFilterClickListener(this));

        // Must be created before setKeyboardShown runs below, because that call passes it to the
        // clear-icon helper.
        clearListener = new StoreSearchFragmentClearListener(this);
        keywordEditText.addTextChangedListener(new StoreSearchFragmentKeywordWatcher(this));
        keywordEditText.setOnEditorActionListener(new StoreSearchFragmentDoneActionListener(this));

        storeClickListener = new StoreSearchFragmentStoreClickListener(this);
        // The adapter gets the same list objects, so filterStores' in-place changes reach it
        // without a new list.
        adapter = new StoreSearchAdapter(getActivity(), filteredStores, displayedStores, storeClickListener);
        resultList.setHasFixedSize(true);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultList.setItemAnimator(null);
        resultList.setAdapter(adapter);

        keyboardListener = new StoreSearchFragmentKeyboardListener(this);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).keyboardListener = keyboardListener;
        }
        // Applies the starting state, which shows the clear icon because keyboardShown begins
        // true.
        setKeyboardShown(keyboardShown);

        return view;
    }

    @Override
    public final void onDestroyView() {
        // Unregisters only if the host still holds this fragment's listener, so a listener set by
        // another screen is left alone.
        if (getActivity() instanceof MainActivity
                && ((MainActivity) getActivity()).keyboardListener == keyboardListener) {
            ((MainActivity) getActivity()).keyboardListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the keyboard on the keyword field each time the screen resumes.
        AppUtils.showKeyboard(getActivity(), keywordEditText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean analyticsEnabled = AppConfig.trackDebug;
        // Fall back to the tracked activity when the fragment is not attached yet
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Store_Search", null);
        }
    }

    /**
     * Rebuilds displayedStores from allStores, keeping their order; filteredStores is not touched.
     */
    final void filterStores() {
        displayedStores.clear();
        for (int i=0; i<allStores.size(); i++) {
            if (StoreUtils.matchesFilters(allStores.get(i))) {
                displayedStores.add(allStores.get(i));
            }
        }
    }

    final void updateFilterLabel() {
        // With no active filters the plain label shows; otherwise the count goes into
        // store_filter_on, so 2 filters puts "2" into that string.
        if (StoreUtils.countFilters() == 0) {
            filterView.setText(getString(R.string.store_filter));
        } else {
            int size = StoreUtils.countFilters();
            filterView.setText(String.format(getString(R.string.store_filter_on), String.valueOf(size)));
        }
    }

    /**
     * When shown is true, the reflected helper gets the field, the store_close_dark drawable and
     * clearListener; when false, all compound drawables are removed. Either way, a null
     * keywordEditText means nothing happens.
     */
    final void setKeyboardShown(boolean shown) {
        try {
            if (shown) {
                CustomEditText editText = keywordEditText;
                if (editText != null) {
                    CompletionListener listener = clearListener;
                    try {
                        Object[] args = new Object[3];
                        args[2] = listener;
                        args[1] = R.drawable.stores_close_dark;
                        args[0] = editText;
                        // The helper that shows the clear icon is resolved by reflection and cached
                        Object method = Reflect.methodCache.get(-529595034);
                        // Resolved once and cached under a fixed key. Later calls reuse the
                        // Method, which is invoked as a static method with a null receiver.
                        if (method == null) {
                            method = ((Class) Reflect.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 33,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 15001)))
                                    .getMethod("getDrawableState", CustomEditText.class, int.class, CompletionListener.class);
                            Reflect.methodCache.put(-529595034, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (java.lang.Throwable e) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original.
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                CustomEditText editText = keywordEditText;
                if (editText != null) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Lets any checked Throwable leave this method, which declares none, without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so the original object is thrown unchanged. The
     * return type only lets callers write throw.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }

}
