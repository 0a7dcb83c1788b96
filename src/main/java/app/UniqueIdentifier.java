/*
 * Builds an uppercase identifier from ten packed bytes and the first 12 characters of the hashed
 * provider id. The value is stored in a static field, so each construction overwrites what every
 * instance's toString returns. The counter is shared and advances once per construction.
 */
package app;

import android.os.Process;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class UniqueIdentifier {
    private static final AtomicLong counter = new AtomicLong(0);
    private static String identifier;

    UniqueIdentifier(IdProvider context) {
        long time = new Date().getTime();
        // Seconds, milliseconds, sequence number and process id, followed by a prefix of the hashed id.
        byte[] bytes = ByteBuffer.allocate(4).putInt((int) (time / 1000)).array();
        // time % 1000 is 0 to 999, so it always fits in a short.
        byte[] bytes2 = toShortBytes(time % 1000);
        // Only the low 16 bits of the counter survive, so 65537 packs as 1.
        byte[] bytes3 = toShortBytes(counter.incrementAndGet());
        // shortValue keeps the low 16 bits of the process id.
        byte[] bytes4 = toShortBytes(Integer.valueOf(Process.myPid()).shortValue());
        String hashedId = CommonUtils.getDrawableState(context.getId());
        String hexString = CommonUtils.ArrayList(new byte[]{bytes[0], bytes[1], bytes[2], bytes[3], bytes2[0], bytes2[1], bytes3[0], bytes3[1], bytes4[0], bytes4[1]});
        // The three slices together are characters 0 to 19 of hexString, so it needs at least 20
        // characters and hashedId at least 12, or substring throws.
        identifier = String.format(Locale.US, "%s%s%s%s", hexString.substring(0, 12), hexString.substring(12, 16), hexString.subSequence(16, 20), hashedId.substring(0, 12)).toUpperCase(Locale.US);
    }

    private static byte[] toShortBytes(long value) {
        // ByteBuffer is big-endian by default, so 999 becomes 0x03, 0xE7.
        byte[] buffer = ByteBuffer.allocate(2).putShort((short) ((int) value)).array();
        return buffer;
    }

    @Override
    public final String toString() {
        return identifier;
    }
}
