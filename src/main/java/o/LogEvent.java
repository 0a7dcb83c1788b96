/*
 * Declares an abstract event record and its abstract builder; concrete subclasses supply the
 * storage. Callers set values on a Builder and call build to get a LogEvent. Its accessors return
 * an event code, three long values, network connection info, and a source extension as raw bytes
 * or as a JSON string.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class LogEvent {
   /**
    * Boxed, unlike the primitive long accessors, so it can be null.
    */
   public abstract java.lang.Integer eventCode();

   public abstract long ArrayList();

   public abstract long StreamCorruptedException();

   public abstract NetworkConnectionInfo networkConnectionInfo();

   public abstract byte[] sourceExtension();

   public abstract java.lang.String sourceExtensionJsonProto3();

   public abstract long cancel();

   public abstract static class Builder {
      public abstract LogEvent build();

      public abstract LogEvent.Builder setEventCode(java.lang.Integer value);

      public abstract LogEvent.Builder ArrayList(long value);

      public abstract LogEvent.Builder cancel(long value);

      public abstract LogEvent.Builder setNetworkConnectionInfo(NetworkConnectionInfo value);

      public abstract LogEvent.Builder setSourceExtension(byte[] value);

      public abstract LogEvent.Builder setSourceExtensionJsonProto3(java.lang.String value);

      public abstract LogEvent.Builder dispatchDisplayHint(long value);
   }
}
