package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.nio.ByteBuffer;

// The adapters' name table is hidden text and empty here, so every name lookup fails the way the
// app's own decoders fail on an empty table.
public final class NameTableReader implements NameReader
{

	private static long keyValue;
	private static char[] charTable;

	@Override
	public final int readName(JsonReader jsonReader) throws IOException
	{
		throw emptyTable("readName");
	}

	@Override
	public final int ArrayList(JsonReader jsonReader) throws IOException
	{
		throw emptyTable("ArrayList");
	}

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
		catch (java.lang.Throwable throwable)
		{
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable without having to declare checked exceptions.
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable thrown)
			throws T
	{
		throw (T) thrown;
	}

	private static ArrayIndexOutOfBoundsException emptyTable(String step)
	{
		return new ArrayIndexOutOfBoundsException("hidden name table, step " + step
				+ ": index 0 out of bounds for length 0");
	}
}
