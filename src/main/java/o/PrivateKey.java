package o;

public final class PrivateKey implements PlatformJava8 {
  /**
   * Flag "measurement.integration.disable_firebase_instance_id" under the measurement phenotype
   * namespace, defaulting to false.
   */
  public static final ExclusionStrategy cancel = (new FlagsBuilder(getDecoratedLeft.getPhenotypeUri("com.google.android.gms.measurement"))).isWrapperType().isWrapperType("measurement.integration.disable_firebase_instance_id", false);
  
  @Override
  public final boolean getDrawableState() {
    return true;
  }
  
  @Override
  public final boolean isWrapperType() {
    // Unboxes the flag's current value.
    return ((Boolean)cancel.dispatchDisplayHint()).booleanValue();
  }
}
