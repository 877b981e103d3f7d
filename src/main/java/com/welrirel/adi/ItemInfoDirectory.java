/*
 * Gives Java access to a native directory object by forwarding each call, together with swigCPtr,
 * to AlsterDeviceInterface_WrapperJNI. Instances come from create(), which builds the native
 * object from a command executor, a read block size and a database path, or from getPtr() on an
 * existing instance. Results that are native handles are wrapped in Java objects, and most of
 * those wrappers own their handle and free it in their own delete(). Some methods take raw handle
 * types and pass only their handle to the native side.
 */
package com.welrirel.adi;

public class ItemInfoDirectory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * Protected, so outside code gets instances from create() or getPtr(); cMemoryOwn decides
   * whether delete() frees the native object.
   */
  protected ItemInfoDirectory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemInfoDirectory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Clearing the flag before the native delete and zeroing the handle afterwards makes
        // repeated delete() calls, including the one from finalize(), do nothing.
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ItemInfoDirectory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the native side returns a 0 handle, so callers must check the result;
   * otherwise the new wrapper owns the handle and frees it in delete() or finalization.
   */
  public static ItemInfoDirectory create(ICommandExecutor executor, long readByteBlocksize, String dbpath) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_create(ICommandExecutor.getCPtr(executor), executor, readByteBlocksize, dbpath);
    return (cPtr == 0) ? null : new ItemInfoDirectory(cPtr, true);
  }

  public ItemInfoDirectory getPtr() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getPtr(swigCPtr, this);
    // Each call builds a new owning wrapper, so two results of getPtr() are distinct Java objects
    // that each call delete_ItemInfoDirectory on the handle they hold.
    return (cPtr == 0) ? null : new ItemInfoDirectory(cPtr, true);
  }

  public boolean updateMetadataInternal(String scan, String key, String value) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_updateMetadataInternal(swigCPtr, this, scan, key, value);
  }

  public boolean deleteMetadataInternal(String scan, VecString keys) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_deleteMetadataInternal(swigCPtr, this, scan, VecString.getCPtr(keys), keys);
  }

  public boolean deleteItem(String scan) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_deleteItem(swigCPtr, this, scan);
  }

  public MapStrScanInfo getScanList() {
    // Unlike the list getters below, this wrapper is built with ownership false, so deleting it
    // never frees the native map it points to.
    return new MapStrScanInfo(AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getScanList(swigCPtr, this), false);
  }

  public VecSharedPtrImageInfo getUserImageList() {
    return new VecSharedPtrImageInfo(AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getUserImageList(swigCPtr, this), true);
  }

  public VecSharedPtrImageInfo getSlamImageList() {
    return new VecSharedPtrImageInfo(AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getSlamImageList(swigCPtr, this), true);
  }

  public ALItemList executeQuery(String query) {
    return new ALItemList(AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_executeQuery(swigCPtr, this, query), true);
  }

  public boolean getItem(String itemId, ALItemInfo itemInfo) {
    // The result is the native boolean; itemInfo is passed as its handle plus the object, and a
    // null itemInfo is passed as handle 0.
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getItem(swigCPtr, this, itemId, ALItemInfo.getCPtr(itemInfo), itemInfo);
  }

  public String getScanDirectory() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getScanDirectory(swigCPtr, this);
  }

  public String getSlamImageDirectory() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getSlamImageDirectory(swigCPtr, this);
  }

  public String getUserImageDirectory() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getUserImageDirectory(swigCPtr, this);
  }

  public String getCacheDir() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getCacheDir(swigCPtr, this);
  }

  public String getAnnotationDirectory() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getAnnotationDirectory(swigCPtr, this);
  }

  /**
   * Static, so it needs no directory instance and works from the given path string alone.
   */
  public static String getItemId(String itemPath) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getItemId(itemPath);
  }

  public SetStr getAllMetadataTagList() {
    return new SetStr(AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getAllMetadataTagList(swigCPtr, this), true);
  }

  public VecItemInfo getScanInfoGroup(String groupID) {
    return new VecItemInfo(AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getScanInfoGroup(swigCPtr, this, groupID), true);
  }

  public String getThumbnailImage(String groupID, int imageCount) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getThumbnailImage(swigCPtr, this, groupID, imageCount);
  }

  public String getDisplayImage(String groupID, int imageCount) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_getDisplayImage(swigCPtr, this, groupID, imageCount);
  }

  public void update(SWIGTYPE_p_lgs__adi__ScanId ID) {
    AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_update(swigCPtr, this, SWIGTYPE_p_lgs__adi__ScanId.getCPtr(ID));
  }

  public void setImageCorrection(SWIGTYPE_p_std__shared_ptrT_lgs__adi__ImageCorrection_t imgCorrection) {
    AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_setImageCorrection(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_lgs__adi__ImageCorrection_t.getCPtr(imgCorrection));
  }

  public void syncCachedDirs(VecString dir, SWIGTYPE_p_std__unordered_setT_std__string_t ignoreSet) {
    AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_syncCachedDirs(swigCPtr, this, VecString.getCPtr(dir), dir, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(ignoreSet));
  }

  public void setReadBytesBlockSize(long readBytesBlockSize) {
    AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_setReadBytesBlockSize(swigCPtr, this, readBytesBlockSize);
  }

  public DeviceCommandResponse execute(IDeviceCommand command) {
    // A 0 handle from the native side becomes null; otherwise the returned response wrapper owns
    // its handle and frees it on delete().
    long cPtr = AlsterDeviceInterface_WrapperJNI.ItemInfoDirectory_execute(swigCPtr, this, IDeviceCommand.getCPtr(command), command);
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
