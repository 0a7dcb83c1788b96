/*
 * Shows the outcome of a card reload. It decodes a JSON reload result from the fragment arguments,
 * fills in the status, amounts, payment method, reference code and date, and binds the reloaded
 * card's image, name and balances. Top-bar setup, title setup, the date pattern and the stored
 * card list are all reached through Reflect, and each resolved Method is kept in
 * Reflect.methodCache under a fixed integer key. When the device is online it then asks ApiManager
 * for a card-list refresh and rebinds the matching card, so the balances can change after the
 * first display. GlobalClass.cardsLoaded is set true on each normal return from onCreateView.
 */
package o;

import common.BaseActivity;
import app.AppUtils;
import common.Reflect;

import common.AppConfig;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The view fields are assigned in onCreateView, and bindCard reads them, both during that call and
 * from the card-list callback, so bindCard must not run before the views are found.
 */
public final class PayReloadFinishFragment extends BaseFragment {
    private View topBar;
    private ImageView cardImage;
    private CustomTextView balanceText;
    private CustomTextView nickNameText;
    private CustomTextView statusText;
    private CustomTextView reloadAmountText;
    private CustomTextView currentBalanceText;
    private CustomTextView finalBalanceText;
    private CustomTextView paymentMethodText;
    private CustomTextView refCodeText;
    private CustomTextView dateText;
    private TitleBar toolbar;

    /**
     * Replaced by the stored list in onCreateView and by the refreshed list when the server call
     * succeeds; the callback walks it to find the reloaded card by number.
     */
    ArrayList<CardListResult.CardObject> cards = null;
    /**
     * Decoded from the "reloadResultItem" argument; its card is the one shown first and the one
     * refreshed cards are matched against.
     */
    ReloadResultItem reloadResult;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        try {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragment_pay_reload_finish, container, false);

            toolbar = view.findViewById(R.id.ctb_sign_in);
            topBar = view.findViewById(R.id.tb_top);

            cardImage = view.findViewById(R.id.iv_image);
            balanceText = view.findViewById(R.id.tv_balance);
            nickNameText = view.findViewById(R.id.tv_nick_name);
            statusText = view.findViewById(R.id.tv_status);

            reloadAmountText = view.findViewById(R.id.tv_reload_amount);
            currentBalanceText = view.findViewById(R.id.tv_current_balance);
            finalBalanceText = view.findViewById(R.id.tv_final_balance);
            paymentMethodText = view.findViewById(R.id.tv_payment_method);
            refCodeText = view.findViewById(R.id.tv_ref_code);
            dateText = view.findViewById(R.id.tv_date);

