package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;
import common.TintableButton;

import java.lang.reflect.Field;

public final class CompoundButtonCompat
{
    public CompoundButtonCompat()
    {

    }

	/**
	 * Sets the tint which will be applied to the button drawable of the given
	 * CompoundButton.
	 *
	 * @param compoundButton
	 *         Valid CompoundButton object.
	 * @param tint
	 *         the tint to apply, may be {@code null} to clear tint
	 */
	public static void setButtonTintList(CompoundButton compoundButton, ColorStateList tint)
	{
		// API 21 added button tint; older versions need a TintableButton, otherwise the call does
		// nothing.
		if (Build.VERSION.SDK_INT >= 21)
		{
			compoundButton.setButtonTintList(tint);
		}
		else if (compoundButton instanceof TintableButton)
		{
			((TintableButton) compoundButton).setSupportButtonTintList(tint);
		}
	}

	/**
	 * Specifies the blending mode used to apply the tint specified by
	 * {@link CompoundButton#setButtonTintList(ColorStateList)} to the button drawable of the
	 * given CompoundButton object.
	 *
	 * @param compoundButton
	 *         Valid CompoundButton object.
	 * @param tintMode
	 *         the blending mode used to apply the tint to the
	 *         button drawable
	 */
	public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode tintMode)
	{
		// Same rule as setButtonTintList: below API 21, other buttons ignore the mode.
		if (Build.VERSION.SDK_INT >= 21)
		{
			compoundButton.setButtonTintMode(tintMode);
		}
		else if (compoundButton instanceof TintableButton)
		{
			((TintableButton) compoundButton).setSupportButtonTintMode(tintMode);
		}
	}
	
	
	private static Field buttonDrawableField;
	private static boolean initialized;
	
	/**
	 * Returns the drawable that provides the visual representation of the given
	 * CompoundButton object.
	 *
	 */
	public static Drawable getButtonDrawable(CompoundButton compoundButton)
	{
		// getButtonDrawable exists from API 23; older versions read the private field by
		// reflection.
		if (Build.VERSION.SDK_INT >= 23)
		{
			return compoundButton.getButtonDrawable();
		}
		else
		{
			// The lookup runs once; a missing field leaves buttonDrawableField null, so later
			// calls return null.
			if (!initialized)
			{
				try
				{
					buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
					buttonDrawableField.setAccessible(true);
				}
				catch (java.lang.NoSuchFieldException e)
				{
				}
				// Set even on failure, so the lookup is never retried.
				initialized = true;
			}
			if (buttonDrawableField != null)
			{
				try
				{
					return (Drawable) buttonDrawableField.get(compoundButton);
				}
				catch (IllegalAccessException e)
				{
					// An access failure disables the field for later calls, and this call returns
					// null.
					buttonDrawableField = null;
				}
			}
		}

		return null;
	}
}
