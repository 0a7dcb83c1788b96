/*
 * Shows a fixed benefits title and an HTML description, plus one row per benefit. The benefit list
 * arrives as a JSON string in the fragment arguments under "BenefitsList", and Gson turns it into
 * RewardAll objects. onCreateView does all the work: it binds the views, parses the arguments,
 * fills the text and rebuilds the row container. Tapping the description runs the nested listener,
 * which builds a link and hands it to openWebView; that method then pushes a WebViewFragment
 * through MainActivity. Both main-button hooks return null for this screen.
 */
package app;

import o.BaseFragment;
import o.WebViewFragment;
import o.CipherState;

import common.MainButtonCallback;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.RewardAllResult;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BenefitsDetailsFragment extends BaseFragment {
    private CustomTextView titleText;
    private CustomTextView detailsText;
    private CustomTextView storesText;
    private LinearLayout itemsLayout;
    private String label = "";
    /**
     * Stays null when there are no arguments or parsing fails, and in that case no benefit rows
     * are added.
     */
    private ArrayList<RewardAllResult.RewardAll> benefits = null;

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final String getMainButtonText() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_benefits_details, group, false);
        this.titleText = (CustomTextView)view.findViewById(R.id.tv_benefits_details_title);
        this.detailsText = (CustomTextView)view.findViewById(R.id.tv_benefits_details_details);
        this.storesText = (CustomTextView)view.findViewById(R.id.tv_benefits_details_stores);
        this.itemsLayout = (LinearLayout)view.findViewById(R.id.ll_benefits_details_item);
        // A missing key gives a null string, which Gson maps to null. Malformed JSON throws and
        // the exception is swallowed. Either way benefits stays null, and the screen shows only
        // the title and description.
        if (this.getArguments() != null) {
            try {
                String json = this.getArguments().getString("BenefitsList");
                // The anonymous TypeToken subclass captures the full generic type
                // ArrayList<RewardAll>, which a plain class literal would lose to erasure, so Gson
                // builds RewardAll elements rather than maps.
                Type listType = (new TypeToken<ArrayList<RewardAllResult.RewardAll>>() {
                }).getType();
                Gson gson = new Gson();
                ArrayList<RewardAllResult.RewardAll> returnObjeect = gson.fromJson(json, listType);
                this.benefits = returnObjeect;
            } catch (Exception e) {
            }
        }

        this.titleText.setText(this.getString(R.string.benefits_title));
        // Html.fromHtml renders the markup held in the string resource. The click listener is set
        // on the whole text view, not on a single link span.
        this.detailsText.setText(Html.fromHtml(this.getString(R.string.benefits_details)));
        this.detailsText.setOnClickListener(new RewardLinkClickListener(this));
        this.storesText.setVisibility(View.GONE);
        // Removes any children the layout XML defines before one row is added per benefit.
        this.itemsLayout.removeAllViews();
        if (this.benefits != null) {
            for (int i = 0; i < this.benefits.size(); ++i) {
                // Inflating with a null parent means the row root's XML layout params are not
                // applied; each row shows only the benefit's description.
                View itemView = LayoutInflater.from(this.getActivity()).inflate(R.layout.item_benefits, null);
                ((CustomTextView)itemView.findViewById(R.id.tv_item_benefits)).setText(this.benefits.get(i).getDescription());
                this.itemsLayout.addView(itemView);
            }
        }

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

    /**
     * Passes the title, URL and back flag to WebViewFragment as arguments. If the fragment is
     * detached, getActivity is null and nothing opens. The activity is cast to MainActivity, so
     * any other host activity would fail here with a ClassCastException.
     */
    private void openWebView(String title, String urlLink, Boolean isWebViewGoBack) {
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("urlLink", urlLink);
        bundle.putBoolean("isWebViewGoBack", isWebViewGoBack);
        fragment.setArguments(bundle);
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addFragment(fragment);
        }
    }

    // Opens the rewards page in a web view; its link is kept encrypted
    private static final class RewardLinkClickListener implements View.OnClickListener {
        private static int decodeCount;
        private static int decodeSeed = 1;
        private static long cipherKey = 6209627535692551602L;
        private static int clickSeed = 1;
        private static int clickCount;
        private BenefitsDetailsFragment fragment;

        /**
         * The result goes into output[0] because the method returns nothing. The first four
         * prepared chars act as a key block: each later char is XORed with the key char at its
         * index modulo 4, and those four are dropped from the result.
         */
        private static void decrypt(int variant, char[] input, Object[] output) {
            int remainder = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0x55a8ff8ed6a1a0e5L, input, variant);
            state.index = 4;
            while (state.index < chars.length) {
                int next = decodeSeed + 49;
                decodeCount = next % 128;
                int parity = next % 2;
                state.offset = state.index - 4;
                chars[state.index] = CipherState.transform(chars[state.index] ^ chars[state.index % 4],
                        state.offset, cipherKey);
                CipherState.advance(state, state);
                int following = decodeCount + 65;
                decodeSeed = following % 128;
                int followingParity = following % 2;
            }
            output[0] = new String(chars, 4, chars.length - 4);
        }

        RewardLinkClickListener(BenefitsDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            int remainder = 2 % 2;
            int next = clickCount + 81;
            clickSeed = next % 128;
            int parity = next % 2;
            BenefitsDetailsFragment fragment = this.fragment;
            String title = fragment.getString(R.string.benefits_reward);
            // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative gravity bits are set,
            // so variant evaluates to 1.
            int variant = 1 - Gravity.getAbsoluteGravity(0, 0);
            char[] encrypted = {};
            Object[] result = new Object[1];
            decrypt(variant, encrypted, result);
            // intern returns the pooled copy of the decoded URL, and Boolean.FALSE is passed as
            // isWebViewGoBack.
            fragment.openWebView(title, ((String) result[0]).intern(), Boolean.FALSE);
            int following = clickSeed + 11;
            clickCount = following % 128;
            int followingParity = following % 2;
        }
    }
}
