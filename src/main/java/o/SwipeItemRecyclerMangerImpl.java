/*
 * A TypeEvaluator that blends two packed ARGB colour ints for animations. Each channel is unpacked
 * to 0..1, and red, green and blue are raised to the power 2.2 before being blended linearly by
 * the fraction and brought back with 1/2.2. Alpha is blended without this step. For example,
 * halfway from 0xFF000000 to 0xFFFFFFFF, red becomes 0.5 linear, 0.5^(1/2.2) ≈ 0.7297, and that
 * times 255 rounds to 186, giving 0xFFBABABA. The evaluator keeps no state, so one shared INSTANCE
 * serves all callers.
 */
package o;

import android.animation.TypeEvaluator;

public final class SwipeItemRecyclerMangerImpl implements TypeEvaluator {
    public static final SwipeItemRecyclerMangerImpl INSTANCE = new SwipeItemRecyclerMangerImpl();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be boxed Integers; any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >> 8) & 0xff) / 255.0f;
        float startB = (startInt & 0xff) / 255.0f;

        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >> 8) & 0xff) / 255.0f;
        float endB = (endInt & 0xff) / 255.0f;

        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // This reverses the 2.2 power, so the blended channels are returned to the same encoding
        // as the inputs.
        r = (float) Math.pow(r, 1 / 2.2);
        g = (float) Math.pow(g, 1 / 2.2);
        b = (float) Math.pow(b, 1 / 2.2);

        // Math.round on a float returns an int, and an alpha of 255 shifted left by 24 sets the
        // sign bit, so opaque colours come out as negative ints with the usual ARGB bit pattern.
        return Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
    }
}
