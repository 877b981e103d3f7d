/*
 * Wraps a native device manager in a Java class that extends DeviceManager. Each public operation
 * is forwarded to a matching static native call in AlsterDeviceInterface_WrapperJNI, passing the
 * stored handle and this object. Each forwarding method picks between two native entry points by
 * testing whether the runtime class is exactly AlsterDeviceManager, so subclass instances go
 * through the ...SwigExplicitAlsterDeviceManager variants. This class keeps its own handle and
 * ownership flag, the DeviceManager base keeps an upcast handle, and swigSetCMemOwn keeps both
 * flags in step. Methods that return native objects wrap the returned handle in a Java object that
 * owns it.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class AlsterDeviceManager extends DeviceManager {
  /**
   * Raw handle for this class, used as the first argument of every forwarding call without a
   * check; delete() sets it to 0, so calls made after delete() pass handle 0.
   */
  private transient long nativePtr;
  /**
   * True while this wrapper is the one to release the native object through
   * delete_AlsterDeviceManager; it is separate from the base class's flag, and swigSetCMemOwn
   * updates both together.
   */
  private transient boolean memOwnDerived;

  /**
   * The base class receives the handle converted by AlsterDeviceManager_SWIGSmartPtrUpcast and is
   * marked as owner, while this class stores the unconverted pointer and the caller's ownership
   * choice.
   */
  protected AlsterDeviceManager(long pointer, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_SWIGSmartPtrUpcast(pointer), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = pointer;
  }

  /**
   * Lets callers pass a possibly null wrapper to native calls: null maps to handle 0, otherwise
   * the stored pointer, which is also 0 once delete() has run.
   */
  protected static long getCPtr(AlsterDeviceManager obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Sets this class's flag first and then the base's, so both levels agree on whether delete()
   * will release native memory.
   */
  protected void swigSetCMemOwn(boolean own) {
    memOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Calls delete() when the object is finalized, so an owned native object is released even if
   * delete() was never called; the annotation only silences the warning that finalize is
   * deprecated.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer thread and an explicit caller cannot both pass the nativePtr test
   * at once; a second call finds nativePtr at 0 and only repeats super.delete().
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwnDerived) {
        // The flag is cleared before the native release, so this wrapper never asks for the same
        // object to be freed twice.
        memOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_AlsterDeviceManager(nativePtr);
      }
      // Zeroed whether or not this wrapper owned the object, which is what makes a repeated
      // delete() skip the native release.
      nativePtr = 0;
    }
    // Runs even when nativePtr was already 0, so the base class always gets to handle its upcast
    // handle under its own flag.
    super.delete();
  }

  /**
   * Ownership is cleared on both levels first, so the following delete() zeroes the handle without
   * calling delete_AlsterDeviceManager.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Clears the Java flags first and then reports false to the native side through
   * change_ownership; after this, delete() and finalize() no longer release the native object.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_change_ownership(this,
                                                                          nativePtr,
                                                                          false);
  }

  /**
   * Counterpart of swigReleaseOwnership: it marks both levels as owners and then reports true to
   * the native side, so a later delete() calls delete_AlsterDeviceManager again.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_change_ownership(this,
                                                                          nativePtr,
                                                                          true);
  }

  /**
   * Creates a new native object owned by this wrapper and then links it to this Java instance
   * through director_connect; the link must come after this(...) because it reads the nativePtr
   * set there.
   */
  public AlsterDeviceManager() {
    this(AlsterDeviceInterface_WrapperJNI.new_AlsterDeviceManager(),
         true);
    AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_director_connect(this,
                                                                          nativePtr,
                                                                          true,
                                                                          true);
  }

  /**
   * A plain AlsterDeviceManager instance goes to AlsterDeviceManager_connect, and any subclass
   * instance goes to the explicit variant; an override that calls super.connect also takes the
   * explicit path. The two strings and the BigInteger interval are passed unchanged.
   */
  public void connect(String ipAddress, String mdnsName, BigInteger retryInterval) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_connect(nativePtr,
                                                                   this,
                                                                   ipAddress,
                                                                   mdnsName,
                                                                   retryInterval);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_connectSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                  this,
                                                                                                  ipAddress,
                                                                                                  mdnsName,
                                                                                                  retryInterval);
    }
  }

  /**
   * Passes only the handle and this object; nothing about the earlier connect arguments is kept on
   * the Java side.
   */
  public void reconnect() {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_reconnect(nativePtr,
                                                                     this);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_reconnectSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                    this);
    }
  }

  /**
   * The config is passed both as its handle from DeviceManager.InitConfig.getCPtr and as the
   * object itself, each on both dispatch paths.
   */
  public void initialize(DeviceManager.InitConfig initConfig) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_initialize(nativePtr,
                                                                      this,
                                                                      DeviceManager.InitConfig.getCPtr(initConfig),
                                                                      initConfig);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_initializeSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                     this,
                                                                                                     DeviceManager.InitConfig.getCPtr(initConfig),
                                                                                                     initConfig);
    }
  }

  /**
   * Does not touch nativePtr or either ownership flag, so delete() is still what releases the
   * native object afterwards.
   */
  public void cleanup() {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_cleanup(nativePtr,
                                                                   this);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_cleanupSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                  this);
    }
  }

  /**
   * Overload for captured-data listeners; it reaches the __SWIG_0 entry points, while the
   * IExceptionHandler overload uses __SWIG_1. The listener goes across as its handle together with
   * the object.
   */
  public void registerListener(ICapturedDataListener pListener) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_registerListener__SWIG_0(nativePtr,
                                                                                    this,
                                                                                    ICapturedDataListener.getCPtr(pListener),
                                                                                    pListener);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_registerListenerSwigExplicitAlsterDeviceManager__SWIG_0(nativePtr,
                                                                                                                   this,
                                                                                                                   ICapturedDataListener.getCPtr(pListener),
                                                                                                                   pListener);
    }
  }

  /**
   * Java picks the overload from the argument's static type, so an object that implements both
   * listener interfaces must be cast to choose which registration is removed.
   */
  public void unregisterListener(ICapturedDataListener pListener) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_unregisterListener__SWIG_0(nativePtr,
                                                                                      this,
                                                                                      ICapturedDataListener.getCPtr(pListener),
                                                                                      pListener);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_unregisterListenerSwigExplicitAlsterDeviceManager__SWIG_0(nativePtr,
                                                                                                                     this,
                                                                                                                     ICapturedDataListener.getCPtr(pListener),
                                                                                                                     pListener);
    }
  }

  /**
   * IExceptionHandler overload; it forwards exactly like the captured-data version but through the
   * __SWIG_1 entry points.
   */
  public void registerListener(IExceptionHandler pListener) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_registerListener__SWIG_1(nativePtr,
                                                                                    this,
                                                                                    IExceptionHandler.getCPtr(pListener),
                                                                                    pListener);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_registerListenerSwigExplicitAlsterDeviceManager__SWIG_1(nativePtr,
                                                                                                                   this,
                                                                                                                   IExceptionHandler.getCPtr(pListener),
                                                                                                                   pListener);
    }
  }

  /**
   * Pairs with the IExceptionHandler registerListener through the same __SWIG_1 suffix.
   */
  public void unregisterListener(IExceptionHandler pListener) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_unregisterListener__SWIG_1(nativePtr,
                                                                                      this,
                                                                                      IExceptionHandler.getCPtr(pListener),
                                                                                      pListener);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_unregisterListenerSwigExplicitAlsterDeviceManager__SWIG_1(nativePtr,
                                                                                                                     this,
                                                                                                                     IExceptionHandler.getCPtr(pListener),
                                                                                                                     pListener);
    }
  }

  /**
   * The command is passed as its handle plus the object, and the native call returns the response
   * as a raw handle.
   */
  public DeviceCommandResponse execute(IDeviceCommand pCommand) {
    long cPtr =
      (getClass() == AlsterDeviceManager.class)
      ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_execute(
              nativePtr,
              this,
              IDeviceCommand.getCPtr(pCommand),
              pCommand
          )
      : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_executeSwigExplicitAlsterDeviceManager(
              nativePtr,
              this,
              IDeviceCommand.getCPtr(pCommand),
              pCommand
          );
    // A zero handle becomes null; any other handle becomes a DeviceCommandResponse built as owner,
    // so the caller's wrapper governs the release of that native response.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

  /**
   * Same shape as execute: a zero handle yields null, and any other handle becomes an
   * ItemInfoDirectory constructed with ownership true.
   */
  public ItemInfoDirectory getDirectory() {
    long cPtr =
      (getClass() == AlsterDeviceManager.class)
      ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getDirectory(nativePtr, this)
      : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getDirectorySwigExplicitAlsterDeviceManager(nativePtr, this);
    return (cPtr == 0) ? null : new ItemInfoDirectory(cPtr, true);
  }

  /**
   * period as a Java long, speedFactor as a float and the mode string are all passed through with
   * no range or null check here.
   */
  public void startScanDataStreaming(long period, float speedFactor, String streamingStartMode) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_startScanDataStreaming(nativePtr,
                                                                                  this,
                                                                                  period,
                                                                                  speedFactor,
                                                                                  streamingStartMode);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_startScanDataStreamingSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                 this,
                                                                                                                 period,
                                                                                                                 speedFactor,
                                                                                                                 streamingStartMode);
    }
  }

  /**
   * The Java side keeps no streaming state of its own, so stopping and starting are tracked only
   * by the native object.
   */
  public void stopScanDataStreaming() {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_stopScanDataStreaming(nativePtr,
                                                                                 this);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_stopScanDataStreamingSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                this);
    }
  }

  /**
   * This and the boolean queries that follow return the native answer directly with nothing
   * cached, so two calls in a row can differ.
   */
  public boolean isDeviceScanRunning() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isDeviceScanRunning(nativePtr,
                                                                                      this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isDeviceScanRunningSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                     this);
  }

  public boolean isChannelStateOK() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isChannelStateOK(nativePtr,
                                                                                   this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isChannelStateOKSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                  this);
  }

  public boolean isIotServerStateReady() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isIotServerStateReady(nativePtr,
                                                                                        this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isIotServerStateReadySwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                       this);
  }

  /**
   * The int is forwarded without validation, so zero or negative sizes reach the native side
   * exactly as given.
   */
  public void setReadBytesBlockSize(int blockSize) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setReadBytesBlockSize(nativePtr,
                                                                                 this,
                                                                                 blockSize);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setReadBytesBlockSizeSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                this,
                                                                                                                blockSize);
    }
  }

  /**
   * Reads the size from the native side on every call instead of from a Java copy set by
   * setReadBytesBlockSize.
   */
  public int getReadBytesBlockSize() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getReadBytesBlockSize(nativePtr,
                                                                                        this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getReadBytesBlockSizeSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                       this);
  }

  /**
   * The directory string is forwarded unchanged; no path handling happens in Java.
   */
  public void setCacheDirectory(String pCacheDirectory) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setCacheDirectory(nativePtr,
                                                                             this,
                                                                             pCacheDirectory);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setCacheDirectorySwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                            this,
                                                                                                            pCacheDirectory);
    }
  }

  /**
   * Both rectifyAndSaveImage overloads return the native String result directly. This one names
   * the image by three strings and reaches the __SWIG_0 entry points, while the ImageCaptured form
   * uses __SWIG_1.
   */
  public String rectifyAndSaveImage(String pImageSetDirectory, String pScanDirector, String pImageName, long pImageType, boolean wholePanoramaDistortionCorrection) {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_rectifyAndSaveImage__SWIG_0(nativePtr,
                                                                                              this,
                                                                                              pImageSetDirectory,
                                                                                              pScanDirector,
                                                                                              pImageName,
                                                                                              pImageType,
                                                                                              wholePanoramaDistortionCorrection)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_rectifyAndSaveImageSwigExplicitAlsterDeviceManager__SWIG_0(nativePtr,
                                                                                                                              this,
                                                                                                                              pImageSetDirectory,
                                                                                                                              pScanDirector,
                                                                                                                              pImageName,
                                                                                                                              pImageType,
                                                                                                                              wholePanoramaDistortionCorrection);
  }

  /**
   * The image is passed as ImageCaptured.getCPtr(pImage) plus the object, and pImageType and the
   * distortion flag follow unchanged.
   */
  public String rectifyAndSaveImage(ImageCaptured pImage, long pImageType, boolean wholePanoramaDistortionCorrection) {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_rectifyAndSaveImage__SWIG_1(nativePtr,
                                                                                              this,
                                                                                              ImageCaptured.getCPtr(pImage),
                                                                                              pImage,
                                                                                              pImageType,
                                                                                              wholePanoramaDistortionCorrection)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_rectifyAndSaveImageSwigExplicitAlsterDeviceManager__SWIG_1(nativePtr,
                                                                                                                              this,
                                                                                                                              ImageCaptured.getCPtr(pImage),
                                                                                                                              pImage,
                                                                                                                              pImageType,
                                                                                                                              wholePanoramaDistortionCorrection);
  }

  /**
   * Returns the native String directly; the names are passed in the order scan directory, image
   * set, image.
   */
  public String cropImage(String pScanDirectory, String pImageSetName, String pImageName) {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_cropImage(nativePtr,
                                                                            this,
                                                                            pScanDirectory,
                                                                            pImageSetName,
                                                                            pImageName)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_cropImageSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                           this,
                                                                                                           pScanDirectory,
                                                                                                           pImageSetName,
                                                                                                           pImageName);
  }

  /**
   * Unlike execute, this method does not test the returned handle for 0.
   */
  public ViewParameters getViewParameters() {
    long cPtr =
      (getClass() == AlsterDeviceManager.class)
      ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getViewParameters(
          nativePtr,
          this
      )
      : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getViewParametersSwigExplicitAlsterDeviceManager(
          nativePtr,
          this
      );
    // The handle is always wrapped in a new owning ViewParameters, so this method never returns
    // null.
    return new ViewParameters(cPtr, true);
  }

  /**
   * The timeout is a BigInteger, like connect's retry interval, and is forwarded with the scan
   * name unchanged.
   */
  public void startCachedScanDataStreaming(String pScanLocalName, BigInteger pTimeout) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_startCachedScanDataStreaming(nativePtr,
                                                                                        this,
                                                                                        pScanLocalName,
                                                                                        pTimeout);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_startCachedScanDataStreamingSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                       this,
                                                                                                                       pScanLocalName,
                                                                                                                       pTimeout);
    }
  }

  /**
   * Sends only the handle and this object; there is no Java-side record of the cached stream to
   * clear.
   */
  public void stopCachedScanDataStreaming() {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_stopCachedScanDataStreaming(nativePtr,
                                                                                       this);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_stopCachedScanDataStreamingSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                      this);
    }
  }

  /**
   * Takes the parameters as one string, while getViewParameters returns a ViewParameters object;
   * no conversion between the two happens in Java.
   */
  public void setViewParameters(String pViewParamString) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setViewParameters(nativePtr,
                                                                             this,
                                                                             pViewParamString);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setViewParametersSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                            this,
                                                                                                            pViewParamString);
    }
  }

  /**
   * No value comes from Java; only the handle and this object go across.
   */
  public void setDeviceTime() {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setDeviceTime(nativePtr,
                                                                         this);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_setDeviceTimeSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                        this);
    }
  }

  /**
   * Returns the native String directly.
   */
  public String getProvisioningId() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getProvisioningId(nativePtr,
                                                                                    this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getProvisioningIdSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                   this);
  }

  public boolean isConnectedToIoTHub() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isConnectedToIoTHub(nativePtr,
                                                                                      this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isConnectedToIoTHubSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                     this);
  }

  /**
   * The scan is named by its local-name string, and the returned handle is not tested for 0.
   */
  public ALUploadScanStatus getUploadScanStatus(String pScanLocalName) {
    long cPtr =
      (getClass() == AlsterDeviceManager.class)
      ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getUploadScanStatus(
          nativePtr,
          this,
          pScanLocalName
      )
      : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getUploadScanStatusSwigExplicitAlsterDeviceManager(
          nativePtr,
          this,
          pScanLocalName
      );
    // Always wraps the handle in an owning ALUploadScanStatus, so callers never get null here.
    return new ALUploadScanStatus(cPtr, true);
  }

  public boolean isScanInitialized() {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isScanInitialized(nativePtr,
                                                                                    this)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isScanInitializedSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                   this);
  }

  /**
   * The three arguments are forwarded by position with no checks.
   */
  public void judgeDetailImage(String parameter1, String parameter2, boolean parameter3) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_judgeDetailImage(nativePtr,
                                                                            this,
                                                                            parameter1,
                                                                            parameter2,
                                                                            parameter3);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_judgeDetailImageSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                           this,
                                                                                                           parameter1,
                                                                                                           parameter2,
                                                                                                           parameter3);
    }
  }

  /**
   * Like setDeviceTime, this sends only the handle and this object.
   */
  public void takePanoramaImage() {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_takePanoramaImage(nativePtr,
                                                                             this);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_takePanoramaImageSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                            this);
    }
  }

  /**
   * The annotation goes across as its handle from AnnotationData.getCPtr, which is 0 for null or
   * for a wrapper that has been deleted, then as the object itself and the boolean.
   */
  public void addAnnotations(AnnotationData parameter1, boolean parameter2) {
    if (getClass() == AlsterDeviceManager.class) {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_addAnnotations(nativePtr,
                                                                          this,
                                                                          AnnotationData.getCPtr(parameter1),
                                                                          parameter1,
                                                                          parameter2);
    } else {
      AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_addAnnotationsSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                         this,
                                                                                                         AnnotationData.getCPtr(parameter1),
                                                                                                         parameter1,
                                                                                                         parameter2);
    }
  }

  /**
   * No zero test on the returned handle; it is always wrapped in an owning VecALFeatureType, so
   * callers always get an object back.
   */
  public VecALFeatureType getFeatures() {
    long cPtr =
      (getClass() == AlsterDeviceManager.class)
      ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getFeatures(
          nativePtr,
          this
      )
      : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_getFeaturesSwigExplicitAlsterDeviceManager(
          nativePtr,
          this
      );
    return new VecALFeatureType(cPtr, true);
  }

  /**
   * Returns the native boolean for the given string directly.
   */
  public boolean isFirmwareUpdateAvailable(String parameter) {
    return (getClass() == AlsterDeviceManager.class)
           ? AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isFirmwareUpdateAvailable(nativePtr,
                                                                                            this,
                                                                                            parameter)
           : AlsterDeviceInterface_WrapperJNI.AlsterDeviceManager_isFirmwareUpdateAvailableSwigExplicitAlsterDeviceManager(nativePtr,
                                                                                                                           this,
                                                                                                                           parameter);
  }

}
