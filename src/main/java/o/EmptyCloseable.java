/*
 * Provides one shared Closeable whose close does nothing. The factory that hands it out ignores
 * its arguments.
 */
package o;

import okio.Sink;
import okio.Source;

import java.io.Closeable;

/**
 * No-op {@link Closeable} shared as a single instance.
 */
public final class EmptyCloseable implements Closeable
{
	private static final EmptyCloseable EMPTY = new EmptyCloseable(false, null);

	
	public static EmptyCloseable of(boolean remove, Sink listener)
	{
		// Every call returns this same instance.
		return EMPTY;
	}


	private EmptyCloseable(boolean remove, Source source)
	{
	}


	@Override
	public final void close()
	{
	}
}
