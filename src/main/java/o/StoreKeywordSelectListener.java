/*
 * Adapter callback for the search fragment: it handles a store selection and switches between the
 * list and the empty text as filter results change.
 */
package o;

import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

final class StoreKeywordSelectListener implements PromotionDetailResultPromotionDetail.dispatchDisplayHint {
    private StoreKeywordSearchFragment fragment;

    StoreKeywordSelectListener(StoreKeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStoreSelected(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject store) {
        // Stores that are not open are ignored; an open store becomes the shared current store and
        // the screen closes through a back press.
        if (OrderUtil.getStoreStatus(store) == OrderUtil.StoreStatus.open) {
            OrderUtil.storeInfo = store;
            if (fragment.getActivity() != null) {
                fragment.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public final void onResultChanged(boolean hasResult) {
        // Exactly one of the list and the empty text is visible at any time.
        if (hasResult) {
            fragment.resultList.setVisibility(View.VISIBLE);
            fragment.emptyText.setVisibility(View.GONE);
        } else {
            fragment.resultList.setVisibility(View.GONE);
            fragment.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
