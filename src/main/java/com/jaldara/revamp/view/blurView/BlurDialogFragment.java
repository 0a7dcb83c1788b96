/*
 * When the dialog starts, it draws the activity's window into a shrunken bitmap, box-blurs that
 * bitmap horizontally and then vertically, and can halve its brightness. The result is laid over
 * the window in an ImageView stretched to full size, and onDismiss takes that view out again. The
 * blur settings are static fields shared by every instance, and blur reads them through
 * overridable getters.
 */
package com.jaldara.revamp.view.blurView;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that shows over a blurred copy of its activity's screen. The copy is taken when the
 * dialog starts and removed when it is dismissed.
 */
public class BlurDialogFragment extends DialogFragment {
    /**
     * These static settings are shared by every instance, so changing one changes the blur of all
     * later dialogs.
     */
    public static int radius = 8;
    public static float downScaleFactor = 4.0f;
    public static boolean dimming = false;
    public static boolean debug = false;
    private ImageView blurredView;

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // The null check keeps a second onStart, before dismiss, from stacking another overlay.
        if (activity != null && blurredView == null) {
            View decorView = activity.getWindow().getDecorView();
            // The overlay is skipped until the window has been laid out and has a size.
            if (decorView.getWidth() > 0 && decorView.getHeight() > 0) {
                blurredView = new ImageView(activity);
                // FIT_XY stretches the small bitmap back over the whole window, which softens it
                // further.
                blurredView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurredView.setImageBitmap(blur(decorView));
                ((ViewGroup) decorView).addView(blurredView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (blurredView != null) {
            ((ViewGroup) blurredView.getParent()).removeView(blurredView);
            // Cleared so the next onStart builds a fresh overlay.
            blurredView = null;
        }
    }

    public boolean isDebugEnable() {
        return debug;
    }

    public boolean isDimmingEnable() {
        return dimming;
    }

    public float getDownScaleFactor() {
        return downScaleFactor;
    }

    public int getBlurRadius() {
        return radius;
    }

    public boolean isActionBarBlurred() {
        return false;
    }

    private Bitmap blur(View view) {
        float scale = Math.max(1f, getDownScaleFactor());
        // For example, a 1080 x 1920 window at factor 4 gives a 270 x 480 bitmap. The factor is
        // floored at 1, and each side at 1 pixel.
        int width = Math.max(1, (int) (view.getWidth() / scale));
        int height = Math.max(1, (int) (view.getHeight() / scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by the inverse factor lets the full-size view draw into the smaller
        // bitmap.
        canvas.scale(1f / scale, 1f / scale);
        view.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, getBlurRadius());
        boxBlur(pixels, width, height, r, true);
        boxBlur(pixels, width, height, r, false);
        if (isDimmingEnable()) {
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = Color.rgb(Color.red(p) / 2, Color.green(p) / 2, Color.blue(p) / 2);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Each row or column is copied out first, because results are written back into pixels
        // while later positions still need their unblurred neighbours.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int red = 0, green = 0, blue = 0, count = 0;
                // Averages up to 2r + 1 neighbours, fewer near an edge; for example, r = 8 at i =
                // 3 covers positions 0 to 11, so count is 12.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    red += Color.red(line[k]);
                    green += Color.green(line[k]);
                    blue += Color.blue(line[k]);
                    count++;
                }
                // Color.rgb makes every blurred pixel fully opaque.
                pixels[horizontal ? l * width + i : i * width + l] = Color.rgb(red / count, green / count, blue / count);
            }
        }
    }
}
