/*
 * Adapts a checkLenient output to the fixLayoutStartGap interface by turning each typed field
 * write into calls on that output, in the layout of the protocol buffer wire format: a tag made of
 * field number i and a wire type, then the value. getInstance keeps one adapter per output by
 * storing the adapter back in the output's getDrawableState field. Signed values in some methods
 * are ZigZag encoded here before being passed on, and floats and doubles go out as raw IEEE bits.
 * Nested messages and groups are written by handing the value to the TalraDex guard. List methods
 * take a flag that chooses between packed form, which is one length-delimited field holding all
 * values, and one tagged field per element.
 */
package o;

import com.google.android.gms.internal.measurement.zzka;

import java.io.IOException;
import java.util.List;

final class BufferedFieldWriter implements fixLayoutStartGap {
    /**
     * Destination of every write. This class only adds encoding steps, such as ZigZag, raw float
     * bits and packed length prefixes, before delegating to it.
     */
    private final checkLenient writer;

    /**
     * Returns the adapter already attached to output when there is one, so repeated calls for the
     * same output share one instance. Otherwise the constructor creates a new adapter and attaches
     * it.
     */
    public static BufferedFieldWriter getInstance(checkLenient output) {
        BufferedFieldWriter existing = output.getDrawableState;
        if (existing != null)
            return existing;
        return new BufferedFieldWriter(output);
    }

    private BufferedFieldWriter(checkLenient output) {
        byte[] bytes = atLeastVersiondefault.cancel;
        this.writer = output;
        // Registers this adapter on the output so that later getInstance calls find it instead of
        // building another wrapper.
        output.getDrawableState = this;
    }

    /**
     * Passes the int straight to the output's getDrawableState(int, int). The similar one-line
     * methods below differ only in which output method they pick, and that choice sets how the
     * value is encoded.
     */
    @Override
    public final void isWrapperType(int i, int j) throws IOException {
        writer.getDrawableState(i, j);
    }

    @Override
    public final void dispatchDisplayHint(int i, int j) throws IOException {
        writer.dispatchDisplayHint(i, j);
    }

    @Override
    public final void cancel(int i, int j) throws IOException {
        writer.dispatchDisplayHint(i, j);
    }

    /**
     * Writes only a start marker, field i with wire type 3. The caller must then write the group
     * body and call getDrawableState(int) to write the matching end marker.
     */
    @Override
    @Deprecated
    public final void dispatchDisplayHint(int i) throws IOException {
        writer.isWrapperType(i, 3);
    }

    @Override
    @Deprecated
    public final void getDrawableState(int i) throws IOException {
        writer.isWrapperType(i, 4);
    }

    @Override
    public final void isWrapperType(int i, long j) throws IOException {
        writer.ArrayList(i, j);
    }

    @Override
    public final void ArrayList(int i, long j) throws IOException {
        writer.ArrayList(i, j);
    }

    @Override
    public final void dispatchDisplayHint(int i, long j) throws IOException {
        checkLenient output = writer;
        // Java precedence groups this as (j + j) ^ (j >> 63), which is ZigZag encoding: small
        // negative values become small unsigned ones. For example, -1 gives -2 ^ -1 = 1, 1 gives 2
        // ^ 0 = 2, and -2 gives -4 ^ -1 = 3.
        long l = j + j ^ j >> 63;
        output.isWrapperType(i, l);
    }

    @Override
    public final void getDrawableState(int i, long j) throws IOException {
        writer.isWrapperType(i, j);
    }

    @Override
    public final void cancel(int i, long j) throws IOException {
        writer.isWrapperType(i, j);
    }

    /**
     * floatToRawIntBits keeps the exact bit pattern, including NaN payloads, and those bits are
     * written as an int.
     */
    @Override
    public final void cancel(int i, float f) throws IOException {
        writer.getDrawableState(i, Float.floatToRawIntBits(f));
    }

    /**
     * doubleToRawLongBits keeps the exact 64-bit pattern, and that pattern is written through the
     * output's long method.
     */
    @Override
    public final void isWrapperType(int i, double d) throws IOException {
        writer.ArrayList(i, java.lang.Double.doubleToRawLongBits(d));
    }

