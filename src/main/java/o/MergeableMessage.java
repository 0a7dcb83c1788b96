/*
 * Declares a protocol message that merges serialized bytes, optionally with extensions, and
 * exposes its parser.
 */
package o;

import com.google.android.gms.internal.measurement.zzll;

public interface MergeableMessage extends Cloneable, ProtoMessageBase {
   MergeableMessage mergeFrom(byte[] data, ProtoExtensions extensions) throws zzll;

   MergeableMessage mergeFrom(byte[] data) throws zzll;

   ProtoParser getParserForType();
}
