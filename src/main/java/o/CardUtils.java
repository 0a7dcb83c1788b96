/*
 * Keeps a user's payment cards current and formats them for display. Two methods fetch a fresh
 * card list from ApiManager and stamp each card through setServerTime. One passes the result to a
 * callback and the card list dialog; the other passes it to a single callback. refreshCards
 * applies the same stamping to a response it already has, then passes the cards as JSON to a
 * static method resolved by reflection. The other methods format numbers, balances and names, map
 * brands to icons, find or update cards in a list, and draw a card's barcode or image into an
 * ImageView.
 */
package o;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.BaseActivity;

import app.DialogHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CardBalanceResult;
import com.jaldara.revamp.net.result.CardListResult.CardObject;
import com.jaldara.revamp.net.result.CreditCardListResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class CardUtils {
    public static String placeholderText = "-";
    public static String emptyText = "-";
    /**
     * Default card drawable, loaded on first use and then shared by every loadCardImage call, both
     * as the Glide placeholder and as the image shown when card images are turned off.
     */
    private static Drawable defaultImage;
    /**
     * Drawable set behind a card image once Glide reports it ready; loaded on first use and public
     * static, so any code can replace or clear it.
     */
    public static Drawable cardBackground;

    /**
     * Refreshes active cards for the activity. On failure it only shows the error message and
     * returns, so loading is not hidden and neither callback runs. arrayList must be non-null.
     */
    public static void refreshAndDispatch(final ArrayList<CardObject> arrayList, final BaseActivity task, final int requestCode, final CardListCallback callback, final CardSelectionListener finishCallback) {
        // Loading is shown before the request and hidden only on the success path below.
        task.showLoading(task);
        arrayList.size();
        final CardListRequest filter = new CardListRequest();
        filter.forceRefresh = true;
        ApiManager.getInstance(task).getCardList(filter, new ApiCallback() {
            @Override
            public final void onResult(final ApiResult outcome) {
                if (task == null) {
                    return;
                }
                // The cast assumes getCardList always reports a CardListResponse; any other
                // ApiResult type throws ClassCastException here.
                final CardListResponse cardOutcome = (CardListResponse) outcome;
                if (!cardOutcome.success) {
                    final String message = cardOutcome.message;
                    try {
                        // Any exception raised while showing the popup is printed and swallowed,
                        // so the callback still returns normally.
                        PopupDialogs.showError(task, message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                ArrayList<CardObject> list = null;
                if (cardOutcome != null) {
                    if (cardOutcome.success) {
                        // setServerTime changes the received cards in place: each card's valid
                        // flag is set to its isActivate value and it gets the response's server
                        // time.
                        list = setServerTime(cardOutcome.result.getData(), cardOutcome.result.getServerTime());
                    }
                    task.hideLoading();
                    if (callback != null) {
                        if (list == null) {
                            callback.onCardsLoaded(arrayList);
                            DialogHelper.showCardListDialog(task, arrayList, requestCode, finishCallback);
                            return;
                        }
                        // Keep only the refreshed cards that were in the original list
                        final ArrayList<CardObject> list2 = new ArrayList<>();
                        for (int i = 0; i < list.size(); ++i) {
                            for (int j = 0; j < arrayList.size(); ++j) {
                                // Cards are matched by card number, and the break adds each
                                // refreshed card at most once even if arrayList holds its number
                                // twice. Example: refreshed numbers [A, B, C] and original [C, A]
                                // give list2 [A, C], in the refreshed list's order.
                                if (list.get(i).getCardNumber().equals(arrayList.get(j).getCardNumber())) {
                                    list2.add(list.get(i));
                                    break;
                                }
                            }
                        }
                        // The callback gets every refreshed card, while the card list dialog gets
                        // only the filtered list2.
                        callback.onCardsLoaded(list);
                        DialogHelper.showCardListDialog(task, list2, requestCode, finishCallback);
                    }
                }
            }
        });
    }

    /**
     * Refreshes the cards for the activity. On failure it only shows the error message and returns,
     * so loading is not hidden and the callback does not run. arrayList must be non-null.
     */
    public static void dispatchRefresh(final ArrayList<CardObject> arrayList, final BaseActivity task, final ResultCallback callback) {
        task.showLoading(task);
        arrayList.size();
        final CardListRequest filter = new CardListRequest();
        filter.forceRefresh = true;
        ApiManager.getInstance(task).getCardList(filter, new ApiCallback() {
            @Override
            public final void onResult(final ApiResult outcome) {
                if (task == null) {
                    return;
                }
                final CardListResponse cardOutcome = (CardListResponse) outcome;
                if (!cardOutcome.success) {
                    final String message = cardOutcome.message;
                    try {
                        PopupDialogs.showError(task, message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                ArrayList<CardObject> list = null;
                if (cardOutcome != null) {
                    if (cardOutcome.success) {
                        // Same stamping as refreshAndDispatch, but the callback then gets the
                        // whole refreshed list with no filtering against arrayList.
                        list = setServerTime(cardOutcome.result.getData(), cardOutcome.result.getServerTime());
                    }
                    task.hideLoading();
                    if (callback != null) {
                        if (list == null) {
                            callback.onResult(arrayList);
                            return;
                        }
                        callback.onResult(list);
                    }
                }
            }
        });
    }

    /**
     * Encodes the card number with an "M" in front as a PDF417 barcode and sets the bitmap. On
     * WriterException the trace is printed and the view keeps its previous image. Example: number
     * 1234 is encoded as "M1234".
     */
    public static void loadCardBarcode(final CardObject cardObject, final ImageView imageView) {
        try {
            imageView.setImageBitmap(BarcodeGenerator.generate("M" + cardObject.getCardNumber(), BarcodeFormat.PDF_417));
        } catch (WriterException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null and unsuccessful responses are ignored. Otherwise the cards are stamped by
     * setServerTime, turned into JSON with Gson and passed, with the application instance, to a
     * static method named dispatchDisplayHint(Context, String). Any throwable, checked or not,
     * leaves through sneakyThrow.
     */
    public static void refreshCards(final ApiResult outcome) {
        try {
            if (outcome != null) {
                final CardListResponse cardOutcome = (CardListResponse) outcome;
                if (!cardOutcome.success) {
                    return;
                }
                final ArrayList<CardObject> cards = setServerTime(cardOutcome.result.getData(), cardOutcome.result.getServerTime());
                if (cards != null) {
                    final GlobalClass context = GlobalClass.getInstance();
                    final String json = new Gson().toJson(cards);
                    try {
                        final Object[] args = { context, json };
                        // Resolves the target method once and caches it under a fixed key
                        Object method = Reflect.methodCache.get(-263398215);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass(Color.argb(0, 0, 0, 0) + 30, 72 - View.getDefaultSize(0, 0), (char) (TextUtils.getTrimmedLength("") + 12961))).getMethod("dispatchDisplayHint", Context.class, String.class);
                            Reflect.methodCache.put(-263398215, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (java.lang.Throwable t) {
                        // Rethrowing the cause lets callers see the target method's own exception
                        // rather than the reflection wrapper; a throwable with no cause is
                        // rethrown unchanged.
                        java.lang.Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
        } catch (java.lang.Throwable t) {
            // sneakyThrow throws t itself, so nothing is ever returned; the throw form only marks
            // this path as ending.
            throw sneakyThrow(t);
        }
    }

    /**
     * The nickname goes in front only when it is non-empty. Example: nickname "Work" and number
     * 1234567890 give "Work (7890) ", keeping maskedSuffix's trailing space; with no nickname the
     * result is "(7890) ".
     */
    public static String displayName(final CardObject cardObject) {
        final String maskedSuffix = maskedSuffix(cardObject);
        if (!TextUtils.isEmpty(cardObject.getNickname())) {
            return cardObject.getNickname() + " " + maskedSuffix;
        }
        return maskedSuffix;
    }

    /**
     * A number shorter than four characters makes substring throw, and null throws
     * NullPointerException; both cases return "". Example: "5566778899" gives "8899", "12" gives
     * "".
     */
    public static String lastFour(String number) {
        try {
            number = number.substring(number.length() - 4);
            return number;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * The brand is lowercased with the default locale, so "VISA" and "Visa" both map to the Visa
     * icon; a null, empty or unknown brand gets the generic icon.
     */
    public static int cardIconRes(final String brand) {
        if (!TextUtils.isEmpty(brand)) {
            if (brand.toLowerCase().equals("visa")) {
                return R.drawable.icon_visa;
            }
            if (brand.toLowerCase().equals("mastercard")) {
                return R.drawable.icon_master;
            }
            if (brand.toLowerCase().equals("jcb")) {
                return R.drawable.icon_jcb;
            }
            if (brand.toLowerCase().equals("amex")) {
                return R.drawable.icon_amex;
            }
        }
        return R.drawable.icon_creditcard_other;
    }

    /**
     * Linear search that returns the first card whose id equals the given id, or null if none
     * does; a card with a null id throws NullPointerException.
     */
    public static CreditCardListResult.CreditCard findCreditCard(final String id, final ArrayList<CreditCardListResult.CreditCard> list) {
        for (int i = 0; i < list.size(); ++i) {
            final CreditCardListResult.CreditCard creditCard = list.get(i);
            if (creditCard.getId().equals(id)) {
                return creditCard;
            }
        }
        return null;
    }

    /**
     * Changes each card in place and returns the same list: valid is set to exactly isActivate and
     * every card gets the same server time. An empty list comes back unchanged; a null list
     * throws.
     */
    public static ArrayList<CardObject> setServerTime(final ArrayList<CardObject> list, final String serverTime) {
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).isActivate()) {
                list.get(i).setIsValid(true);
            }
            else {
                list.get(i).setIsValid(false);
            }
            list.get(i).setServerTime(serverTime);
        }
        return list;
    }

    /**
     * Every card whose number equals cardNumber, not just the first, gets the result's currency
     * and balance plus the given server time; cards are changed in place and the same list is
     * returned.
     */
    public static ArrayList<CardObject> updateBalance(final ArrayList<CardObject> list, final CardBalanceResult cardBalanceResult, final String cardNumber, final String serverTime) {
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getCardNumber().equals(cardNumber)) {
                list.get(i).setCurrency(cardBalanceResult.getData().getCurrency());
                list.get(i).setBalance(cardBalanceResult.getData().getBalance());
                list.get(i).setServerTime(serverTime);
            }
        }
        return list;
    }

    /**
     * Example: number 4111222233334444 gives "(4444) ". Unlike lastFour, nothing is caught here,
     * so a number shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public static String maskedSuffix(final CardObject cardObject) {
        return "(" + cardObject.getCardNumber().substring(cardObject.getCardNumber().length() - 4) + ") ";
    }

    public static String balanceText(final CardObject cardObject, final Context context) {
        // The currency "---" gets the no-amount text before the balance is looked at; a null
        // currency throws NullPointerException.
        if (cardObject.getCurrency().equals("---")) {
            return context.getString(R.string.no_amount);
        }
        return formatBalance(cardObject.getBalance(), context);
    }

    public static String formatBalance(final double balance, final Context context) {
        // A balance of exactly -1.0 gets the no-amount text. Any other value gets the peso sign,
        // two spaces and two decimals in the default locale. Example: 1234.5 gives "₱  1234.50".
        if (balance == -1.0) {
            return context.getString(R.string.no_amount);
        }
        return "\u20b1  " + String.format("%.2f", balance);
    }

    /**
     * Spaces go in every four characters counting from the right, so any short group comes first,
     * and working right to left keeps the lower insert positions valid. Example: "1234567890" has
     * length 10, so spaces go in at 6 and then 2, giving "12 3456 7890". Strings of four or fewer
     * characters come back unchanged.
     */
    public static String groupByFour(final String number) {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder(number);
        int position = sb.length() - 4;
        while (position > 0) {
            sb.insert(position, " ");
            position -= 4;
        }
        return sb.toString();
    }

    /**
     * When the card image setting is off, the default drawable is shown and Glide is not used.
     * Otherwise Glide loads getCardImage() with the default as placeholder and sets cardBackground
     * behind the image once it is ready.
     */
    public static void loadCardImage(final CardObject cardObject, final ImageView imageView) {
        if (CardUtils.defaultImage == null) {
            CardUtils.defaultImage = GlobalClass.getInstance().getResources().getDrawable(R.drawable.pay_card_default_img);
        }
        if (!SettingsProvider.isCardImageEnabled(GlobalClass.getInstance())) {
            boolean debug = AppConfig.debug;
            imageView.setImageDrawable(CardUtils.defaultImage);
            return;
        }
        boolean debug = AppConfig.debug;
        if (CardUtils.cardBackground == null) {
            CardUtils.cardBackground = GlobalClass.getInstance().getResources().getDrawable(R.drawable.bg_card_rectangle);
        }
        // Both listener methods return false, so Glide still handles the error or sets the loaded
        // image on the view itself.
        Glide.with(GlobalClass.getInstance()).load(cardObject.getCardImage()).placeholder(CardUtils.defaultImage).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public final boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public final boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Checked again because cardBackground is public static and can be cleared between
                // the request and this callback.
                if (CardUtils.cardBackground == null) {
                    CardUtils.cardBackground = GlobalClass.getInstance().getResources().getDrawable(R.drawable.bg_card_rectangle);
                }
                imageView.setBackground(CardUtils.cardBackground);
                return false;
            }
        }).into(imageView);
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets a
        // checked throwable through without a throws clause.
        throw (T) thrown;
    }
}
