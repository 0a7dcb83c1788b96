/*
 * Implements getTargetRequestCode for ParcelFileDescriptor, holding a Factory and an index that
 * starts at -1. isWrapperType returns a fixed string.
 */
package o;

import android.os.ParcelFileDescriptor;

public final class TaskQueueexecute1 implements getTargetRequestCode<ParcelFileDescriptor> {
  private static final Factory DEFAULT_TYPE = new Factory();
  
  int index;
  
  Factory type;
  
  /**
   * The public constructor always uses the shared default Factory.
   */
  public TaskQueueexecute1() {
    this(DEFAULT_TYPE);
  }
  
  private TaskQueueexecute1(Factory type) {
    this.type = type;
    this.index = -1;
  }
  
  public final java.lang.String isWrapperType() {
    return "VideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
  }
  
  static final class Factory {}
}
