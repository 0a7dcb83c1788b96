/*
 * Shows the user's stored cards in a paging carousel and routes card-detail, pay and add-card taps
 * to other fragments or dialogs. onCreateView reads the card list from the "CardList" argument as
 * JSON. It also starts a credit-card request whose callback fills creditCards and
 * verifiedCreditCards, and it links the carousel to a second, hidden pager that drives the dot
 * indicator. The pay handler combines whether any card exists with whether a verified credit card
 * has arrived to pick one of the payment dialogs.
 */
package app;

import common.BaseActivity;
import androidx.viewpager.widget.PagerAdapter;
import o.PayFragment;
import o.PayAddCardFragment;
import o.PaymentMethodsFragment;
import o.CreditCardListResponse;


import o.ApiManager;
import o.ApiCallback;
import o.ApiResult;

import common.AnalyticsEvents;

import o.DialogButtonListener;
import o.PopupDialogs;

import o.NetworkChecker;

import androidx.viewpager.widget.ViewPager;
import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import me.relex.circleindicator.CircleIndicator;
import o.BaseFragment;

import common.MainButtonCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.CardListResult.CardObject;
import com.jaldara.revamp.net.result.CreditCardListResult.CreditCard;

import java.lang.reflect.Method;

public final class ScanAndPayFragment extends BaseFragment
{
    /**
     * Recomputed from cardList on every pay tap.
     */
    boolean hasCards;
    /**
     * Set to true in onPayClicked once verifiedCreditCards has an entry; nothing in this class
     * sets it back to false.
     */
    boolean hasCreditCards;
    private ViewPager viewPager;
    /**
     * Mirrors the carousel as one of three items (first page, a card, past the last card) and is
     * the pager the indicator is bound to.
     */
    ViewPager hiddenViewPager;
    /**
     * Parsed from the "CardList" argument; stays null when there are no arguments, the key is
     * missing or parsing fails.
     */
    java.util.ArrayList<CardObject> cardList = null;
    /**
     * Replaced by the response list when the credit-card request succeeds with a non-empty list.
     */
    java.util.ArrayList<CreditCard> creditCards = new java.util.ArrayList<CreditCard>();
    /**
     * Cards from the response that report full verification; only appended to, never cleared in
     * this class.
     */
    java.util.ArrayList<CreditCard> verifiedCreditCards = new java.util.ArrayList<CreditCard>();
    private CircleIndicator indicator;

