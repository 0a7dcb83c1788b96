package o;

import com.google.android.gms.internal.measurement.zzll;

/**
 * Both mergeFrom forms take serialized bytes and may throw zzll. One also takes ProtoExtensions.
 */
public interface ProtoMessage extends Cloneable, ProtoMessageBase {
   ProtoMessage mergeFrom(byte[] data, ProtoExtensions extensions) throws zzll;

   ProtoMessage mergeFrom(byte[] data) throws zzll;

   ProtoParser getParserForType();
}
