/*
 * Configuration flag that turns its raw text into a Long, logging and yielding null when the text
 * is not a valid number.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

/**
 * Flag whose value is parsed as a long.
 */
final class PhenotypeLongFlag extends ConfigFlag
{
	PhenotypeLongFlag(FlagsBuilder flagsBuilder, java.lang.String str, Long l, boolean z)
	{
		super(flagsBuilder, str, l, true, null);
	}

	@Override
	@Nullable
	final Object convert(Object obj)
	{
		try
		{
			// A non-String obj raises a ClassCastException that is not caught.
			return Long.parseLong((java.lang.String) obj);
		}
		catch (NumberFormatException e)
		{
			Log.e("PhenotypeFlag", "Invalid long value for " + this.name + ": " + (java.lang.String) obj);
			return null;
		}
	}
}
