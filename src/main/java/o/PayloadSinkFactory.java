/*
 * Builds a typed PayloadSink from a name, a PayloadFormat and a ValueConverter between T and byte
 * arrays.
 */
package o;

public interface PayloadSinkFactory {
   <T> PayloadSink<T> createSink(java.lang.String name, PayloadFormat format, ValueConverter<T, byte[]> converter);
}
