package app;

import o.BaseDialogFragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
        final ColorDrawable colorDrawable = new ColorDrawable(0);
        this.getDialog().getWindow().setBackgroundDrawable(colorDrawable);
        final WindowManager.LayoutParams attributes = this.getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 17;
        this.getDialog().getWindow().setAttributes(attributes);
        this.getDialog().getWindow().setLayout(-1, -1);
        this.getDialog().getWindow().addFlags(2);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().requestFeature(1);
        final Display defaultDisplay = this.getActivity().getWindowManager().getDefaultDisplay();
        final int width = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        this.screenWidth = width;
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
                LocationAccessDialog.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            }
        });
        return view;
    }
}
