/*
 * Serializes values into Protocol Buffers wire format on an OutputStream. dispatchDisplayHint
 * picks the encoding from each value's runtime type: strings, bytes, numbers and booleans are
 * written directly, with a tag built from the field's @Protobuf annotation. Collections repeat the
 * field, maps become nested key/value entries, and other objects go to a registered writer, a
 * registered encoder or the fallback writer. Nested messages carry a length prefix, so
 * measureNested first runs the writer against a byte counter by swapping the output field, and
 * encodeNested then writes the tag, the length and the body. Zero, empty and false values are
 * omitted unless the caller passes false for the skip flag.
 */
package o;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class ProtobufDataEncoderContext implements getServerTime {
    /**
     * Encodes one map entry as a nested message, with the key under KEY_DESCRIPTOR and the value
     * under VALUE_DESCRIPTOR; it is assigned in the static block.
     */
    private static final DefaultCallAdapterFactory<Map.Entry<Object, Object>> MAP_ENTRY_WRITER;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Headers VALUE_DESCRIPTOR;
    private static final Headers KEY_DESCRIPTOR;
    /**
     * Writers are keyed by exact runtime class, and lookups use getClass(), so a subclass does not
     * match its parent's entry.
     */
    final Map<Class<?>, DefaultCallAdapterFactory<?>> objectWriters;
    private final DefaultCallAdapterFactory<Object> fallbackWriter;
    private final Map<Class<?>, maxSize<?>> protoEncoders;
    /**
     * A single context is reused for every maxSize encoder, and encodeUsingEncoder resets its
     * fields before each use.
     */
    private final socket fieldContext = new socket(this);
    /**
     * Not final because measureNested temporarily replaces it with a counting stream and restores
     * it afterwards.
     */
    private OutputStream output;

    static {
        // Map-entry descriptors: the key is built from the name "key" with config value 1, and the
        // value from "value" with config value 2.
        final Headers.ArrayList keyBuilder = new Headers.ArrayList("key");
        final getRightFadingEdgeStrength keyConfig = new getRightFadingEdgeStrength();
        keyConfig.getDrawableState = 1;
        KEY_DESCRIPTOR = keyBuilder
                .isWrapperType(new getRightFadingEdgeStrength.getDrawableState(keyConfig.getDrawableState, keyConfig.ArrayList)).dispatchDisplayHint();
        final Headers.ArrayList valueBuilder = new Headers.ArrayList("value");
        final getRightFadingEdgeStrength valueConfig = new getRightFadingEdgeStrength();
        valueConfig.getDrawableState = 2;
        VALUE_DESCRIPTOR = valueBuilder
                .isWrapperType(new getRightFadingEdgeStrength.getDrawableState(valueConfig.getDrawableState, valueConfig.ArrayList)).dispatchDisplayHint();
        MAP_ENTRY_WRITER = ((entry, valueEncoderContext) -> {
            valueEncoderContext.dispatchDisplayHint(KEY_DESCRIPTOR, entry.getKey());
            valueEncoderContext.dispatchDisplayHint(VALUE_DESCRIPTOR, entry.getValue());
        });
    }

    ProtobufDataEncoderContext(final OutputStream output, final Map<Class<?>, DefaultCallAdapterFactory<?>> objectWriters, final Map<Class<?>, maxSize<?>> protoEncoders, final DefaultCallAdapterFactory<Object> fallbackWriter) {
        this.output = output;
        this.objectWriters = objectWriters;
        this.protoEncoders = protoEncoders;
        this.fallbackWriter = fallbackWriter;
    }

    /**
     * Public entry point that always omits default values (null, empty, zero or false) for a
     * single field.
     */
    @Override
    public final getServerTime dispatchDisplayHint(final Headers headers, final Object o) throws IOException {
        return this.dispatchDisplayHint(headers, o, true);
    }

    /**
     * The flag b means skip-if-default. Null values are dropped whatever b is.
     */
    final getServerTime dispatchDisplayHint(final Headers headers, final Object o, final boolean b) throws IOException {
        if (o == null) {
            return this;
        }
        if (o instanceof CharSequence) {
            final CharSequence obj = (CharSequence)o;
            if (b && obj.length() == 0) {
                return this;
            }
            // The tag is the field number shifted left three bits, ORed with wire type 2
            // (length-delimited); for example, field 1 gives the tag byte 0x0A. The length written
            // is the UTF-8 byte count, not the character count.
            this.writeVarint32(getFieldNumber(headers) << 3 | 0x2);
            final byte[] bytes = obj.toString().getBytes(ProtobufDataEncoderContext.UTF_8);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        }
        // Each element is written as another occurrence of the same field with b set to false, so
        // zero or empty elements are kept. Null elements still return early and disappear.
        if (o instanceof Collection) {
            final Iterator<Object> iterator = ((Collection<Object>)o).iterator();
            while (iterator.hasNext()) {
                this.dispatchDisplayHint(headers, iterator.next(), false);
            }
            return this;
        }
        // Each entry becomes its own nested message under this field, and it is written even when
        // both the key and the value are defaults.
        if (o instanceof Map) {
            final Iterator<Map.Entry<Object, Object>> iterator2 = ((Map<Object, Object>)o).entrySet().iterator();
            while (iterator2.hasNext()) {
                this.encodeNested(ProtobufDataEncoderContext.MAP_ENTRY_WRITER, headers, (Map.Entry<Object, Object>)iterator2.next(), false);
            }
            return this;
        }
        // Double and Float are checked before Number because longValue() would otherwise truncate
        // them into varints.
        if (o instanceof java.lang.Double) {
            return this.encodeDouble(headers, (double)o, b);
        }
        if (o instanceof Float) {
            return this.encodeFloat(headers, (float)o, b);
        }
        // The remaining Number types, such as Integer, Long, Short and Byte, all go through the
        // 64-bit encoder.
        if (o instanceof java.lang.Number) {
            return this.encodeLong(headers, ((java.lang.Number)o).longValue(), b);
        }
        if (o instanceof Boolean) {
            return this.encodeInt(headers, ((boolean)o) ? 1 : 0, b);
        }
        // Objects other than byte arrays are tried in this order: exact-class writer, exact-class
        // encoder, numbered values, enums by ordinal, then the fallback writer.
        if (!(o instanceof byte[])) {
            final DefaultCallAdapterFactory<?> value = this.objectWriters.get(o.getClass());
            if (value != null) {
                return this.encodeNested((DefaultCallAdapterFactory<Object>)value, headers, o, b);
            }
            final maxSize<?> value2 = this.protoEncoders.get(o.getClass());
            if (value2 != null) {
                return this.encodeUsingEncoder((maxSize<Object>)value2, headers, o, b);
            }
            // These two cases pass true rather than b, so a number or ordinal of zero is omitted
            // even when b is false.
            if (o instanceof setTrimPathStart) {
                return this.encodeInt(headers, ((setTrimPathStart)o).getNumber(), true);
            }
            if (o instanceof java.lang.Enum) {
                return this.encodeInt(headers, ((java.lang.Enum)o).ordinal(), true);
            }
            return this.encodeNested(this.fallbackWriter, headers, o, b);
        }
        // Raw bytes are written as a length-delimited field, like strings but with no charset
        // conversion.
        final byte[] input = (byte[])o;
        if (b && input.length == 0) {
            return this;
        }
        this.writeVarint32(getFieldNumber(headers) << 3 | 0x2);
        this.writeVarint32(input.length);
        this.output.write(input);
        return this;
    }

    /**
     * Uses wire type 1 followed by eight little-endian bytes. When b is set, 0.0 is skipped, and
     * so is -0.0 because it compares equal to 0.0.
     */
    private getServerTime encodeDouble(final Headers headers, final double n, final boolean b) throws IOException {
        if (b && n == 0.0) {
            return this;
        }
        this.writeVarint32(getFieldNumber(headers) << 3 | 0x1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(n).array());
        return this;
    }

    /**
     * Uses wire type 5 followed by four little-endian bytes.
     */
    private getServerTime encodeFloat(final Headers headers, final float n, final boolean b) throws IOException {
        if (b && n == 0.0f) {
            return this;
        }
        this.writeVarint32(getFieldNumber(headers) << 3 | 0x5);
        this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(n).array());
        return this;
    }

    /**
     * The annotation's intEncoding chooses the form: FIXED writes four little-endian bytes with
     * wire type 5, while SIGNED and DEFAULT write varints with wire type 0.
     */
    final ProtobufDataEncoderContext encodeInt(final Headers headers, final int n, final boolean b) throws IOException {
        if (b && n == 0) {
            return this;
        }
        final Protobuf protobufConfig = getProtobufConfig(headers);
        switch (protobufConfig.intEncoding()) {
            case FIXED: {
                this.writeVarint32(protobufConfig.tag() << 3 | 0x5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
                break;
            }
            // ZigZag keeps small negative numbers short: -1 becomes (-2) ^ (-1) = 1, and 1 becomes
            // 2 ^ 0 = 2.
            case SIGNED: {
                this.writeVarint32(protobufConfig.tag() << 3);
                // ZigZag encoding
                this.writeVarint32((n << 1 ^ n >> 31));
                break;
            }
            case DEFAULT: {
                this.writeVarint32(protobufConfig.tag() << 3);
                this.writeVarint32(n);
                break;
            }
        }
        return this;
    }

    /**
     * Uses the same three forms as encodeInt, but 64 bits wide: FIXED writes wire type 1 and eight
     * bytes, and SIGNED zigzags with a 63-bit shift.
     */
    private ProtobufDataEncoderContext encodeLong(final Headers headers, final long n, final boolean b) throws IOException {
        if (b && n == 0L) {
            return this;
        }
        final Protobuf protobufConfig = getProtobufConfig(headers);
        switch (protobufConfig.intEncoding()) {
            case FIXED: {
                this.writeVarint32(protobufConfig.tag() << 3 | 0x1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
                break;
            }
            case SIGNED: {
                this.writeVarint32(protobufConfig.tag() << 3);
                // ZigZag encoding
                this.writeVarint64((n << 1 ^ n >> 63));
                break;
            }
            case DEFAULT: {
                this.writeVarint32(protobufConfig.tag() << 3);
                this.writeVarint64(n);
                break;
            }
        }
        return this;
    }

    /**
     * The writer runs twice, once to measure and once to write, so it must emit the same bytes
     * both times for the length prefix to match the body.
     */
    private <T> ProtobufDataEncoderContext encodeNested(final DefaultCallAdapterFactory<T> writer, final Headers headers, final T t, final boolean b) throws IOException {
        final long measureNested = this.measureNested(writer, t);
        // When b is set, a nested object whose body encodes to zero bytes is left out entirely.
        if (b && measureNested == 0L) {
            return this;
        }
        // A missing @Protobuf config is detected only after measuring, so the writer has already
        // run once when this throws.
        final Protobuf protobuf = (Protobuf)headers.cancel.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        this.writeVarint32(protobuf.tag() << 3 | 0x2);
        this.writeVarint64(measureNested);
        writer.cancel(t, this);
        return this;
    }

    // Runs the writer against a counting stream to learn the encoded length.
    private <T> long measureNested(final DefaultCallAdapterFactory<T> writer, final T t) throws IOException {
        // The byte count is read from lengthCounter's ArrayList field once the writer finishes.
        // Writers nested inside this one swap and restore output in the same way.
        try (final isEnableOutdoorPurchase lengthCounter = new isEnableOutdoorPurchase()) {
            final OutputStream output = this.output;
            this.output = lengthCounter;
            try {
                writer.cancel(t, this);
            }
            finally {
                // Restoring in finally keeps output pointing at the real stream even when the
                // writer throws.
                this.output = output;
            }
            return lengthCounter.ArrayList;
        }
    }

    /**
     * Passes the value to a maxSize encoder through the shared fieldContext, which carries the
     * field descriptor and the skip flag; nothing is written here directly.
     */
    private <T> ProtobufDataEncoderContext encodeUsingEncoder(final maxSize<T> encoder, final Headers headers, final T t, final boolean skipDefault) throws IOException {
        final socket fieldContext = this.fieldContext;
        fieldContext.cancel = false;
        fieldContext.isWrapperType = headers;
        fieldContext.dispatchDisplayHint = skipDefault;
        encoder.cancel(t, this.fieldContext);
        return this;
    }

    private static int getFieldNumber(final Headers headers) {
        return getProtobufConfig(headers).tag();
    }

    private static Protobuf getProtobufConfig(final Headers headers) {
        final Protobuf protobuf = (Protobuf)headers.cancel.get(Protobuf.class);
        if (protobuf != null) {
            return protobuf;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * Emits seven bits per byte, lowest bits first, and sets the high bit on every byte except the
     * last; for example, 300 becomes 0xAC 0x02. The unsigned shift makes a negative value end
     * after five bytes.
     */
    private void writeVarint32(int n) throws IOException {
        while ((n & 0xFFFFFF80) != 0x0) {
            this.output.write((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.output.write(n & 0x7F);
    }

    /**
     * The 64-bit form of the same loop, so a negative long takes ten bytes.
     */
    private void writeVarint64(long n) throws IOException {
        while ((n & 0xFFFFFFFFFFFFFF80L) != 0x0L) {
            this.output.write((int)(n & 0x7FL) | 0x80);
            n >>>= 7;
        }
        this.output.write((int)(n & 0x7FL));
    }

    /**
     * These typed interface overloads always skip defaults, so writing 0 or false through them
     * emits nothing.
     */
    @Override
    public final getServerTime dispatchDisplayHint(final Headers headers, final int n) throws IOException {
        return this.encodeInt(headers, n, true);
    }

    @Override
    public final getServerTime cancel(final Headers headers, final long n) throws IOException {
        return this.encodeLong(headers, n, true);
    }

    @Override
    public final getServerTime ArrayList(final Headers headers, final boolean b) throws IOException {
        return this.encodeInt(headers, b ? 1 : 0, true);
    }
}
