package o;

/**
 * Immutable holder of app, OS and device data. It compares equal to any SessionData whose three
 * accessors return equal values, so another SessionData type with equal parts also matches.
 */
public final class StaticSessionData extends SessionData {
   private final AppData appData;
   private final OsData osData;
   private final DeviceData deviceData;

   public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
      this.appData = appData;
      this.osData = osData;
      this.deviceData = deviceData;
   }

   @Override
   public final AppData appData() {
      return this.appData;
   }

   @Override
   public final OsData osData() {
      return this.osData;
   }

   @Override
   public final DeviceData deviceData() {
      return this.deviceData;
   }

   @Override
   public final String toString() {
      AppData appData = this.appData;
      OsData osData = this.osData;
      DeviceData deviceData = this.deviceData;
      StringBuilder builder = new StringBuilder("StaticSessionData{appData=");
      builder = builder.append(appData).append(", osData=").append(osData);
      return builder.append(", deviceData=").append(deviceData).append("}").toString();
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof SessionData) {
         SessionData data = (SessionData)other;
         // The fields are dereferenced directly, so equals and hashCode need all three to be
         // non-null.
         return this.appData.equals(data.appData()) && this.osData.equals(data.osData()) && this.deviceData.equals(data.deviceData());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each part's hash is XORed in, then multiplied by 1000003 before the next part, so the
      // order appdata, osData, deviceData changes the result. Overflow just wraps around.
      return ((1000003 ^ this.appData.hashCode()) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
   }
}
