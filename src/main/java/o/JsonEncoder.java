/*
 * Turns an object into a byte array by finding an encoder for its exact runtime class and letting
 * it write into an EncodingContext over a ByteArrayOutputStream. The Builder collects per-class
 * encoders, and build copies its maps so later registrations do not reach an encoder already
 * built. A null object yields an empty array.
 */
package o;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class JsonEncoder {
    private final Map<Class<?>, TypeEncoder<?>> encoders;
    private final Map<Class<?>, TypeValueEncoder<?>> valueEncoders;
    private final TypeEncoder<Object> fallbackEncoder;

    public static final class Builder implements EncoderRegistry {
        private static final TypeEncoder<Object> DEFAULT_ENCODER = new FallbackEncoder();
        private final Map<Class<?>, TypeEncoder<?>> encoders = new java.util.HashMap<>();
        private final Map<Class<?>, TypeValueEncoder<?>> valueEncoders = new java.util.HashMap<>();
        private TypeEncoder<Object> fallbackEncoder = DEFAULT_ENCODER;

        // Used by the default encoder for types without a registered encoder
        static void throwMissingEncoder(Object obj) throws IOException {
            java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
            stringBuilder.append("Couldn't find encoder for type ");
            stringBuilder.append(obj.getClass().getCanonicalName());
            throw new EncodingException(stringBuilder.toString());
        }

        public final JsonEncoder build() {
            return new JsonEncoder(new java.util.HashMap<>(this.encoders), new java.util.HashMap<>(this.valueEncoders), this.fallbackEncoder);
        }

        @Override
        public final EncoderRegistry registerEncoder(Class cls, TypeEncoder objectEncoder) {
            this.encoders.put(cls, objectEncoder);
            // Registering an object encoder removes any value encoder for the same class, so
            // within this builder a class maps to at most one of the two kinds.
            this.valueEncoders.remove(cls);
            return this;
        }
    }

    /**
     * Package-private; Builder.build supplies copies of its maps.
     */
    JsonEncoder(Map<Class<?>, TypeEncoder<?>> map, Map<Class<?>, TypeValueEncoder<?>> map2, TypeEncoder<Object> objectEncoder) {
        this.encoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    public final byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            EncodingContext encodingContext = new EncodingContext(byteArrayOutputStream, this.encoders, this.valueEncoders, this.fallbackEncoder);
            if (obj != null) {
                // Lookup uses the exact class, so a subclass of a registered type finds no encoder
                // and throws EncodingException. The fallback encoder is handed to the context but
                // is not consulted at this point.
                TypeEncoder objectEncoder = (TypeEncoder) encodingContext.encoders.get(obj.getClass());
                if (objectEncoder != null) {
                    objectEncoder.encode(obj, encodingContext);
                } else {
                    java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
                    stringBuilder.append("No encoder for ");
                    stringBuilder.append(obj.getClass());
                    throw new EncodingException(stringBuilder.toString());
                }
            }
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
