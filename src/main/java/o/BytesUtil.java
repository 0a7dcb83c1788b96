/*
 * Holds shared charsets, empty byte constants and hash helpers, and builds one empty input reader
 * over a zero-length array when the class is initialized.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BytesUtil {
    static final Charset US_ASCII;
    static final Charset UTF_8;
    static final Charset ISO_8859_1;
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BUFFER;
    public static final ByteInputReader EMPTY_SCHEMA;

    static {
        US_ASCII = Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        EMPTY_BUFFER = ByteBuffer.wrap(BytesUtil.EMPTY_BYTES);
        // reading the field makes sure the reader class is initialized first
        int ignored = ByteInputReader.DEFAULT_VALUE;
        ArrayByteInputReader reader = new ArrayByteInputReader(BytesUtil.EMPTY_BYTES, 0, 0, false, null);
        try {
            reader.setLimit(0);
        }
        catch(com.google.android.gms.internal.measurement.zzll e) {
            // Wrapped because a static initializer cannot throw this checked exception; the
            // failure then surfaces when the class is first used.
            throw new IllegalArgumentException(e);
        }

        EMPTY_SCHEMA = reader;
    }

    public static int hashBoolean(boolean z) {
        // These are the same constants that Boolean.hashCode uses.
        return z ? 1231 : 1237;
    }

    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for(int i = 0; i < length; ++i) {
            // Bytes are signed and overflow wraps. For hash 1 and bytes {2, 3}, 1*31+2 gives 33,
            // then 33*31+3 gives 1026. A zero length returns the hash unchanged.
            hash = hash * 0x1F + bytes[offset + i];
        }

        return hash;
    }

    static Object checkNotNull(Object object, String message) {
        if(object == null) {
            throw new NullPointerException(message);
        }

        return object;
    }

    public static String fromUtf8(byte[] bytes) {
        return new String(bytes, BytesUtil.UTF_8);
    }
}
