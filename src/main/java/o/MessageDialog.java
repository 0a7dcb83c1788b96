/*
 * Dialog fragment that shows a card with an optional title, a message, up to two buttons and an
 * underlined link, configured through the public text and action fields before its view is
 * created. onCreateView makes the window full-screen, dimmed and untitled, and lets an outside
 * touch cancel it. It then inflates the layout, sizes the root to the display width and hides
 * parts whose text is empty. Each clickable part gets a listener that runs its action and then
 * dismisses; onDismiss then notifies dismissListener.
 */
package o;

import common.FontUtil;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;

public final class MessageDialog extends BaseDialogFragment {
    /**
     * Notified after every dismissal, whether by a button, the link or an outside touch; may be
     * null.
     */
    public PopupDelegate dismissListener;
    private CustomTextView titleView;
    private CustomTextView messageView;
    private CustomTextView primaryButton;
    private CustomTextView secondaryButton;
    private CustomTextView linkView;
    /**
     * Optional callbacks: primaryAction runs from PrimaryButtonListener, secondaryAction from
     * PositiveButtonListener, linkAction from NegativeButtonListener; when one is null, that click
     * only dismisses.
     */
    public DialogButtonListener primaryAction;
    public DialogButtonListener secondaryAction;
    public DialogButtonListener linkAction;
    private java.lang.String TAG = getClass().getSimpleName();
    private View rootLayout;
    private int contentWidth;
    private View cardView;
    /**
     * These texts are read only in onCreateView, so changes made after the view exists are not
     * shown; TextUtils.isEmpty treats null and empty alike.
     */
    public java.lang.String title;
    public java.lang.String message;
    public java.lang.String primaryText;
    public java.lang.String secondaryText;
    public java.lang.String linkText;

    public MessageDialog() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The transparent window background lets only the card draw.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Changes to these attributes take effect only once they are passed back through
        // setAttributes below.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.FILL_HORIZONTAL;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // FLAG_DIM_BEHIND dims behind the window by dimAmount, 0.7.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        float dimension = getActivity().getResources().getDimension(R.dimen.button_padding_global_lr);
        // The root width is the full display width in pixels, applied to rootLayout once the
        // layout is inflated.
        contentWidth = width;
        View inflate = layoutInflater.inflate(R.layout.dialog_message, null);
        cardView = inflate.findViewById(R.id.cv_bg);
        titleView = (CustomTextView) inflate.findViewById(R.id.tv_title);
        messageView = (CustomTextView) inflate.findViewById(R.id.tv_msg);
        primaryButton = (CustomTextView) inflate.findViewById(R.id.btn_left);
        secondaryButton = (CustomTextView) inflate.findViewById(R.id.btn_right);
        rootLayout = inflate.findViewById(R.id.rl_base);
        linkView = (CustomTextView) inflate.findViewById(R.id.tv_tnc);
        rootLayout.getLayoutParams().width = contentWidth;
        // Without a title the message stands alone, so it gets a larger size and the FontUtil
        // typeface; unit 0 in setTextSize is TypedValue.COMPLEX_UNIT_PX, so the dimension is
        // applied as raw pixels.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setTextSize(0, getResources().getDimension(R.dimen.text_size_xlarge));
                messageView.setTypeface(FontUtil.getTypeface(getContext()));
            } else {
                // An empty message clears the text but leaves the view visible.
                messageView.setText("");
            }
        }
        // With a title, both the title and the message are set.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            messageView.setText(message);
        }
        // A button with empty text is set to GONE and gets no listener.
        if (!TextUtils.isEmpty(primaryText)) {
            primaryButton.setText(primaryText);
            // Each listener holds this dialog and reads the action field at click time, so an
            // action assigned after creation still runs.
            primaryButton.setOnClickListener(new PrimaryButtonListener(this));
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(secondaryText)) {
            secondaryButton.setText(secondaryText);
            secondaryButton.setOnClickListener(new PositiveButtonListener(this));
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        // The link turns VISIBLE only when it has text. Otherwise it keeps the layout's
        // visibility.
        if (!TextUtils.isEmpty(linkText)) {
            linkView.setVisibility(View.VISIBLE);
            linkView.setOnClickListener(new NegativeButtonListener(this));
            linkView.setText(linkText);
            // Underline the link text
            linkView.setPaintFlags(linkView.getPaintFlags() | 8);
        }
        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The fragment's own dismissal handling runs before dismissListener is notified.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