            // Read before the reflective blocks because the second block takes it as an argument.
            String barTitleStr = getString(R.string.pay_reload_finish_title);
            FragmentActivity activity = getActivity();
            // Top bar setup goes through a reflectively resolved, cached static method
            try {
                // The values must line up in order with the eight parameter types given to
                // getMethod below: View, FragmentActivity, String, int, DialogActionListener,
                // String, int, DialogActionListener; the nulls and the 0 fill the unused String,
                // listener and int slots.
                Object[] args = {topBar, activity, null, R.drawable.icon_close_brown, null, null, 0, null};
                // The class lookup and getMethod run only when this key is missing, so later views
                // reuse the cached Method.
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 32;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) Reflect.loadClass(i,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
                            (char) (15001 - KeyEvent.getDeadChar(0, 0))))
                            .getMethod("OJ_", View.class, FragmentActivity.class, String.class, int.class,
                                    DialogActionListener.class, String.class, int.class, DialogActionListener.class);
                    // The Method is cached before the first invoke, so it stays cached even if
                    // that call throws.
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so throwing its cause passes the original exception up. A throwable with no
                // cause is rethrown as it is. The outer catch then lets either one leave
                // onCreateView unchecked.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Same pattern as the block above (resolve once, cache, invoke statically, unwrap
                // the cause), with its own cache key and a two-parameter TitleBar and String
                // signature.
                Object[] args = {toolbar, barTitleStr};
                Object method = Reflect.methodCache.get(-529524838);
                if (method == null) {
                    int i = ExpandableListView.getPackedPositionGroup(0L) + 32;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) Reflect.loadClass(i,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15001)))
                            .getMethod("cancel", TitleBar.class, String.class);
                    Reflect.methodCache.put(-529524838, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // With no arguments nothing is bound, and control falls through to set cardsLoaded and
            // return the layout as inflated.
            if (getArguments() != null) {
                // Gson returns null for a missing (null) argument string, so a bundle without this
                // key takes the else branch below.
                reloadResult = new Gson().fromJson(getArguments().getString("reloadResultItem"), ReloadResultItem.class);
                if (reloadResult != null) {
                    // Only this first bind loads the card image; the rebind from the refresh
                    // passes false and keeps the image already shown.
                    bindCard(reloadResult.card, true);
                } else {
                    // This early return also marks cards as loaded, and the status, amount and
                    // date views keep their layout defaults.
                    GlobalClass.cardsLoaded = true;
                    return view;
                }
                reloadResult.card.getCurrency();

                // A null status leaves the layout text. SUCCESS shows the successful text and
                // FAILIssuer shows the issuer-failure text. Any other status falls to the generic
                // failure text.
                if (reloadResult.status != null) {
                    if (reloadResult.status == GlobalClass.PaymentStatus.SUCCESS) {
                        statusText.setText(getString(R.string.pay_reload_status_successful));
                    } else if (reloadResult.status == GlobalClass.PaymentStatus.FAILIssuer) {
                        statusText.setText(getString(R.string.pay_reload_status_fail_issuer));
                    } else {
                        statusText.setText(getString(R.string.pay_reload_status_fail));
                    }
                }

                // The current balance comes from the card in the arguments and bindCard never
                // touches it. After a refresh it therefore still shows the argument card's figure,
                // while the balance and final-balance views show the refreshed card.
                reloadAmountText.setText(CardUtils.formatBalance(reloadResult.amount, getContext()));
                currentBalanceText.setText(CardUtils.balanceText(reloadResult.card, getContext()));

                // A null or empty payment method leaves the layout's own text. The reference code
                // below instead falls back to a dash, so a refCode of "" displays "-".
                if (!TextUtils.isEmpty(reloadResult.paymentMethod)) {
                    paymentMethodText.setText(reloadResult.paymentMethod);
                }
                if (!TextUtils.isEmpty(reloadResult.refCode)) {
                    refCodeText.setText(reloadResult.refCode);
                } else {
                    refCodeText.setText("-");
                }
                if (!TextUtils.isEmpty(reloadResult.date)) {
                    // The timestamp is formatted with a pattern read from a static String field of
                    // a reflectively loaded class; Field.get with a null receiver reads a static
                    // field.
                    String date = AppUtils.formatTimestamp(reloadResult.date,
                            (String) ((Class) Reflect.loadClass(TextUtils.lastIndexOf("", '0') + 33,
                                    11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (View.combineMeasuredStates(0, 0) + 15001)))
                                    .getField("BottomNavBarFabBehaviour").get(null));
                    dateText.setText(date);
                }

                // Both branches load the stored list through one static method cached under a
                // single key, which the failure path in the callback also uses. Whichever runs
                // first resolves the method for the others.
                if (cards != null) {
                    Context context = getContext();
                    try {
                        Object[] args = {context};
                        Object method = Reflect.methodCache.get(-1514931849);
                        if (method == null) {
                            int i = View.resolveSize(0, 0) + 30;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflect.loadClass(i,
                                    73 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (12961 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("dispatchDisplayHint", Context.class);
                            Reflect.methodCache.put(-1514931849, method);
                        }
                        // The invoke result is cast unchecked to the card-list type and replaces
                        // the field as a whole.
                        cards = (ArrayList<CardListResult.CardObject>) ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Context context = getContext();
                    try {
                        Object[] args = {context};
                        Object method = Reflect.methodCache.get(-1514931849);
                        if (method == null) {
                            int i = 30 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) Reflect.loadClass(i,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 72,
                                    (char) (12961 - Color.argb(0, 0, 0, 0))))
                                    .getMethod("dispatchDisplayHint", Context.class);
                            Reflect.methodCache.put(-1514931849, method);
                        }
                        cards = (ArrayList<CardListResult.CardObject>) ((Method) method).invoke(null, args);
                    } catch (java.lang.Throwable e) {
                        java.lang.Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // With no connection, the stored list is the only data and no loading is shown
                    // from here.
                    if (NetworkChecker.isConnected(getActivity())) {
                        showLoading();
                        CardListRequest request = new CardListRequest();
                        request.forceRefresh = true;
                        ApiManager.getInstance(getActivity()).getCardList(request, new ApiCallback() {
                            @Override
                            public void onResult(ApiResult response) {
                                // A result that arrives when the fragment has no activity is
                                // dropped whole, so loading is not hidden from here in that case.
                                if (getActivity() == null) {
                                    return;
                                }
                                try {
                                    if (response != null) {
                                        // A ClassCastException or any other throwable in this
                                        // callback leaves through rethrow unchecked, and the
                                        // loading indicator is then not hidden.
                                        CardListResponse localResponse = (CardListResponse) response;
                                        if (localResponse.success) {
                                            // CardUtils.refreshCards gets the raw response first.
                                            // The local list is then rebuilt from the response
                                            // data stamped with its server time.
                                            CardUtils.refreshCards(response);
                                            String serverTime = localResponse.result.getServerTime();
                                            cards = CardUtils.setServerTime(localResponse.result.getData(), serverTime);
                                            // Each card whose number equals the reloaded card's
                                            // number is rebound without its image. With duplicate
                                            // numbers the last match is what stays shown, and with
                                            // no match the first binding is kept.
                                            for (int i = 0; i < cards.size(); i++) {
                                                if (cards.get(i).getCardNumber().equals(reloadResult.card.getCardNumber())) {
                                                    bindCard(cards.get(i), false);
                                                }
                                            }
                                        } else {
                                            // On a failed response the server message is shown and
                                            // the list falls back to the stored one through the
                                            // shared cached method; the displayed card is not
                                            // rebound.
                                            showError(localResponse.message);
                                            Context context = getContext();
                                            try {
                                                Object[] args = {context};
                                                Object method = Reflect.methodCache.get(-1514931849);
                                                if (method == null) {
                                                    method = ((Class) Reflect.loadClass(30 - KeyEvent.normalizeMetaState(0),
                                                            72 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                            (char) (12961 - Color.alpha(0))))
                                                            .getMethod("dispatchDisplayHint", Context.class);
                                                    Reflect.methodCache.put(-1514931849, method);
                                                }
                                                cards = (ArrayList<CardListResult.CardObject>) ((Method) method).invoke(null, args);
                                            } catch (java.lang.Throwable e) {
                                                java.lang.Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    }
                                    // Loading is hidden for null, failed and successful responses
                                    // alike, as long as the fragment is still attached.
                                    if (getActivity() != null) {
                                        ((BaseActivity) getActivity()).hideLoading();
                                    }
                                } catch (java.lang.Throwable t) {
                                    // Re-raises the causes unwrapped above, which may be checked,
                                    // without a throws clause, since the onResult override
                                    // declares none.
                                    throw rethrow(t);
                                }
                            }
                        });
                    }
                }
            }

            // Set whether or not a refresh was started; it does not depend on the callback's
            // result.
            GlobalClass.cardsLoaded = true;

            return view;
        } catch (java.lang.Throwable t) {
            // Checked throwables from the reflective blocks are rethrown unchanged but undeclared,
            // so this override keeps the plain onCreateView signature.
            throw rethrow(t);
        }
    }


    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);

        // Before the fragment is attached, the activity held by ApiManager is used so the screen
        // can still be reported.
        FragmentActivity activity = getActivity();
        boolean debugMode = AppConfig.debug;
        if (activity == null) {
            // The fallback is the static GlobalClass.currentActivity, and when that is null as
            // well the screen is not reported.
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Pay_Online Reload Summary", null);
        }
    }


    /**
     * Sets the balance and final-balance views to the same CardUtils.balanceText value and the
     * nick name from CardUtils.displayName. loadImage is true only on the first bind, so a refresh
     * updates the text without reloading the picture.
     */
    final void bindCard(CardListResult.CardObject card, boolean loadImage) {
        if (loadImage) {
            CardUtils.loadCardImage(card, cardImage);
        }
        balanceText.setText(CardUtils.balanceText(card, getContext()));
        finalBalanceText.setText(CardUtils.balanceText(card, getContext()));
        nickNameText.setText(CardUtils.displayName(card));
    }

    /**
     * onResume and onPause do nothing beyond the base class.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * This screen supplies no main button: both the callback and its text are null.
     */
    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final String getMainButtonText() {
        return null;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // T is inferred as RuntimeException at each call and the cast is erased, so the original
        // throwable, checked or not, is thrown unchanged. Callers write throw rethrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
