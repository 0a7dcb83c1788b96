/*
 * Shows a bottom-anchored dialog that summarises a balance transfer between two cards before it is
 * confirmed. Callers set fromCard, toCard, transferAmount and optionally resultListener before the
 * view is created, because onCreateView reads them once to fill the layout. onCreateView also
 * styles the dialog window, binds the views and wires the click listeners. It creates the
 * PasscodeCallback, which later reads the same three fields to build the request, while
 * SuccessCallback reports back through resultListener. Any Throwable raised while building the
 * view is rethrown unchanged through rethrow.
 */
package o;

import common.Reflect;

import core.InputLayout;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.view.CustomEditText;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

/**
 * This is the bottom sheet dialog for the transfer popup
 *
 * <p>
 * This view is mainly used for the transfer balance between cards popup box.
 */
public final class TransferDialogFragment extends BaseDialogFragment {
    private InputLayout amountLayout;
    private CustomEditText amountEdit;

    /**
     * This is a result listener notified after a successful transfer
     */
    public TransferResultListener resultListener;
    /**
     * this is a passcode callback interface for the passcode result
     */
    PassCodeDialogFragment.Callback passcodeCallback;
    private ImageView fromCardImage;
    private CustomEditText fromCardEdit;
    private InputLayout fromCardLayout;
    private ImageView toCardImage;
    private CustomEditText toCardEdit;
    /**
     * card list
     */
    java.util.ArrayList<CardListResult.CardObject> cardList;
    /**
     * from card object used to get details about the from card
     */
    public CardListResult.CardObject fromCard;

    /**
     * To card object used to get details about the to card
     */
    public CardListResult.CardObject toCard;
    /**
     * this is an amount to transfer
     */
    public double transferAmount = 0;
    private View outsideView;
    private CustomTextView confirmButton;
    private View cancelButton;
    /**
     * Class simple name
     */
    private java.lang.String simpleName = getClass().getSimpleName();
    private InputLayout toCardLayout;
    private ImageView fromFinalCardImage;
    private CustomEditText fromFinalCardEdit;
    private InputLayout fromFinalCardLayout;
    private View fromFinalCardBackground;
    private int screenWidth;
    private int maxHeight;


