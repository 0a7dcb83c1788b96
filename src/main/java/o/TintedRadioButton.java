/*
 * RadioButton whose button drawable can be tinted. CompoundButtonHelper handles the button tint
 * and the left compound padding, while TextHelper reads the same attributes and default style.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.jaldara.ph.R;

public class TintedRadioButton extends RadioButton implements TintableButton {
    private final CompoundButtonHelper helper;
    private final TextHelper textHelper;

    public TintedRadioButton(final Context context) {
        this(context, null);
    }

    public TintedRadioButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public TintedRadioButton(Context context, final AttributeSet attrs, final int defStyleAttr) {
        // The context is wrapped before it reaches the superclass. Both helpers are built only
        // after super returns, and each reads attrs with the same default style.
        super(ContextThemeUtils.wrap(context), attrs, defStyleAttr);
        this.helper = new CompoundButtonHelper(this);
        this.helper.loadFromAttributes(attrs, defStyleAttr);
        this.textHelper = new TextHelper(this);
        this.textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // The superclass constructor can call this override before helper is assigned, so tint is
        // applied only once the helper exists. Every later drawable change reapplies it.
        if (this.helper != null) {
            this.helper.applyTint();
        }
    }

    @Override
    public void setButtonDrawable(final int resId) {
        // The resource id is resolved to a Drawable first, so it goes through the override above
        // and gets tinted.
        this.setButtonDrawable(DrawableResolver.getDrawable(this.getContext(), resId));
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int compoundPaddingLeft = super.getCompoundPaddingLeft();
        if (this.helper != null) {
            return this.helper.adjustPaddingLeft(compoundPaddingLeft);
        }
        return compoundPaddingLeft;
    }

    @Override
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        if (this.helper != null) {
            this.helper.setButtonTintList(colorStateList);
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        if (this.helper != null) {
            this.helper.setButtonTintMode(mode);
        }
    }
}
