/*
 * Copies an InputStream into an OutputStream through a pooled byte buffer and reports true only
 * when the input reached its end.
 */
package o;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamEncoder implements Encoder {

    @Override
    public final boolean encode(Object data, OutputStream os) {
        // data must be an InputStream or the cast throws ClassCastException.
        return encodeStream((InputStream) data, os);
    }

    private static boolean encodeStream(InputStream is, OutputStream os) {
        final byte[] buffer = ByteArrayPool.getInstance()
                .get();
        boolean success = false;

        // Any IOException ends the copy with false; bytes already written stay written and neither
        // stream is closed here.
        try {
            while (true) {
                final int byteCount = is.read(buffer);
                if (byteCount == -1) {
                    success = true;
                    break;
                }

                os.write(buffer, 0, byteCount);
            }
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // The buffer goes back to the pool on both paths and must not be used afterwards.
            ByteArrayPool.getInstance()
                    .put(buffer);
        }

        return success;
    }

    @Override
    public final java.lang.String getId() {
        return "";
    }
}
