/*
 * Holds Wi-Fi and network settings in a native object and asks it to build QR codes: SSID,
 * password, access type, IP address, port and a time value. Each getter and setter forwards
 * swigCPtr and this to JNI, so once delete zeroes the pointer, later calls pass 0 to native code.
 * The nested WiFiProtectedAccessType maps access types to native integer codes in both directions.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class QRCodeGenerator {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native object or only detaches this wrapper from it.
   */
  protected transient boolean swigCMemOwn;

  protected QRCodeGenerator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(QRCodeGenerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads cannot both free the pointer. The flag is cleared before the
   * native free, and the pointer is zeroed even when it is not owned, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_QRCodeGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getSsid() {
    return AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_getSsid(swigCPtr, this);
  }

  public void setSsid(String ssid) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_setSsid(swigCPtr, this, ssid);
  }

  public String getPassword() {
    return AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_getPassword(swigCPtr, this);
  }

  public void setPassword(String password) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_setPassword(swigCPtr, this, password);
  }

  public WiFiProtectedAccessType getWifiType() {
    // The native code is mapped back through swigToEnum, which throws IllegalArgumentException for
    // any code outside the four constants.
    return WiFiProtectedAccessType.swigToEnum(AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_getWifiType(swigCPtr, this));
  }

  public void setWifiType(WiFiProtectedAccessType type) {
    // A null type throws NullPointerException here, before any native call is made.
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_setWifiType(swigCPtr, this, type.swigValue());
  }

  public String getIpAddress() {
    return AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_getIpAddress(swigCPtr, this);
  }

  public void setIpAddress(String IpAddress) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_setIpAddress(swigCPtr, this, IpAddress);
  }

  public int getPortNumber() {
    return AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_getPortNumber(swigCPtr, this);
  }

  public void setPortNumber(int portNumber) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_setPortNumber(swigCPtr, this, portNumber);
  }

  public BigInteger getTimeEpochs() {
    return AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_getTimeEpochs(swigCPtr, this);
  }

  public void setTimeEpochs(BigInteger timeEpochs) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_setTimeEpochs(swigCPtr, this, timeEpochs);
  }

  /**
   * Passes the payload, size and target path to native code. The two-argument overload below
   * leaves out the path and calls a separate native entry point.
   */
  public void generateQrCode(String payload, int size, String filePath) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_generateQrCode__SWIG_0(swigCPtr, this, payload, size, filePath);
  }

  public void generateQrCode(String payload, int size) {
    AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_generateQrCode__SWIG_1(swigCPtr, this, payload, size);
  }

  /**
   * Creates a fresh native object that this wrapper owns and frees on delete or finalization.
   */
  public QRCodeGenerator() {
    this(AlsterDeviceInterface_WrapperJNI.new_QRCodeGenerator(), true);
  }

  public final static class WiFiProtectedAccessType {
    /**
     * All four codes are read from native getters during class initialization, so the values are
     * set by native code rather than in Java.
     */
    public final static WiFiProtectedAccessType INVALID_TYPE = new WiFiProtectedAccessType("INVALID_TYPE", AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_INVALID_TYPE_get());
    public final static WiFiProtectedAccessType WPA = new WiFiProtectedAccessType("WPA", AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_WPA_get());
    public final static WiFiProtectedAccessType WPA2 = new WiFiProtectedAccessType("WPA2", AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_WPA2_get());
    public final static WiFiProtectedAccessType WPA3 = new WiFiProtectedAccessType("WPA3", AlsterDeviceInterface_WrapperJNI.QRCodeGenerator_WPA3_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Uses the code as an index when the constant at that position carries the same code, and
     * otherwise scans all four. For example, if the codes were 0 to 3, each would resolve by
     * index; an unmatched code throws.
     */
    public static WiFiProtectedAccessType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + WiFiProtectedAccessType.class + " with value " + swigValue);
    }

    private WiFiProtectedAccessType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private WiFiProtectedAccessType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private WiFiProtectedAccessType(String swigName, WiFiProtectedAccessType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static WiFiProtectedAccessType[] swigValues = { INVALID_TYPE, WPA, WPA2, WPA3 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
