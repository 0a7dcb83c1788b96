/*
 * Full-screen, dimmed dialog that offers share targets and a cancel button, each wired to a click
 * listener that holds this fragment. onCreateView sets up the dialog window, measures the display
 * width to size the background card, inflates the share layout and attaches the listeners. The
 * listeners read the five public ShareAction fields at click time, so callers can set them any
 * time before a tap. A null action only closes the dialog.
 */
package o;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jaldara.revamp.view.CustomTextView;

public final class ShareDialogFragment extends BaseDialogFragment {
    /**
     * Set by the caller; each listener checks its action for null before calling perform.
     */
    public ShareAction facebookAction;
    public ShareAction mailAction;
    public ShareAction twitterAction;
    public ShareAction viberAction;
    public ShareAction whatsAppAction;
    private View backgroundView;
    private ImageView facebookButton;
    private ImageView twitterButton;
    private ImageView mailButton;
    private ImageView whatsAppButton;
    private ImageView viberButton;
    private CustomTextView cancelButton;
    /**
     * Display width in pixels, read in onCreateView and applied to the background card.
     */
    private int screenWidth;
    private java.lang.String logTag = getClass().getSimpleName();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The background is fully transparent, so only the inflated layout and the dim behind it show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Edits the window's current attributes and writes them back with setAttributes, so the
        // size, gravity and dim amount take effect together.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // Dims whatever lies behind the window to 70%. FLAG_DIM_BEHIND, added below,
        // which this needs to take effect.
        attributes.dimAmount = 0.7f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A tap outside the content cancels the dialog, which also dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        // Pixel width of the default display, for example 1080 on a screen 1080 pixels wide.
        int width = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        this.screenWidth = width;
        // With a null root, the layout_ attributes of the layout's top view are not applied, and
        // the view is returned unattached for the fragment to add.
        View inflate = inflater.inflate(com.jaldara.ph.R.layout.dialog_share, null);
        this.backgroundView = inflate.findViewById(com.jaldara.ph.R.id.cv_bg);
        this.facebookButton = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_facebook);
        this.mailButton = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_mail);
        this.twitterButton = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_twitter);
        this.viberButton = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_viber);
        this.whatsAppButton = (ImageView) inflate.findViewById(com.jaldara.ph.R.id.iv_whatsapp);
        this.cancelButton = (CustomTextView) inflate.findViewById(com.jaldara.ph.R.id.tv_cancel);
        // The card's width becomes the full screen width, for example 1080 pixels; setting the
        // params directly works because the view has not been laid out yet.
        this.backgroundView.getLayoutParams().width = this.screenWidth;
        this.facebookButton.setOnClickListener(new ShareDialogFragmentFacebookClickListener(this));
        this.mailButton.setOnClickListener(new ShareDialogFragmentMailClickListener(this));
        this.whatsAppButton.setOnClickListener(new ShareDialogFragmentWhatsAppClickListener(this));
        this.twitterButton.setOnClickListener(new ShareDialogFragmentTwitterClickListener(this));
        this.viberButton.setOnClickListener(new ShareDialogFragmentViberClickListener(this));
        this.cancelButton.setOnClickListener(new ShareDialogFragmentCancelClickListener(this));
        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