    @Override
    public final String getMainButtonText() {
        return this.getString(R.string.pay_v1_button);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            final View inflate = layoutInflater.inflate(R.layout.fragment_scan_and_pay, viewGroup, false);
            this.viewPager = (ViewPager)inflate.findViewById(R.id.vp_card);
            this.hiddenViewPager = (ViewPager)inflate.findViewById(R.id.vp_hidden);
            this.indicator = (CircleIndicator)inflate.findViewById(R.id.ci_indicator);
            // When the fragment has no activity, GlobalClass.currentActivity is used instead. If
            // neither exists, the screen is not reported.
            Activity activity = this.getActivity();
            final boolean analyticsFlag = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Scan_and_pay", null);
            }
            // The result feeds verifiedCreditCards, which onPayClicked reads; a pay tap that comes
            // before this callback sees no verified credit card.
            ApiManager.getInstance(this.getActivity()).getCreditCardList(new ApiCallback() {
                @Override
                public final void onResult(final ApiResult response) {
                    // Returns when the fragment has no activity, leaving both credit-card lists
                    // unchanged.
                    if (getActivity() == null) {
                        return;
                    }
                    final CreditCardListResponse creditCardResponse = (CreditCardListResponse)response;
                    // Only a successful, non-null response with at least one credit card replaces
                    // the list.
                    if (creditCardResponse != null && creditCardResponse.success && creditCardResponse.result != null && creditCardResponse.result.getData().getCreditCards().size() > 0) {
                        creditCards = creditCardResponse.result.getData().getCreditCards();
                        for (int i = 0; i < creditCards.size(); ++i) {
                            if (creditCards.get(i).isFullyVerify()) {
                                verifiedCreditCards.add(creditCards.get(i));
                            }
                        }
                    }
                }
            });
            if (this.getArguments() != null) {
                try {
                    // A missing "CardList" string makes fromJson return null; malformed JSON
                    // throws, is printed, and leaves cardList null.
                    this.cardList = (java.util.ArrayList<CardObject>)new Gson().fromJson(this.getArguments().getString("CardList"), new TypeToken<java.util.ArrayList<CardObject>>() {}.getType());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // An eighth of the screen width on each side; on a 1080-pixel screen that is 135,
            // which leaves 810 for the page, the same as pageWidth below.
            final int padding = (int)(AppUtils.screenWidth * 0.125);
            final ScanCardPagerAdapter cardAdapter = new ScanCardPagerAdapter(this.getActivity(), this.cardList, new CardActionListener() {
                @Override
                public final void onCardSelected(final CardObject object) {
                    // Opens the pay popup for the tapped card, passes its number as "cardNo", and
                    // then logs the card-detail event.
                    final Fragment fragment = new PayPopupFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putString("cardNo", object.getCardNumber());
                    fragment.setArguments(arguments);
                    ((MainActivity)getActivity()).addFragment(fragment);
                    final String event = AnalyticsEvents.cardDetailEvent;
                    final String method = AnalyticsEvents.cardDetailMethod;
                    final boolean analyticsFlag = AppConfig.trackDebug;
                    final Bundle params = new Bundle();
                    params.putString("method", method);
                    GlobalClass.getInstance().analytics.logEvent(event, params);
                }

                @Override
                public final void onPayClicked(CardObject defaultCard) {
                    // Without a network only an error is shown, but the pay event below is still
                    // logged.
                    if (!NetworkChecker.isConnected(getContext())) {
                        showError(getString(R.string.no_network_msg));
                    }
                    else {
                        if (verifiedCreditCards.size() > 0) {
                            hasCreditCards = true;
                        }
                        hasCards = cardList != null && cardList.size() > 0;
                        // When no card is passed in, the first stored card is used if there is
                        // one.
                        if (defaultCard == null && hasCards) {
                            defaultCard = cardList.get(0);
                        }
                        // A final copy is needed because defaultCard is reassigned and the
                        // e-wallet listener captures it.
                        final CardObject chosenCard = defaultCard;
                        // Cards but no verified credit card: the user is offered adding a credit
                        // card, or the e-wallet. The e-wallet choice pays with defaultCard.
                        if (hasCards && !hasCreditCards) {
                            PopupDialogs.showTwoButtonsWithMessage(getActivity(), getString(R.string.payment_method_title), getString(R.string.payment_method_msg), getString(R.string.add_credit_card), new DialogButtonListener() {
                                @Override
                                public final void onClick() {
                                    ((MainActivity)getActivity()).addFragment(new PaymentMethodsFragment());
                                }
                            }, getString(R.string.e_wallet), new DialogButtonListener() {
                                @Override
                                public final void onClick() {
                                    DialogHelper.showExtensionsDialog((BaseActivity)getActivity(), chosenCard);
                                }
                            });
                        }
                        else if (!hasCards && !hasCreditCards) {
                            // No cards and no verified credit card: the only choice offered is
                            // adding a credit card.
                            PopupDialogs.showWithMessage(getActivity(), getString(R.string.payment_method_title_no_ewallet), getString(R.string.payment_method_msg_no_ewallet), getString(R.string.add_credit_card), new DialogButtonListener() {
                                @Override
                                public final void onClick() {
                                    ((MainActivity)getActivity()).addFragment(new PaymentMethodsFragment());
                                }
                            });
                        }
                        else if (hasCards && hasCreditCards) {
                            // Cards and a verified credit card: the extensions dialog opens at
                            // once with the default card.
                            DialogHelper.showExtensionsDialog((BaseActivity)getActivity(), defaultCard);
                        }
                        else if (hasCreditCards) {
                            // A verified credit card but no cards: defaultCard is whatever was
                            // passed in and may be null here.
                            DialogHelper.showExtensionsDialog((BaseActivity)getActivity(), defaultCard);
                        }
                    }
                    final String event = AnalyticsEvents.payEvent;
                    final String method = AnalyticsEvents.payMethod;
                    final boolean analyticsFlag = AppConfig.trackDebug;
                    final Bundle params = new Bundle();
                    params.putString("method", method);
                    GlobalClass.getInstance().analytics.logEvent(event, params);
                }

                @Override
                public final void onAddCardClicked() {
                    // While cardList is null a tap does nothing, and no event is logged.
                    if (cardList != null) {
                        final String event = AnalyticsEvents.addCardEvent;
                        final String method = AnalyticsEvents.addCardMethod;
                        final boolean analyticsFlag = AppConfig.trackDebug;
                        final Bundle params = new Bundle();
                        params.putString("method", method);
                        GlobalClass.getInstance().analytics.logEvent(event, params);
                        // At 20 or more stored cards, a notice with no button listener is shown
                        // instead of the add-card screen.
                        if (cardList.size() >= 20) {
                            PopupDialogs.showWithMessage(getActivity(), getString(R.string.pay_add_card_max_title), getString(R.string.pay_add_card_max_desc), getString(R.string.btn_ok), null);
                        }
                        else {
                            ((MainActivity)getActivity()).addFragment(new PayAddCardFragment());
                        }
                    }
                }
            });
            this.viewPager.setAdapter(cardAdapter);
            this.viewPager.setPadding(padding, 0, padding, 0);
            // With clipping off, neighbouring pages are drawn inside the side padding, so they
            // show at the edges.
            this.viewPager.setClipToPadding(false);
            final int pageWidth = (int)(AppUtils.screenWidth * 0.75);
            final int pixelSize = (int)this.getResources().getDimension(R.dimen.pay_v1_scan_height);
            final String fragmentName = screenName;
            final boolean layoutFlag = AppConfig.debug;
            // With pageWidth 810, 810 * 0.6213592233009708 is about 503.3, which is truncated to
            // 503 and then increased by the scan-area dimension in pixels.
            this.viewPager.getLayoutParams().height = (int)(pageWidth * 0.6213592233009708) + pixelSize;
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public final void onPageSelected(final int position) {
                    // Maps the carousel position onto the hidden pager. With three cards, position
                    // 0 gives item 0, positions 1 and 2 give item 1, and position 3, past the last
                    // card, gives item 2 and reports the add screen.
                    if (position == 0) {
                        hiddenViewPager.setCurrentItem(0);
                        return;
                    }
                    if (position > cardList.size() - 1) {
                        Activity activity = getActivity();
                        final boolean analyticsFlag = AppConfig.trackDebug;
                        if (activity == null) {
                            activity = GlobalClass.currentActivity;
                        }
                        if (activity != null) {
                            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Scan_and_pay_Add", null);
                        }
                        hiddenViewPager.setCurrentItem(2);
                        return;
                    }
                    hiddenViewPager.setCurrentItem(1);
                }

                @Override
                public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
                }

                @Override
                public final void onPageScrollStateChanged(final int state) {
                }
            });
            final ViewPager hiddenPager = this.hiddenViewPager;
            final Context context = this.getContext();
            // Card count passed to the adapter factory; 0 when no list was parsed.
            final int size = (this.cardList == null) ? 0 : this.cardList.size();
            PagerAdapter indicatorAdapter;
            // the adapter factory is looked up reflectively and the method is cached by key
            try {
                // Arguments are placed in the order the looked-up method declares them: Context,
                // then int.
                final Object[] args = new Object[2];
                args[1] = size;
                args[0] = context;
                Object method = Reflect.methodCache.get(-1590881844);
                // On a cache miss, the class comes from Reflect.loadClass and its cancel(Context,
                // int) method is fetched and stored under the same key.
                if (method == null) {
                    method = ((Class)Reflect.loadClass(TextUtils.indexOf("", '0') + 33,
                            10 - ExpandableListView.getPackedPositionChild(0L),
                            (char)(ExpandableListView.getPackedPositionType(0L) + 15001)))
                            .getMethod("cancel", Context.class, int.class);
                    Reflect.methodCache.put(-1590881844, method);
                }
                // Invoked with a null receiver, so the method is static; its result becomes the
                // hidden pager's adapter.
                indicatorAdapter = (PagerAdapter)((Method)method).invoke(null, args);
            }
            catch (final java.lang.Throwable e) {
                // Reflection wraps the invoked method's own exception, so the cause is rethrown
                // when there is one, so that the original error surfaces.
                final java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hiddenPager.setAdapter(indicatorAdapter);
            // The indicator tracks hiddenViewPager, so its dots follow the items set in
            // onPageSelected rather than the carousel position.
            this.indicator.setViewPager(this.hiddenViewPager);
            return inflate;
        }
        catch (final java.lang.Throwable undeclared) {
            // Every throwable from the view setup, including rethrown reflection causes, leaves
            // through sneakyThrow without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        // Requires the parent fragment to be a PayFragment; otherwise the cast throws.
        return ((PayFragment)this.getParentFragment()).clickHandler;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onPause, which sets layout visibility back to true; the network check runs
        // again on every resume.
        this.setLayoutVisible(false);
        if (!NetworkChecker.isConnected(this.getActivity())) {
            this.showError(this.getString(R.string.no_network_msg));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.setLayoutVisible(true);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable thrown) throws T {
        throw (T)thrown;
    }
}
