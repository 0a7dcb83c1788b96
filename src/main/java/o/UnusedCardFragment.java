/*
 * Shows a card's number, balance and barcode on a profile screen. onCreateView inflates the layout
 * and binds its views. It then sets up the title bar and top bar through static methods that are
 * found by reflection and cached in Reflect.methodCache, and finally fills in the card from the
 * fragment arguments. onCreate reports the screen to analytics. Any throwable from onCreateView,
 * checked or not, reaches the caller unwrapped through rethrow.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

public final class UnusedCardFragment extends BaseFragment {

    private TitleBar toolbar;
    private View topBar;
    /**
     * Starts empty, so with no arguments the card views are left unfilled.
     */
    private java.lang.String cardNumber = "";
    private double cardBalance;

    private CustomTextView cardNumberText;
    private CustomTextView balanceText;
    private ImageView barCodeView;
    private CustomTextView carNoText;

    /**
     * This screen has no main button: both its text and its callback are null.
     */
    @Override
    public final java.lang.String getMainButtonText() {
        return null;
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The outer try lets any Throwable, including causes rethrown from the reflective calls,
        // leave this method without being declared.
        try {
            final View view = layoutInflater.inflate(R.layout.fragment_profile_unused_sb_card, viewGroup, false);

            // The views are bound first because the reflective calls below receive toolbar and
            // topBar.
            toolbar = (TitleBar) view.findViewById(R.id.ctb_top);
            topBar = view.findViewById(R.id.tb_top);
            cardNumberText = (CustomTextView) view.findViewById(R.id.tv_card_number);
            balanceText = (CustomTextView) view.findViewById(R.id.tv_balance);
            barCodeView = (ImageView) view.findViewById(R.id.iv_bar_code);
            carNoText = (CustomTextView) view.findViewById(R.id.tv_car_no);

            // The bar setup methods are looked up by reflection and cached by id.
            TitleBar titleBar = toolbar;
            java.lang.String title = getString(R.string.profile_unused_starbucks_card);
            try {
                Object[] args = {titleBar, title};
                // The Method is looked up by class and name only on the first call and is reused
                // after that. Each bar setup method has its own fixed key.
                Object method = Reflect.methodCache.get(-529524838);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int first = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 33;
                    int second = AndroidCharacter.getMirror('0') - 37;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) Reflect.loadClass(first, second,
                            (char) (15002 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("cancel", TitleBar.class, java.lang.String.class);
                    Reflect.methodCache.put(-529524838, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps an exception from the called method in an
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // while a lookup failure, which usually has no cause, is rethrown as is.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            View topBarView = topBar;
            BaseActivity activity = (BaseActivity) getActivity();
            try {
                // The eight values match the parameter types requested from getMethod: the view
                // and activity, then null strings and listeners and zero ints.
                Object[] args = {topBarView, activity, null, 0, null, null, 0, null};
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    int first = TextUtils.indexOf("", "") + 32;
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) Reflect.loadClass(first,
                            11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (TextUtils.indexOf("", '0', 0) + 15002)))
                            .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                            DialogActionListener.class, java.lang.String.class, int.class, DialogActionListener.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // If a key is absent, getString gives null, which TextUtils.isEmpty also treats as
            // empty, and getDouble gives 0.0.
            if (getArguments() != null) {
                cardNumber = getArguments().getString("cardNumber");
                cardBalance = getArguments().getDouble("cardBalance");
            }

            if (!TextUtils.isEmpty(cardNumber)) {
                // The pattern prints at least one integer digit and exactly two decimals with no
                // grouping. For example, 150.5 becomes "150.50" and 0.456 becomes "0.46".
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                cardNumberText.setText(CardUtils.groupByFour(this.cardNumber));
                balanceText.setText("₱ " + decimalFormat.format(cardBalance));

                // The barcode encodes the card number with an "M" prefix, while the text views
                // show the number grouped by four.
                java.lang.String cardNum = "M" + cardNumber;
                try {
                    final Bitmap bitmap = BarcodeGenerator.generate(cardNum, BarcodeFormat.PDF_417);
                    barCodeView.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                carNoText.setText(CardUtils.groupByFour(this.cardNumber));

            }
            return view;
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        boolean ready = GlobalClass.isLoggedIn;
        // When the fragment has no activity, the globally tracked current activity is used
        // instead. Analytics is skipped only if both are null.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Profile_Home", null);
        }
    }

    // Throws the given throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged while the
        // compiler treats it as unchecked. The RuntimeException return type lets callers write
        // "throw rethrow(...)", which ends the path for the compiler.
        throw (T) thrown;
    }

}
