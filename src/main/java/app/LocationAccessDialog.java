/*
 * Full-screen dialog fragment about location access. onCreateView styles the dialog window as a
 * transparent, dimmed, title-less full-screen overlay and records the display width. It then
 * inflates the layout and wires two buttons: the left one dismisses the dialog, and the right one
 * opens the system location settings screen.
 */
package app;

import o.BaseDialogFragment;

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
import android.content.Intent;

import com.jaldara.revamp.view.CustomTextView;

public final class LocationAccessDialog extends BaseDialogFragment
{
    private CustomTextView leftButton;
    private CustomTextView rightButton;
    private int screenWidth;
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // A transparent window background lets only the inflated layout and the dim show.
        final ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        this.getDialog().getWindow().setBackgroundDrawable(colorDrawable);
        final WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        // Dims what lies behind the dialog at 0.7; this takes effect with FLAG_DIM_BEHIND, added
        // below.
        attributes.dimAmount = 0.7f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        this.getDialog().getWindow().setAttributes(attributes);
        // Applied again through setLayout so the window fills the screen in both dimensions.
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A touch outside the content cancels the dialog.
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Uses the deprecated Display size getters; the height is read and discarded.
        final Display defaultDisplay = this.getActivity().getWindowManager().getDefaultDisplay();
        final int width = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        this.screenWidth = width;
        // Inflated without a parent, so the root view's own layout attributes are not applied.
        final View view = layoutInflater.inflate(com.jaldara.ph.R.layout.location_access_dialog, null);
        this.leftButton = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.btn_left);
        this.rightButton = (CustomTextView)view.findViewById(com.jaldara.ph.R.id.btn_right);
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                LocationAccessDialog.this.getDialog().dismiss();
            }
        });
        this.rightButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(final View view) {
                // Opens the settings screen without dismissing this dialog.
                LocationAccessDialog.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            }
        });
        return view;
    }
}
