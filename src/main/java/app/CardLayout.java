/*
 * CardLayout is a FrameLayout card whose background, shadow, padding and minimum size are managed
 * by a renderer picked once per process from the API level. The constructor resolves style
 * attributes, including a light or dark default color taken from the theme background. It then
 * hands them to the renderer together with cardDelegate, the callback object through which the
 * renderer reads the flags and writes background, padding and minimum size back into the view.
 * Public setters either update a field and notify the renderer, or forward straight to it.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CardLayout extends FrameLayout {
    /**
     * Single-attribute array used to read the theme's colorBackground when no card color is
     * styled.
     */
    private static final int[] COLOR_BACKGROUND_ATTR = {android.R.attr.colorBackground};
    /**
     * Shared by every CardLayout instance; assigned only in the static block below.
     */
    private static CardRenderer IMPL;

    /**
     * Inner padding from attributes or setContentPadding, added on top of the shadow padding
     * whenever the renderer reports it.
     */
    final Rect contentPadding = new Rect();
    /**
     * Last shadow padding reported by the renderer through setShadowPadding.
     */
    final Rect shadowBounds = new Rect();
    /**
     * Minimum width requested through attributes or setMinimumWidth; a renderer minimum is applied
     * only when it exceeds this.
     */
    int userSetMinWidth;
    int userSetMinHeight;
    boolean useCompatPadding;
    boolean preventCornerOverlap;

    /**
     * Callback the renderer uses to reach this view; it keeps its own reference to the background
     * so getBackground returns what the renderer set.
     */
    private final CardHost cardDelegate = new CardHost() {
        private Drawable background;

        @Override
        public final void setBackground(Drawable drawable) {
            background = drawable;
            CardLayout.this.setBackgroundDrawable(drawable);
        }

        @Override
        public final boolean isCompatPaddingEnabled() {
            return CardLayout.this.useCompatPadding;
        }

        @Override
        public final boolean isCornerOverlapPrevented() {
            return CardLayout.this.preventCornerOverlap;
        }

        @Override
        public final void setShadowPadding(int left, int top, int right, int bottom) {
            // Calls super.setPadding because this class's setPadding overrides ignore all calls;
            // for example, a shadow of 4 and content padding of 8 on the left gives a left padding
            // of 12.
            CardLayout.this.shadowBounds.set(left, top, right, bottom);
            CardLayout card = CardLayout.this;
            CardLayout.super.setPadding(left + card.contentPadding.left,
                    top + CardLayout.this.contentPadding.top,
                    right + CardLayout.this.contentPadding.right,
                    bottom + CardLayout.this.contentPadding.bottom);
        }

        @Override
        public final void setMinimumSize(int width, int height) {
            // A renderer minimum at or below the user's minimum is ignored, so a user minimum of
            // 100 is kept when the renderer asks for 80.
            if (width > CardLayout.this.userSetMinWidth) {
                CardLayout.super.setMinimumWidth(width);
            }
            if (height > CardLayout.this.userSetMinHeight) {
                CardLayout.super.setMinimumHeight(height);
            }
        }

        @Override
        public final Drawable getBackground() {
            return background;
        }

        @Override
        public final View getContentView() {
            return CardLayout.this;
        }
    };

    static {
        // API 21 and above, then API 17 and above, and otherwise the base renderer.
        if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new CardRendererApi21();
        } else if (Build.VERSION.SDK_INT >= 17) {
            IMPL = new CardRendererApi17();
        } else {
            IMPL = new CardRendererBase();
        }
        // Run once, after the renderer is chosen and before any card is built.
        IMPL.initStatic();
    }

    public CardLayout(Context context) {
        this(context, null);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, com.jaldara.ph.R.attr.cardViewStyle);
    }

    public CardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Falls back to the CardView style when neither the attributes nor the theme attribute
        // supply values.
        TypedArray attributes = context.obtainStyledAttributes(attrs, CardResources.Styleable.CARD_VIEW, defStyleAttr,
                com.jaldara.ph.R.style.CardView);
        ColorStateList colorStateList;
        if (attributes.hasValue(CardResources.Styleable.BACKGROUND_COLOR)) {
            colorStateList = attributes.getColorStateList(CardResources.Styleable.BACKGROUND_COLOR);
        } else {
            // Pick a light or dark card color from the brightness of the theme background.
            TypedArray bgAttributes = getContext().obtainStyledAttributes(COLOR_BACKGROUND_ATTR);
            // A missing theme color reads as 0, whose HSV value is 0, so the dark card color is
            // chosen.
            int color = bgAttributes.getColor(0, 0);
            bgAttributes.recycle();
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // A value above 0.5 selects the light color; a white background has value 1.0 and gets
            // the light card.
            colorStateList = ColorStateList.valueOf(hsv[2] > 0.5F
                    ? getResources().getColor(com.jaldara.ph.R.color.cardview_light_background)
                    : getResources().getColor(com.jaldara.ph.R.color.cardview_dark_background));
        }
        float radius = attributes.getDimension(CardResources.Styleable.CORNER_RADIUS, 0.0F);
        float elevation = attributes.getDimension(CardResources.Styleable.ELEVATION, 0.0F);
        float maxElevationAttr = attributes.getDimension(CardResources.Styleable.MAX_ELEVATION, 0.0F);
        useCompatPadding = attributes.getBoolean(CardResources.Styleable.USE_COMPAT_PADDING, false);
        preventCornerOverlap = attributes.getBoolean(CardResources.Styleable.PREVENT_CORNER_OVERLAP, true);
        // The shared padding is the fallback for each side that has no value of its own.
        int inset = attributes.getDimensionPixelSize(CardResources.Styleable.CONTENT_PADDING, 0);
        contentPadding.left = attributes.getDimensionPixelSize(CardResources.Styleable.CONTENT_PADDING_LEFT,
                inset);
        contentPadding.top = attributes.getDimensionPixelSize(CardResources.Styleable.CONTENT_PADDING_TOP,
                inset);
        contentPadding.right = attributes.getDimensionPixelSize(CardResources.Styleable.CONTENT_PADDING_RIGHT,
                inset);
        contentPadding.bottom = attributes.getDimensionPixelSize(CardResources.Styleable.CONTENT_PADDING_BOTTOM,
                inset);
        // The maximum elevation is never below the elevation; elevation 8 with a max attribute of
        // 4 gives 8.
        float maxElevation = elevation > maxElevationAttr ? elevation : maxElevationAttr;
        userSetMinWidth = attributes.getDimensionPixelSize(CardResources.Styleable.MIN_WIDTH, 0);
        userSetMinHeight = attributes.getDimensionPixelSize(CardResources.Styleable.MIN_HEIGHT, 0);
        // All needed values are already copied out, so the array can be released before the
        // renderer runs.
        attributes.recycle();
        IMPL.initializeCardStyle(cardDelegate, context, colorStateList, radius, elevation, maxElevation);
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        // An unchanged value skips the renderer call.
        if (this.useCompatPadding != useCompatPadding) {
            this.useCompatPadding = useCompatPadding;
            IMPL.onCompatPaddingChanged(cardDelegate);
        }
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding.set(left, top, right, bottom);
        // The new values affect the view only through the renderer, which reports shadow padding
        // back through the delegate.
        IMPL.updatePadding(cardDelegate);
    }

    // Padding is driven by the content padding and the shadow; direct calls are ignored.
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CardRenderer impl = IMPL;
        // Only the pre-API-21 renderers need the measured size raised to their minimum.
        if (!(impl instanceof CardRendererApi21)) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            // For AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) modes, the size is raised
            // to the renderer's minimum, rounded up: a minimum of 20.4 and a spec size of 15 gives
            // 21. UNSPECIFIED specs pass through unchanged.
            int adjustedWidthSpec = mode == java.lang.Integer.MIN_VALUE || mode == 1073741824
                    ? View.MeasureSpec.makeMeasureSpec(Math.max((int) Math.ceil(impl.getMinWidth(cardDelegate)),
                    View.MeasureSpec.getSize(widthMeasureSpec)), mode) : widthMeasureSpec;
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            super.onMeasure(adjustedWidthSpec,
                    heightMode == java.lang.Integer.MIN_VALUE || heightMode == 1073741824
                    ? View.MeasureSpec.makeMeasureSpec(Math.max((int) Math.ceil(impl.getMinHeight(cardDelegate)),
                    View.MeasureSpec.getSize(heightMeasureSpec)), heightMode) : heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setMinimumWidth(int width) {
        // Recorded so that the delegate's setMinimumSize never lowers a size the user asked for.
        userSetMinWidth = width;
        super.setMinimumWidth(width);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        userSetMinHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }

    public void setCardBackgroundColor(int color) {
        // A single color is wrapped in a ColorStateList so both overloads reach the renderer the
        // same way.
        IMPL.setCardBackgroundColor(cardDelegate, ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList colors) {
        IMPL.setCardBackgroundColor(cardDelegate, colors);
    }

    public void setRadius(float radius) {
        IMPL.setRadius(cardDelegate, radius);
    }

    public void setCardElevation(float elevation) {
        IMPL.setElevation(cardDelegate, elevation);
    }

    public void setMaxCardElevation(float maxElevation) {
        IMPL.setMaxElevation(cardDelegate, maxElevation);
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        // An unchanged value skips the renderer call.
        if (preventCornerOverlap != this.preventCornerOverlap) {
            this.preventCornerOverlap = preventCornerOverlap;
            IMPL.onPreventCornerOverlapChanged(cardDelegate);
        }
    }
}
