/*
 * Opens the promotion's terms and conditions in a WebViewFragment on the host MainActivity. The
 * tap does nothing when the screen has no detail item or its terms are null or empty.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class PromotionTermsClickListener implements View.OnClickListener {
    private PromotionDetailScreen screen;

    PromotionTermsClickListener(PromotionDetailScreen promotionDetailScreen) {
        this.screen = promotionDetailScreen;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty is true for both null and "", so missing terms skip navigation just as
        // a missing item does.
        if (PromotionDetailScreen.getDetailItem(this.screen) != null
                && !TextUtils.isEmpty(PromotionDetailScreen.getDetailItem(this.screen).getTermsConditions())) {
            Fragment fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", this.screen.getString(R.string.promotion_tnc));
            bundle.putString("htmlText", PromotionDetailScreen.getDetailItem(this.screen).getTermsConditions());
            bundle.putBoolean("isWebViewGoBack", false);
            fragment.setArguments(bundle);
            ((MainActivity) this.screen.getActivity()).addFragment(fragment);
        }
    }
}
