/*
 * Shows a scan-only payment card screen. It displays the card image sized to the screen, a barcode
 * for the first card passed in, and a description whose phone text dials a number when tapped. The
 * card list arrives as JSON under the CardList argument and is parsed with Gson in onCreateView,
 * which also hides the action row, the card number and the balance. The main button takes its text
 * from a string resource and its callback from the parent PayFragment. onResume and onPause toggle
 * setLayoutVisible, and a resume without network shows an error.
 */
package app;

import o.CardUtils;
import o.PayFragment;
import common.MainButtonCallback;
import o.BaseFragment;
import o.NetworkChecker;

import common.AppConfig;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.CardListResult.CardObject;

import java.util.ArrayList;

public final class ScanOnlyFragment extends BaseFragment {
    private TextView cardNumberText;
    private ImageView cardImage;
    private View actionLayout;
    private ImageView barCodeImage;
    private TextView balanceText;
    private View cardBackground;
    private TextView earnText;
    private TextView descText;
    /**
     * Stays null when there are no arguments or the JSON cannot be parsed.
     */
    private ArrayList<CardListResult.CardObject> cardList = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_scan_only, container, false);
        this.cardImage = (ImageView) v.findViewById(R.id.iv_card_image);
        this.actionLayout = v.findViewById(R.id.ll_action);
        this.barCodeImage = (ImageView) v.findViewById(R.id.iv_bar_code);
        this.cardNumberText = (TextView) v.findViewById(R.id.tv_card_no);
        this.descText = (TextView) v.findViewById(R.id.tv_desc);
        this.balanceText = (TextView) v.findViewById(R.id.tv_balance);
        this.cardBackground = v.findViewById(R.id.cv_bg);
        this.earnText = (TextView) v.findViewById(R.id.tv_earn);
        if (getArguments() != null) {
            try {
                // A missing CardList key gives a null string, which Gson turns into a null list. A
                // parse error is printed and also leaves the list null.
                this.cardList = (ArrayList) new Gson().fromJson(getArguments().getString("CardList"), new TypeToken<ArrayList<CardObject>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the card image takes three quarters of the screen width and keeps the card's aspect ratio
        int innerImageWidth = (int) (0.75d * ((double) AppUtils.screenWidth));
        // For example, a screen width of 1080 gives an image of 810 by 503.
        int innerImageHeight = (int) (((double) innerImageWidth) * 0.6213592233009708d);
        this.cardImage.getLayoutParams().height = innerImageHeight;
        this.cardImage.getLayoutParams().width = innerImageWidth;
        // The background only gets the width; its height stays as the layout sets it.
        this.cardBackground.getLayoutParams().width = innerImageWidth;
        // Actions, card number and balance are hidden, and
        // the description is shown.
        this.actionLayout.setVisibility(View.GONE);
        this.cardNumberText.setVisibility(View.GONE);
        this.balanceText.setVisibility(View.GONE);
        this.descText.setVisibility(View.VISIBLE);
        // A literal %s in the earn text is replaced by CardUtils.placeholderText, not formatted.
        this.earnText.setText(getString(R.string.pay_v1_earn).replace("%s", CardUtils.placeholderText));
        String desc = getString(R.string.pay_v1_sbcard_earn_desc);
        // This click text must occur inside desc. Otherwise indexOf gives -1 and setSpan throws
        // IndexOutOfBoundsException.
        final String phone = getString(R.string.pay_v1_sbcard_earn_desc_click);
        SpannableString ss = new SpannableString(desc);
        final int firstIndex = desc.indexOf(phone);
        final int lastIndex = desc.indexOf(phone) + phone.length();
        boolean flag = AppConfig.debug;
        boolean flag2 = AppConfig.debug;
        ss.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View v) {
                boolean flag = AppConfig.debug;
                // The number to dial is read from its own string resource at click time, through
                // the current activity.
                AppUtils.dialNumber(ScanOnlyFragment.this.getActivity(), ScanOnlyFragment.this.getActivity().getString(R.string.pay_v1_sbcard_earn_desc_phone));
            }
        }, firstIndex, lastIndex, 33);
        // -16777216 is opaque black, which colours the tappable phone text.
        ss.setSpan(new ForegroundColorSpan(-16777216), firstIndex, lastIndex, 0);
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
        this.descText.setMovementMethod(LinkMovementMethod.getInstance());
        this.descText.setText(ss);
        try {
            String name = screenName;
            this.cardList.size();
            boolean flag3 = AppConfig.debug;
            // Only the first card is used: its barcode is loaded into barCodeImage, while the card
            // image is set to a fixed default drawable.
            if (this.cardList != null & (this.cardList.size() > 0)) {
                CardObject cardObject = this.cardList.get(0);
                this.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.pay_scan_only_default_img));
                CardUtils.loadCardBarcode(cardObject, this.barCodeImage);
            }
        } catch (Exception e3) {
            // Any failure in this block is printed and the view is still returned, with no barcode
            // loaded.
            e3.printStackTrace();
        }
        return v;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final String getMainButtonText() {
        return getString(R.string.pay_v1_button);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // The parent fragment must be a PayFragment, or the cast throws ClassCastException; its
        // click handler is reused as this button's callback.
        return ((PayFragment) getParentFragment()).clickHandler;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // setLayoutVisible gets false while this fragment is resumed and true again in onPause.
        setLayoutVisible(false);
        // Checked on every resume, so the error appears each time the screen comes back while
        // offline.
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        setLayoutVisible(true);
    }
}
