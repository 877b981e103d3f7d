/*
 * Presents a native string-to-ImageInfo map as a java.util.Map. Lookups, inserts and removals go
 * through native iterators: find() returns an Iterator, which is compared with a fresh end()
 * iterator via isNot(). Its getKey, getValue and setValue then read or write that element in
 * place. Each call to find(), begin(), end() or getNextUnchecked() allocates a new owning Iterator
 * that frees its native handle in delete() or finalization. isEmpty and clear call the native side
 * directly instead of going through AbstractMap.
 */
package com.welrirel.adi;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapStrImageInfo extends AbstractMap<String,ImageInfo> {
  private transient long swigCPtr;
  /**
   * True when this wrapper owns the native map and delete() must free it.
   */
  protected transient boolean swigCMemOwn;

  protected MapStrImageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapStrImageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_MapStrImageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** <p>Gets the size of the container.</p>
    * @return The number of elements in the container. */
  @Override public int size() {
    return sizeImpl();
  }

  /** <p>Try to find a key in the container.</p>
    * @return True if the key is in the container. */
  @Override public boolean containsKey(Object key) {
    if(!(key instanceof String)) return false;
    return containsImpl(((String)key));
  }

  /** <p>Try to get a value from the container.</p>
    * @return The value or null if not present */
  @Override public ImageInfo get(Object key) {
    if(!(key instanceof String)) return null;
    // A missing key yields an iterator equal to end(), which selects null here; a key whose stored
    // handle is 0 also gives null, since Iterator.getValue turns 0 into null.
    Iterator fnd = find(((String)key));
    if(fnd.isNot(end())) return fnd.getValue();
    else return null;
  }

  /** <p>Adds or replace a key-value.</p>
    * @return The value previously associated with the key. */
  @Override public ImageInfo put(String key, ImageInfo val) {
    // Existing keys are updated through the found iterator and only missing keys go through
    // putUnchecked; for example, put on a key already present returns the earlier value and size()
    // stays the same.
    Iterator fnd = find(key);
    if(fnd.isNot(end())) {
      ImageInfo val2 = fnd.getValue();
      fnd.setValue(val);
      return val2;
    } else {
      putUnchecked(key, val);
      return null;
    }
  }

  /** <p>Removes an entry from the container.</p>
    * @return The associated value. */
  @Override public ImageInfo remove(Object key) {
    if(!(key instanceof String)) return null;
    Iterator fnd = find(((String)key));
    if(fnd.isNot(end())) {
      ImageInfo val = fnd.getValue();
      // The value is read first because it is needed for the return and the element is removed by
      // this call.
      removeUnchecked(fnd);
      return val;
    } else {
      return null;
    }
  }

  /** <p>Creates an entry set.</p>
    * @return Entry set with elements of the map. */
  @Override public Set<Entry<String,ImageInfo>> entrySet() {
    // Builds a snapshot set, so removing from it leaves the map unchanged, yet each entry's
    // setValue writes through its iterator to the native map; the entries keep Object's identity
    // equals and hashCode, so every element gets its own slot.
    Set<Entry<String,ImageInfo>> e = new HashSet<Entry<String,ImageInfo>>();
    // end() is fetched once as e2, and i advances by being replaced with a new iterator, so each
    // entry keeps the iterator it was created with.
    for(Iterator i = begin(), e2 = end(); i.isNot(e2); i = i.getNextUnchecked()) {
      final Entry<String,ImageInfo> e3 = new Entry<String, ImageInfo>() {
        // init stores the loop iterator in the entry's own field i, which shadows the loop
        // variable inside the entry.
        private Entry<String,ImageInfo> init(Iterator ix) { i = ix; return this; }
        private Iterator i = null;
        public String getKey() { return i.getKey(); }
        public ImageInfo getValue() { return i.getValue(); }
        public ImageInfo setValue(ImageInfo val) {
          ImageInfo valx = i.getValue();
          i.setValue(val);
          return valx;
        }
      }.init(i);
      e.add(e3);
    }
    return e;
  }

  public MapStrImageInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_MapStrImageInfo__SWIG_0(), true);
  }

  public MapStrImageInfo(MapStrImageInfo other) {
    // Builds a new native map from other's handle; the result is owned by this wrapper, apart from
    // other.
    this(AlsterDeviceInterface_WrapperJNI.new_MapStrImageInfo__SWIG_1(MapStrImageInfo.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_clear(swigCPtr, this);
  }

  /**
   * Wraps a native map iterator; its methods are private, so only the enclosing map uses them.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    @SuppressWarnings("deprecation")
    public synchronized void delete() {
      if(swigCPtr != 0) {
        if(swigCMemOwn) {
          swigCMemOwn = false;
          AlsterDeviceInterface_WrapperJNI.delete_MapStrImageInfo_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private Iterator getNextUnchecked() {
      // Returns a new owning Iterator for the following element and leaves this one where it is,
      // which entrySet relies on.
      return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private boolean isNot(Iterator rhs) {
      return AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(rhs), rhs);
    }

    private String getKey() {
      return AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_Iterator_getKey(swigCPtr, this);
    }

    private ImageInfo getValue() {
      long cPtr = AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_Iterator_getValue(swigCPtr, this);
      // A 0 handle becomes null; otherwise every call returns a new ImageInfo wrapper that owns
      // the handle.
      return (cPtr == 0) ? null : new ImageInfo(cPtr, true);
    }

    private void setValue(ImageInfo val) {
      AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_Iterator_setValue(swigCPtr, this, ImageInfo.getCPtr(val), val);
    }

  }

  private Iterator find(String key) {
    return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_find(swigCPtr, this, key), true);
  }

  private Iterator begin() {
    return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_end(swigCPtr, this), true);
  }

  private int sizeImpl() {
    return AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_sizeImpl(swigCPtr, this);
  }

  private boolean containsImpl(String key) {
    return AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_containsImpl(swigCPtr, this, key);
  }

  private void putUnchecked(String key, ImageInfo val) {
    AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_putUnchecked(swigCPtr, this, key, ImageInfo.getCPtr(val), val);
  }

  private void removeUnchecked(Iterator iter) {
    AlsterDeviceInterface_WrapperJNI.MapStrImageInfo_removeUnchecked(swigCPtr, this, Iterator.getCPtr(iter), iter);
  }

}
