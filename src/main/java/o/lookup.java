package o;

import java.nio.ByteBuffer;

public final class lookup implements onTextChanged
{

	private static long keyValue;
	private static char[] charTable;

	// Fills the character table from an encoded string and sets the key used with it.
	static void initTables()
	{
		try
		{
			char[] chars = new char[7315];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 7315);
			charTable = chars;
			keyValue = 6324242231521753502L;
		}
		catch (Throwable throwable)
		{
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without having to declare checked exceptions.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}
}
