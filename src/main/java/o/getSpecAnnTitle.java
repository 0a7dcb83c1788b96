/*
 * Holds a record with a device id, two timestamps and a list of getBottomFadingEdgeStrength items,
 * with presence bits in bitField0. Mutators are static methods that take the instance. The list
 * mutators first call setDevice_id, so they never change a list that has not been made mutable. A
 * shared DEFAULT_INSTANCE is registered in the static block and returned by operation code 6 of
 * cancel(int, Object, Object).
 */
package o;

import java.util.List;

public final class getSpecAnnTitle extends SSLException {
   static final getSpecAnnTitle DEFAULT_INSTANCE = new getSpecAnnTitle();
   /**
    * Bit 1 marks deviceId as set, bit 2 marks updatedTime and bit 4 marks createdTime.
    */
   int bitField0;
   long updatedTime;
   long createdTime;
   private int flags;
   dispatchDrawableHotspotChanged strengths = cookieJar();
   java.lang.String deviceId = "";

   static {
      ArrayList(getSpecAnnTitle.class, DEFAULT_INSTANCE);
   }

   private getSpecAnnTitle() {
   }

   static void clearStrengths(getSpecAnnTitle title) {
      // Installs a fresh list from cookieJar() instead of copying, so earlier contents are
      // dropped.
      title.strengths = cookieJar();
   }

   static void removeStrength(getSpecAnnTitle title, int index) {
      title.setDevice_id();
      title.strengths.remove(index);
   }

   static void addStrength(getSpecAnnTitle title, getBottomFadingEdgeStrength strength) {
      // Calling getClass on the argument throws NullPointerException for null before the list is
      // touched.
      strength.getClass();
      title.setDevice_id();
      title.strengths.add(strength);
   }

   static void setDeviceId(getSpecAnnTitle title, java.lang.String deviceId) {
      deviceId.getClass();
      title.bitField0 |= 1;
      title.deviceId = deviceId;
   }

   public static getImeActionId dispatchDisplayHint() {
      return (getImeActionId) DEFAULT_INSTANCE.setEnableOutdoorDisplay();
   }

   static void addAllStrengths(getSpecAnnTitle title, Iterable values) {
      title.setDevice_id();
      callBy.isWrapperType(values, title.strengths);
   }

   static void setStrength(getSpecAnnTitle title, int index, getBottomFadingEdgeStrength strength) {
      strength.getClass();
      title.setDevice_id();
      title.strengths.set(index, strength);
   }

   // replaces the list with a mutable copy when it is not mutable yet
   final void setDevice_id() {
      dispatchDrawableHotspotChanged current = this.strengths;
      if (!current.isWrapperType()) {
         this.strengths = SSLException.cancel(current);
      }
   }

   public final int ArrayList() {
      return this.strengths.size();
   }

   // dispatches on the requested operation code
   @Override
   protected final Object cancel(int operation, Object first, Object second) {
      // The code is shifted down by one. For example, operation 4 reaches case 3 and returns a new
      // instance, and operation 2 falls to default and returns null.
      switch(operation - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", getBottomFadingEdgeStrength.class, "", "", "", ""};
         return getDrawableState(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new getSpecAnnTitle();
      case 4:
         return new getImeActionId(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final getBottomFadingEdgeStrength cancel(int index) {
      return (getBottomFadingEdgeStrength)this.strengths.get(index);
   }

   /**
    * Each presence check reads one bit of bitField0. For example, after setUpdatedTime, bitField0
    * & 2 is 2 and EnumMap returns true.
    */
   public final boolean EnumMap() {
      return (this.bitField0 & 2) != 0;
   }

   public final boolean StreamCorruptedException() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean setMaxEms() {
      return (this.bitField0 & 8) != 0;
   }

   public final List indexOfChild() {
      return this.strengths;
   }

   public final java.lang.String ParameterHandlerBody() {
      return this.deviceId;
   }

   public final long getCallokhttp() {
      return this.updatedTime;
   }

   public final long getDrawableState() {
      return this.createdTime;
   }

   public final int cancel() {
      return this.flags;
   }

   static void setCreatedTime(getSpecAnnTitle title, long createdTime) {
      title.bitField0 |= 4;
      title.createdTime = createdTime;
   }

   static void setUpdatedTime(getSpecAnnTitle title, long updatedTime) {
      title.bitField0 |= 2;
      title.updatedTime = updatedTime;
   }
}
