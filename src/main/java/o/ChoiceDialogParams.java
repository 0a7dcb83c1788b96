/*
 * Mutable holder of settings for a choice dialog; its fields start as null, false or zero.
 */
package o;

import android.os.Bundle;

import java.util.Set;

public final class ChoiceDialogParams
{
	CharSequence title;
	CharSequence[] items;
	Bundle extras;
	Set<String> keys;
	boolean multiChoice;
	int selectedIndex;
	String key;

	public ChoiceDialogParams()
	{
	}
}