    /**
     * Used to inject the confirmation details to bottom sheet layout
     *
     * @param inflater           layout inflate object
     * @param container          View container where this view is going to injected
     * @param savedInstanceState saved instance is to get the instance state data
     * @return this will return view object
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All setup runs in one try so that any Throwable, checked or not, escapes through rethrow
        // without being wrapped.
        try {
            // A transparent window background lets only the inflated layout's own background show.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
            // With FLAG_DIM_BEHIND added below, the content behind the dialog is darkened by 70
            // percent.
            windowParams.dimAmount = 0.70f;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The window fills the screen and sticks to the bottom edge, so the sheet sits at the
            // bottom while the rest of the window stays tappable.
            windowParams.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
            getDialog().getWindow().setAttributes(windowParams);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


            Display display = getActivity().getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            screenWidth = width;
            // Keeps 80 percent of the display height, truncated to int; for example, a display
            // height of 1920 gives 1536.
            maxHeight = (int) (height * 0.8);

            // Inflating with a null parent means the root view's own layout parameters from the
            // XML are not applied.
            final View view = inflater.inflate(R.layout.bottom_sheet_transfer, null);
            outsideView = view.findViewById(R.id.view_out_side);

            confirmButton = view.findViewById(R.id.tv_button);
            cancelButton = view.findViewById(R.id.btn_left);

            fromCardImage = view.findViewById(R.id.iv_from_card_image);
            fromCardEdit = view.findViewById(R.id.et_from_card);
            fromCardLayout = view.findViewById(R.id.til_from_card);

            toCardImage = view.findViewById(R.id.iv_to_card_image);
            toCardEdit = view.findViewById(R.id.et_to_card);
            toCardLayout = view.findViewById(R.id.til_to_card);

            fromFinalCardBackground = view.findViewById(R.id.ll_from_final_bg);
            fromFinalCardImage = view.findViewById(R.id.iv_from_final_card_image);
            fromFinalCardEdit = view.findViewById(R.id.et_from_final_card);
            fromFinalCardLayout = view.findViewById(R.id.til_from_final_card);

            amountEdit = view.findViewById(R.id.et_transfer_amount);
            amountLayout = view.findViewById(R.id.til_transfer_amount);

            // Set up the to card and amount fields through a reflectively resolved helper
            try {
                // The static helper is looked up once and kept in Reflect.methodCache under a
                // fixed key. The second lookup below uses the same key, so it normally reuses the
                // cached Method.
                Object[] args = {toCardEdit, toCardLayout};
                Object method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    // The class is located through Reflect.loadClass with arguments computed at
                    // runtime, and the method is resolved by name and parameter types.
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) Reflect.loadClass((fraction > 0.0F ? 1
                            : fraction == 0.0F ? 0 : -1) + 32, 11 - KeyEvent.keyCodeFromString(""),
                            (char) (15001 - ExpandableListView.getPackedPositionGroup(0L))))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);

                args = new Object[]{amountEdit, amountLayout};
                method = Reflect.methodCache.get(-1216590528);
                if (method == null) {
                    method = ((Class) Reflect.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 32,
                            11 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (android.os.Process.getGidForName("") + 15002)))
                            .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
                    Reflect.methodCache.put(-1216590528, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps the helper's own exception in an InvocationTargetException,
                // so the cause is thrown instead when present. Otherwise lookup and reflection
                // errors are thrown as they are.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The default backgrounds of the edit fields are cleared so that only the surrounding
            // layouts draw one.
            toCardEdit.setBackground(null);
            amountEdit.setBackground(null);
            fromFinalCardEdit.setBackground(null);
            fromCardEdit.setBackground(null);

            fromFinalCardBackground.setVisibility(View.VISIBLE);
            // Tapping the area outside the sheet is routed to TransferDialogCloseClickListener.
            outsideView.setOnClickListener(new TransferDialogCloseClickListener(this));
            // A new callback is created on each view creation and bound to this fragment. It reads
            // fromCard, toCard and transferAmount only when the passcode result arrives.
            passcodeCallback = new PasscodeCallback(this);
            // A null card leaves its fields empty rather than failing.
            if (fromCard != null) {
                fromCardEdit.setText(CardUtils.balanceText(fromCard, getContext()));
                fromCardLayout.setHint(CardUtils.displayName(fromCard));
                CardUtils.loadCardImage(fromCard, fromCardImage);

                // Shows the projected balance after the transfer; for example, a balance of 100.0
                // with transferAmount 25.0 displays 75.0. A transferAmount larger than the balance
                // gives a negative value.
                fromFinalCardEdit.setText(CardUtils.formatBalance(fromCard.getBalance() - transferAmount, getContext()));
                fromFinalCardLayout.setHint(getString(R.string.pay_reload_payment_new_balance) + " " + CardUtils.displayName(fromCard));

                CardUtils.loadCardImage(fromCard, fromFinalCardImage);
            }

            if (toCard != null) {
                toCardEdit.setText(CardUtils.balanceText(toCard, getContext()));
                toCardLayout.setHint(CardUtils.displayName(toCard));
                CardUtils.loadCardImage(toCard, toCardImage);

                this.toCard = toCard;
            }

            // transferAmount defaults to 0, so it shows a zero amount when the caller never set
            // it.
            amountEdit.setText(CardUtils.formatBalance(transferAmount, getContext()));

            confirmButton.setText(getString(R.string.btn_confirm));
            // Confirm and cancel are wired last, after every field has been filled.
            confirmButton.setOnClickListener(new TransferDialogConfirmClickListener(this));
            cancelButton.setOnClickListener(new TransferDialogDismissClickListener(this));

            return view;
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    int retryCount = 0;

    /**
     * Rethrows any throwable without wrapping it
     */
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at runtime.
        // The original Throwable object is therefore thrown unchanged, even when it is checked.
        // The RuntimeException return type only lets callers write throw rethrow(e), and this
        // method never returns normally.
        throw (T) thrown;
    }
}
