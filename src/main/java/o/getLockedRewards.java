/*
 * A multi-token autocomplete text field that reads a popup background from theme attributes and
 * hands background tint and text appearance work to two helper objects. The constructor calls
 * super with a context passed through withWriteTimeout.getDrawableState, then reads attributes
 * from getContext(). Only after that does it create both helpers and let each read the same
 * attributes and style. Every later override first lets the platform do its part and then forwards
 * the change to the matching helper.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public class getLockedRewards extends MultiAutoCompleteTextView implements setItemsCanFocus {
    // android.R.attr.popupBackground
    private static final int[] ATTRS = {16843126};
    /**
     * Owns background tint state. It is null while the superclass constructor runs, so every use
     * checks for null.
     */
    private final setPingIntervalMillisokhttp backgroundTintHelper;
    /**
     * Text helper, called after construction, on drawable state changes and on text appearance
     * changes. It is null during the superclass constructor.
     */
    private final ParameterHandlerRelativeUrl textHelper;

    public getLockedRewards(Context context) {
        this(context, null);
    }

    public getLockedRewards(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, com.jaldara.ph.R.attr.autoCompleteTextViewStyle);
    }

    public getLockedRewards(Context context, AttributeSet attributeSet, int i) {
        super(withWriteTimeout.getDrawableState(context), attributeSet, i);
        Context themedContext = getContext();
        // The attributes are resolved with default style i and no default style resource. Index 0
        // refers to the single entry of ATTRS.
        populate attributes = new populate(themedContext, themedContext.obtainStyledAttributes(attributeSet, ATTRS, i, 0));
        if (attributes.isWrapperType.hasValue(0)) {
            // The background is set only when the attribute is present, so a theme without it
            // leaves the platform's dropdown background in place.
            setDropDownBackgroundDrawable(attributes.hO_(0));
        }
        // The typed array must be recycled once reading is done. Reading after this line is not
        // allowed.
        attributes.isWrapperType.recycle();
        this.backgroundTintHelper = new setPingIntervalMillisokhttp(this);
        this.backgroundTintHelper.eV_(attributeSet, i);
        this.textHelper = new ParameterHandlerRelativeUrl(this);
        this.textHelper.gi_(attributeSet, i);
        this.textHelper.ArrayList();
    }

    @Override
    public void setDropDownBackgroundResource(int i) {
        // The resource id is resolved into a drawable first, so this goes through the same path as
        // setting a drawable directly.
        setDropDownBackgroundDrawable(isDuplicateParentStateEnabled.cT_(getContext(), i));
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        // The superclass constructor can call this before the field is assigned, which is why the
        // null check is needed.
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.dispatchDisplayHint(i);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.eW_(drawable);
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.eY_(colorStateList);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        return backgroundTintHelper != null ? backgroundTintHelper.eT_() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.eZ_(mode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        return backgroundTintHelper != null ? backgroundTintHelper.eU_() : null;
    }

    @Override
    protected void drawableStateChanged() {
        // Super runs first so the helpers see the already updated drawable state.
        super.drawableStateChanged();
        setPingIntervalMillisokhttp backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.isWrapperType();
        }
        ParameterHandlerRelativeUrl textFieldHelper = this.textHelper;
        if (textFieldHelper != null) {
            textFieldHelper.ArrayList();
        }
    }

    @Override
    public void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        ParameterHandlerRelativeUrl textFieldHelper = this.textHelper;
        if (textFieldHelper != null) {
            textFieldHelper.getDrawableState(context, i);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The platform's input connection is handed to CardPaymentResultCardPayment.fK_ together
        // with the editor info and this view, and whatever that returns is used.
        return CardPaymentResultCardPayment.fK_(super.onCreateInputConnection(editorInfo), editorInfo, this);
    }
}
