package o;

import android.os.Parcel;

/**
 * Helpers for writing and reading booleans in a {@link Parcel}.
 */

public final class ParcelHelper
{
    /**
     * Pairs with readBoolean; reads must follow write order.
     */
    public static void writeBoolean(Parcel dest, boolean value)
    {
		dest.writeInt(value ? 1 : 0);
	}


	public static boolean readBoolean(Parcel source)
	{
		// Any nonzero int reads as true.
		return source.readInt() != 0;
	}


	private static final ClassLoader loader = ParcelHelper.class.getClassLoader();

	
	private ParcelHelper()
	{
	}

}
