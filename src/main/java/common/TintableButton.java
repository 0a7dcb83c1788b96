/*
 * Contract for setting a button's compatibility tint list and tint mode.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableButton
{
    void setSupportButtonTintList(ColorStateList tint);

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
