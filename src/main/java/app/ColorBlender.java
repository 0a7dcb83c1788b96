/*
 * Composites one ARGB color over another with integer arithmetic, working on each channel's 0–255
 * values.
 */
package app;

import android.graphics.Color;

public final class ColorBlender
{
    // Composites the foreground color over the background color.
    public static int blend(final int foreground, final int background) {
        final int alpha = Color.alpha(background);
        final int alpha2 = Color.alpha(foreground);
        // The share of the background that shows through the foreground.
        final int inverseAlpha = 255 - alpha2;
        // Example: a half-opaque foreground (alpha 128) over an opaque background gives 255 - 0 *
        // 127 / 255 = 255. Two fully transparent colors give 0.
        final int resultAlpha = 255 - (255 - alpha) * inverseAlpha / 255;
        final int red = Color.red(foreground);
        final int red2 = Color.red(background);
        int resultRed;
        // When both inputs are fully transparent, resultAlpha is 0; this guard avoids dividing by
        // zero and yields transparent black.
        if (resultAlpha == 0) {
            resultRed = 0;
        }
        else {
            // Weighted average of the two channels, e.g. red 255 at alpha 128 over opaque red 0
            // gives 255*255*128 / (255*255) = 128; the products stay under about 34 million, well
            // inside int range.
            resultRed = (red * 255 * alpha2 + red2 * alpha * inverseAlpha) / (resultAlpha * 255);
        }
        final int green = Color.green(foreground);
        final int green2 = Color.green(background);
        int resultGreen;
        if (resultAlpha == 0) {
            resultGreen = 0;
        }
        else {
            resultGreen = (green * 255 * alpha2 + green2 * alpha * inverseAlpha) / (resultAlpha * 255);
        }
        final int blue = Color.blue(foreground);
        final int blue2 = Color.blue(background);
        int resultBlue;
        if (resultAlpha == 0) {
            resultBlue = 0;
        }
        else {
            resultBlue = (blue * 255 * alpha2 + blue2 * alpha * inverseAlpha) / (resultAlpha * 255);
        }
        return Color.argb(resultAlpha, resultRed, resultGreen, resultBlue);
    }
}
