/*
 * Keeps an ImageView's drawable and its tint in step. loadFromAttributes takes the source
 * drawable, tint list and tint mode from XML attributes. setImageResource and the background-tint
 * setters all end in applyImageTint, which tints the current drawable. applyImageTint first tries
 * the tint list and mode stored on the view itself, and otherwise falls back to backgroundTint and
 * then imageTint held here.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageTintHelper {
    /**
     * Scratch spec reused by applyCompatTint and cleared on each call, so tinting does not
     * allocate a new object every time.
     */
    private TintSpec tmpTint;
    /**
     * Created lazily by the first background-tint setter; both getters return null until then.
     */
    private TintSpec backgroundTint;
    private TintSpec imageTint;
    private final ImageView imageView;

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Reads the styled array by fixed indexes: 1 for the source resource, 2 for the tint list and
     * 3 for the tint mode.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = imageView.getContext();
        int[] attrArray = StyleableRes.ImageViewAttrs.attrs;
        StyledAttributes parser = new StyledAttributes(context, context.obtainStyledAttributes(attrs, attrArray, defStyleAttr, 0));
        
        try {
            Drawable drawable = imageView.getDrawable();
            // A drawable already on the view wins. The source attribute is read only when the view
            // has none, and -1 means the attribute is absent.
            if (drawable == null) {
                int editor = StyleableRes.ImageViewAttrs.src;
                int resourceId = parser.array.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = DrawableLoader.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtil.prepareDrawable(drawable);
            }
            
            int editor = StyleableRes.ImageViewAttrs.tint;
            if (parser.array.hasValue(2)) {
                ImageView view = imageView;
                int mode = StyleableRes.ImageViewAttrs.tint;
                // The tint is stored on the view rather than in a field here; applyCompatTint
                // reads it back from the view later.
                ImageViewTint.setImageTintList(view, parser.getColorStateList(2));
            }
            
            int mode = StyleableRes.ImageViewAttrs.tintMode;
            if (parser.array.hasValue(3)) {
                ImageView view = imageView;
                int mode2 = StyleableRes.ImageViewAttrs.tintMode;
                ImageViewTint.setImageTintMode(view, DrawableUtil.parseTintMode(parser.array.getInt(3, -1), null));
            }
        } finally {
            // The finally block recycles the TypedArray even if loading throws; the array must not
            // be read after this point.
            parser.array.recycle();
        }
    }

    public void setImageResource(int resId) {
        // A resId of 0 clears the image. In both branches the tint is reapplied, so a new drawable
        // picks up the current tint.
        if (resId != 0) {
            Drawable drawable = DrawableLoader.getDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                DrawableUtil.prepareDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }

    boolean isBackgroundNotRipple() {
        Drawable background = imageView.getBackground();
        // Below API 21 this returns true without checking the background's class. Otherwise it is
        // true unless the background is a RippleDrawable, and a null background also gives true.
        return Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable);
    }

    void setBackgroundTintList(ColorStateList tintList) {
        if (backgroundTint == null) {
            backgroundTint = new TintSpec();
        }
        backgroundTint.tintList = tintList;
        // The flag marks the list as explicitly set, so even a null list counts as set.
        backgroundTint.hasTintList = true;
        applyImageTint();
    }

    ColorStateList getBackgroundTintList() {
        return backgroundTint != null ? backgroundTint.tintList : null;
    }

    void setBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundTint == null) {
            backgroundTint = new TintSpec();
        }
        backgroundTint.tintMode = mode;
        backgroundTint.hasTintMode = true;
        applyImageTint();
    }

    PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTint != null ? backgroundTint.tintMode : null;
    }

    void applyImageTint() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtil.prepareDrawable(drawable);
        }
        
        if (drawable != null) {
            // The view-level tint is tried first; when it applies, the background and image specs
            // are skipped. With no drawable, nothing happens.
            if (shouldUseImageTint() && applyCompatTint(drawable)) {
                return;
            }
            
            if (backgroundTint != null) {
                DrawableTinter.tintDrawable(drawable, backgroundTint, imageView.getDrawableState());
            } else if (imageTint != null) {
                DrawableTinter.tintDrawable(drawable, imageTint, imageView.getDrawableState());
            }
        }
    }

    private boolean shouldUseImageTint() {
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean b = false;
        
        // Above API 21 the view-level tint is tried only when imageTint is set; on API 21 it is
        // always tried. For example, on API 23 with imageTint null this returns false, so
        // backgroundTint is used.
        if (sdkVersion > 21) {
            return imageTint != null ? true : b;
        }
        return sdkVersion == 21;
    }

    private boolean applyCompatTint(Drawable drawable) {
        if (tmpTint == null) {
            tmpTint = new TintSpec();
        }
        
        TintSpec tint = tmpTint;
        tint.tintList = null;
        tint.hasTintList = false;
        tint.tintMode = null;
        tint.hasTintMode = false;
        
        ColorStateList colorStateList = ImageViewTint.getImageTintList(imageView);
        if (colorStateList != null) {
            tint.hasTintList = true;
            tint.tintList = colorStateList;
        }
        
        PorterDuff.Mode mode = ImageViewTint.getImageTintMode(imageView);
        if (mode != null) {
            tint.hasTintMode = true;
            tint.tintMode = mode;
        }
        
        // When the view has neither a tint list nor a tint mode, this returns false so
        // applyImageTint falls back to the specs held here.
        if (!tint.hasTintList && !tint.hasTintMode) {
            return false;
        }
        
        // The view's current drawable state is passed, so state-dependent colors match pressed,
        // focused and similar states.
        DrawableTinter.tintDrawable(drawable, tint, imageView.getDrawableState());
        return true;
    }
}