    @Override
    public final void ArrayList(int i, boolean flag) throws IOException {
        writer.isWrapperType(i, flag);
    }

    @Override
    public final void isWrapperType(int i, java.lang.String s) throws IOException {
        writer.isWrapperType(i, s);
    }

    @Override
    public final void getDrawableState(int i, zzka value) throws IOException {
        writer.ArrayList(i, value);
    }

    @Override
    public final void getDrawableState(int i, int j) throws IOException {
        checkLenient output = writer;
        // 32-bit ZigZag, computed as (j + j) ^ (j >> 31). For j = -3 this is -6 ^ -1 = 5, and for
        // j = 3 it is 6 ^ 0 = 6.
        int k = j + j ^ j >> 31;
        output.cancel(i, k);
    }

    @Override
    public final void ArrayList(int i, int j) throws IOException {
        writer.cancel(i, j);
    }

    @Override
    public final void indexOfChild(int i, int j) throws IOException {
        writer.getDrawableState(i, j);
    }

    /**
     * Writes a nested message as a length-delimited field. obj must be a
     * setLongSerializationPolicy that is also a callBy, and the output must be a
     * RewardAllResultRewardAll; otherwise the casts throw ClassCastException.
     */
    @Override
    public final void ArrayList(int i, Object obj, TalraDex guard) throws IOException {
        checkLenient output = writer;
        setLongSerializationPolicy value = (setLongSerializationPolicy) obj;
        RewardAllResultRewardAll outputImpl = (RewardAllResultRewardAll) output;
        // Tag with wire type 2; for example, field 5 gives 5 << 3 | 2 = 42.
        outputImpl.getDrawableState(i << 3 | 2);
        // The length prefix must come before the body, so the size computed with the guard is
        // written first. That size has to match the number of bytes the guard writes next.
        outputImpl.getDrawableState(((callBy) value).cancel(guard));
        // The guard writes the message fields into the output's getDrawableState target.
        guard.dispatchDisplayHint(value, outputImpl.getDrawableState);
    }

    /**
     * Group form of a nested message: there is no length, and the body sits between start and end
     * tags (wire types 3 and 4) of the same field number. The end tag is therefore written only
     * after the guard finishes.
     */
    @Override
    public final void cancel(int i, Object obj, TalraDex guard) throws IOException {
        checkLenient output = writer;
        setLongSerializationPolicy value = (setLongSerializationPolicy) obj;

        output.isWrapperType(i, 3);
        guard.dispatchDisplayHint(value, output.getDrawableState);
        output.isWrapperType(i, 4);
    }

