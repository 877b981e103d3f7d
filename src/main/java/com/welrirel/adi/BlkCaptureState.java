/*
 * Enumeration of capture states written as a final class with fixed constants. Each constant takes
 * the next number from swigNext in declaration order, so UNKNOWN is 0 and RUNNING_STATIC is 5, and
 * swigToEnum maps a native integer back to its constant.
 */
package com.welrirel.adi;

public final class BlkCaptureState {
  public final static BlkCaptureState UNKNOWN = new BlkCaptureState("UNKNOWN");
  public final static BlkCaptureState IDLE = new BlkCaptureState("IDLE");
  public final static BlkCaptureState STARTING = new BlkCaptureState("STARTING");
  public final static BlkCaptureState RUNNING = new BlkCaptureState("RUNNING");
  public final static BlkCaptureState STOPPING = new BlkCaptureState("STOPPING");
  public final static BlkCaptureState RUNNING_STATIC = new BlkCaptureState("RUNNING_STATIC");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: because the values 0 to 5 equal the array indexes, 3 returns swigValues[3], which
   * is RUNNING. Otherwise a linear scan runs, and a value such as 6 or -1 matches nothing and
   * throws.
   */
  public static BlkCaptureState swigToEnum(int swigValue) {
    if(swigValue<swigValues.length&&swigValue>=0&&swigValues[swigValue].swigValue==swigValue)
      return swigValues[swigValue];
    for(int i=0; i<swigValues.length; i++)
      if(swigValues[i].swigValue==swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum "+BlkCaptureState.class+" with value "+swigValue);
  }

  private BlkCaptureState(String swigName) {
    this.swigName=swigName;
    // Post-increment: the constant gets the current counter, and the counter then moves on by one.
    this.swigValue=swigNext++;
  }

  private BlkCaptureState(String swigName,int swigValue) {
    this.swigName=swigName;
    this.swigValue=swigValue;
    swigNext=swigValue+1;
  }

  private BlkCaptureState(String swigName,BlkCaptureState swigEnum) {
    this.swigName=swigName;
    this.swigValue=swigEnum.swigValue;
    swigNext=this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order here must match the declaration order, or the index fast path in swigToEnum misses.
   */
  private static BlkCaptureState[] swigValues={UNKNOWN,IDLE,STARTING,RUNNING,STOPPING,RUNNING_STATIC };
  /**
   * This initializer runs after the constants above, which already drew their numbers while the
   * counter still held its default of zero.
   */
  private static int swigNext=0;
}
