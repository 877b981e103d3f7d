/*
 * Maps feature kinds to fixed integer codes exchanged with AlsterDeviceInterface_WrapperJNI, with
 * a name for each and a lookup from code back to constant. Constants are built in declaration
 * order: the first takes its code from a native getter, and each later one takes the next integer,
 * so the codes run consecutively from that native value.
 */
package com.welrirel.adi;

public final class ALFeatureType {
  public final static ALFeatureType FIRMWARE_UPGRADE = new ALFeatureType("FIRMWARE_UPGRADE", AlsterDeviceInterface_WrapperJNI.ALFeatureType_FIRMWARE_UPGRADE_get());
  public final static ALFeatureType SCAN_DURATION = new ALFeatureType("SCAN_DURATION");
  public final static ALFeatureType PANO_IMAGE_CAPTURE_BUTTON_CONFIG = new ALFeatureType("PANO_IMAGE_CAPTURE_BUTTON_CONFIG");
  public final static ALFeatureType ACCEPT_REJECT_USER_IMAGE = new ALFeatureType("ACCEPT_REJECT_USER_IMAGE");
  public final static ALFeatureType DYNAMIC_INITIALIZATION = new ALFeatureType("DYNAMIC_INITIALIZATION");
  public final static ALFeatureType PRVIEW_PANO_TRIPLET = new ALFeatureType("PRVIEW_PANO_TRIPLET");
  public final static ALFeatureType ANNOTATIONS = new ALFeatureType("ANNOTATIONS");
  public final static ALFeatureType POINT_CLOUD_FILTER = new ALFeatureType("POINT_CLOUD_FILTER");
  public final static ALFeatureType DELETE_DETAIL_CAMERA_IMAGE = new ALFeatureType("DELETE_DETAIL_CAMERA_IMAGE");
  public final static ALFeatureType SLAM_CONFIDENCE_FEEDBACK = new ALFeatureType("SLAM_CONFIDENCE_FEEDBACK");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALFeatureType swigToEnum(int swigValue) {
    // The index shortcut only hits when a constant's code equals its array position. With a native
    // first code v, later constants hold v+1 onward, so unless v is 0 the loop below does the
    // search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Codes that match no constant, including negative ones, end here rather than returning null.
    throw new IllegalArgumentException("No enum " + ALFeatureType.class + " with value " + swigValue);
  }

  private ALFeatureType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALFeatureType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves the running counter so that constants declared after this one continue from the given
    // code.
    swigNext = swigValue+1;
  }

  private ALFeatureType(String swigName, ALFeatureType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constants: static initializers run in textual order, so placing this array
   * earlier would fill it with nulls.
   */
  private static ALFeatureType[] swigValues = { FIRMWARE_UPGRADE, SCAN_DURATION, PANO_IMAGE_CAPTURE_BUTTON_CONFIG, ACCEPT_REJECT_USER_IMAGE, DYNAMIC_INITIALIZATION, PRVIEW_PANO_TRIPLET, ANNOTATIONS, POINT_CLOUD_FILTER, DELETE_DETAIL_CAMERA_IMAGE, SLAM_CONFIDENCE_FEEDBACK };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