    /**
     * Integer list. A null element makes the unboxing throw NullPointerException.
     */
    @Override
    public final void getCallokhttp(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        // Packed form: one field with wire type 2, then the total byte length of all values, then
        // the values without tags. All sizes must therefore be summed before any value is written.
        if (flag) {
            writer.isWrapperType(i, 2);
            // Sums each element's encoded size. An empty list still writes the tag and a length of
            // 0.
            for (int idx = 0; idx < list.size(); idx++)
                k += checkLenient.isWrapperType(((java.lang.Integer) list.get(idx)).intValue());

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.ArrayList(((java.lang.Integer) list.get(j)).intValue());
                j++;
            }
        } else {
            // Unpacked form: k is not needed for sizes here, so it serves as the index, and each
            // element gets its own tagged field.
            while (k < list.size())  {
                writer.dispatchDisplayHint(i, ((java.lang.Integer) list.get(k)).intValue());
                k++;
            }
        }
    }

    /**
     * Long list with the same packed and unpacked layout. Each value's size comes from
     * checkLenient.dispatchDisplayHint(long) before any value is written.
     */
    @Override
    public final void setDevice_id(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++)
                k += checkLenient.dispatchDisplayHint(((Long) list.get(idx)).longValue());

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.isWrapperType(((Long) list.get(j)).longValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.isWrapperType(i, ((Long) list.get(k)).longValue());
                k++;
            }
        }
    }

    /**
     * Fixed-width 64-bit list: each element takes 8 bytes, so three values give a packed length of
     * 24 whatever their contents. The unboxing in the sizing loop still throws on a null or
     * non-Long element before the length is written.
     */
    @Override
    public final void EnumMap(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((Long) list.get(idx)).longValue();
                k += 8;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.cancel(((Long) list.get(j)).longValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.ArrayList(i, ((Long) list.get(k)).longValue());
                k++;
            }
        }
    }

    /**
     * Same 8-bytes-per-element packed layout as EnumMap, using the same output calls.
     */
    @Override
    public final void ParameterHandlerBody(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((Long) list.get(idx)).longValue();
                k += 8;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.cancel(((Long) list.get(j)).longValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.ArrayList(i, ((Long) list.get(k)).longValue());
                k++;
            }
        }
    }

    /**
     * Fixed-width 32-bit Integer list: each element takes 4 bytes, so five values give a packed
     * length of 20.
     */
    @Override
    public final void indexOfElementdefault(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((java.lang.Integer) list.get(idx)).intValue();
                k += 4;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.cancel(((java.lang.Integer) list.get(j)).intValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.getDrawableState(i, ((java.lang.Integer) list.get(k)).intValue());
                k++;
            }
        }
    }

    /**
     * Same 4-bytes-per-element layout and output calls as indexOfElementdefault.
     */
    @Override
    public final void indexOfChild(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((java.lang.Integer) list.get(idx)).intValue();
                k += 4;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.cancel(((java.lang.Integer) list.get(j)).intValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.getDrawableState(i, ((java.lang.Integer) list.get(k)).intValue());
                k++;
            }
        }
    }

    /**
     * Doubles written as 8-byte raw bit patterns; the packed length is 8 per element, so two
     * values give 16.
     */
    @Override
    public final void StreamCorruptedException(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((java.lang.Double) list.get(idx)).doubleValue();
                k += 8;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                checkLenient output = writer;
                long l = java.lang.Double.doubleToRawLongBits(((java.lang.Double) list.get(j)).doubleValue());
                output.cancel(l);
                j++;
            }
        } else {
            while (k < list.size())  {
                checkLenient output = writer;
                long l1 = java.lang.Double.doubleToRawLongBits(((java.lang.Double) list.get(k)).doubleValue());
                output.ArrayList(i, l1);
                k++;
            }
        }
    }

    /**
     * Floats written as 4-byte raw bit patterns; the packed length is 4 per element.
     */
    @Override
    public final void setMaxEms(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((Float) list.get(idx)).floatValue();
                k += 4;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.cancel(Float.floatToRawIntBits(((Float) list.get(j)).floatValue()));
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.getDrawableState(i, Float.floatToRawIntBits(((Float) list.get(k)).floatValue()));
                k++;
            }
        }
    }

    /**
     * Repeated strings are never packed: each element becomes its own field i. An entrySet list
     * can hold either String or zzka elements, so each one is written with the matching call. Any
     * other list must hold only Strings.
     */
    @Override
    public final void dispatchDisplayHint(int i, List list) throws IOException {
        int k = 0;
        if (list instanceof entrySet) {
            entrySet entries = (entrySet) list;
            do {
                if (k >= list.size())
                    break;
                Object obj = entries.dispatchDisplayHint(k);
                if (obj instanceof java.lang.String)
                    writer.isWrapperType(i, (java.lang.String) obj);
                else
                    writer.ArrayList(i, (zzka) obj);
                k++;
            } while (true);
            return;
        }
        do {
            if (k >= list.size())
                break;
            writer.isWrapperType(i, (java.lang.String) list.get(k));
            k++;
        } while (true);
    }

    /**
     * Each zzka element goes out as its own field i; an empty list writes nothing.
     */
    @Override
    public final void getDrawableState(int i, List list) throws IOException {
        int k = 0;
        do {
            if (k >= list.size())
                break;
            writer.ArrayList(i, (zzka) list.get(k));
            k++;
        } while (true);
    }

    /**
     * Booleans take one byte each in packed form, so the length equals the element count. true is
     * written as 1 and false as 0.
     */
    @Override
    public final void isWrapperType(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                ((Boolean) list.get(idx)).booleanValue();
                k++;
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.dispatchDisplayHint(((Boolean) list.get(j)).booleanValue() ? (byte) 1 : 0);
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.isWrapperType(i, ((Boolean) list.get(k)).booleanValue());
                k++;
            }
        }
    }

    /**
     * Signed 64-bit list. ZigZag is applied in the sizing loop and again in the writing loop, so
     * both loops see the same encoded value and the length prefix matches the bytes written.
     */
    @Override
    public final void getDrawableState(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                long l = ((Long) list.get(idx)).longValue();
                // For example, -1 becomes 1, so the size is taken for 1 rather than for the
                // all-ones 64-bit pattern of -1.
                l = l + l ^ l >> 63;
                k += checkLenient.dispatchDisplayHint(l);
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                checkLenient output = writer;
                long l1 = ((Long) list.get(j)).longValue();
                l1 = l1 + l1 ^ l1 >> 63;
                output.isWrapperType(l1);
                j++;
            }
        } else {
            while (k < list.size())  {
                checkLenient output = writer;
                long l2 = ((Long) list.get(k)).longValue();
                l2 = l2 + l2 ^ l2 >> 63;
                output.isWrapperType(i, l2);
                k++;
            }
        }
    }

    /**
     * 32-bit counterpart: each Integer is ZigZag encoded with (v + v) ^ (v >> 31) both when sizing
     * and when writing.
     */
    @Override
    public final void ArrayList(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++) {
                int v = ((java.lang.Integer) list.get(idx)).intValue();
                k += checkLenient.dispatchDisplayHint(v + v ^ v >> 31);
            }

            writer.getDrawableState(k);
            while (j < list.size())  {
                checkLenient output = writer;
                int v1 = ((java.lang.Integer) list.get(j)).intValue();
                output.getDrawableState(v1 + v1 ^ v1 >> 31);
                j++;
            }
        } else {
            while (k < list.size())  {
                checkLenient output = writer;
                int v2 = ((java.lang.Integer) list.get(k)).intValue();
                output.cancel(i, v2 + v2 ^ v2 >> 31);
                k++;
            }
        }
    }

    /**
     * Integer list: sized with checkLenient.dispatchDisplayHint(int) and written through
     * getDrawableState(int) in packed form, or with cancel(int, int) per element otherwise.
     */
    @Override
    public final void cancel(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++)
                k += checkLenient.dispatchDisplayHint(((java.lang.Integer) list.get(idx)).intValue());

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.getDrawableState(((java.lang.Integer) list.get(j)).intValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.cancel(i, ((java.lang.Integer) list.get(k)).intValue());
                k++;
            }
        }
    }

    /**
     * Long list that uses the same sizing and write calls as setDevice_id.
     */
    @Override
    public final void dispatchDisplayHint(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++)
                k += checkLenient.dispatchDisplayHint(((Long) list.get(idx)).longValue());

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.isWrapperType(((Long) list.get(j)).longValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.isWrapperType(i, ((Long) list.get(k)).longValue());
                k++;
            }
        }
    }

    /**
     * Integer list that uses the same sizing and write calls as getCallokhttp.
     */
    @Override
    public final void setContentScrimResource(int i, List list, boolean flag) throws IOException {
        int j = 0;
        int k = 0;
        if (flag) {
            writer.isWrapperType(i, 2);
            for (int idx = 0; idx < list.size(); idx++)
                k += checkLenient.isWrapperType(((java.lang.Integer) list.get(idx)).intValue());

            writer.getDrawableState(k);
            while (j < list.size())  {
                writer.ArrayList(((java.lang.Integer) list.get(j)).intValue());
                j++;
            }
        } else {
            while (k < list.size())  {
                writer.dispatchDisplayHint(i, ((java.lang.Integer) list.get(k)).intValue());
                k++;
            }
        }
    }
}
