/*
 * Presents a native map from String keys to ScanInfo values as a java.util.Map, keeping the native
 * address in swigCPtr and forwarding operations through the JNI bridge class. get, put and remove
 * all start from find(), whose iterator handle is compared with end() to tell a hit from a miss,
 * while entrySet() walks from begin() to end(). swigCMemOwn decides whether delete() frees the
 * native map.
 */
package com.welrirel.adi;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapStrScanInfo extends AbstractMap<String, ScanInfo> {

    /**
     * Adopts an existing native address; cMemoryOwn true makes this wrapper the one that frees it
     * in delete().
     */
    protected MapStrScanInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(MapStrScanInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so two callers, such as user code and the finalizer, cannot both pass the
     * checks and free the map twice; zeroing the address afterwards turns later calls into no-ops,
     * and a non-owning wrapper only drops the address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_MapStrScanInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public int size() {
        return sizeImpl();
    }

    public boolean containsKey(Object key) {
        // Only String keys can exist in the native map, so any other type is answered false before
        // the cast.
        if (!(key instanceof String))
            return false;
        return containsImpl((String) key);
    }

    public ScanInfo get(Object key) {
        if (!(key instanceof String))
            return null;

        // On a miss find yields a position equal to end(), so with only "b" stored, get("a")
        // returns null; null also comes back when the stored value's native address is 0.
        Iterator it = find((String) key);
        if (it.isNot(end()))
            return it.getValue();
        return null;
    }

    public ScanInfo put(String key, ScanInfo val) {
        // A hit is overwritten through the found iterator so the previous value can be returned;
        // putUnchecked is reached only after find has shown the key absent, and then null is
        // returned.
        Iterator it = find((String) key);
        if (it.isNot(end())) {
            ScanInfo oldVal = it.getValue();
            it.setValue(val);
            return oldVal;
        }
        putUnchecked((String) key, val);
        return null;
    }

    public ScanInfo remove(Object key) {
        if (!(key instanceof String))
            return null;

        Iterator it = find((String) key);
        if (it.isNot(end())) {
            // The value is read before removeUnchecked erases the entry so it can still be
            // returned.
            ScanInfo oldVal = it.getValue();
            removeUnchecked(it);
            return oldVal;
        }
        return null;
    }

    public Set<Map.Entry<String, ScanInfo>> entrySet() {
        // Builds a new HashSet snapshot per call: adding to or removing from it leaves the map
        // alone, but each entry holds its own iterator, so setValue writes to the native map. The
        // entries keep Object's identity equals and hashCode, so none collapse in the set.
        Set<Map.Entry<String, ScanInfo>> entrySet = new HashSet<>();
        Iterator it = begin();
        Iterator end = end();
        while (it.isNot(end)) {
            entrySet.add(new Map.Entry<String, ScanInfo>() {
                private Map.Entry<String, ScanInfo> init(Iterator it) {
                    iterator = it;
                    return this;
                }

                public String getKey() {
                    return iterator.getKey();
                }

                public ScanInfo getValue() {
                    return iterator.getValue();
                }

                public ScanInfo setValue(ScanInfo newValue) {
                    ScanInfo oldVal = iterator.getValue();
                    iterator.setValue(newValue);
                    return oldVal;
                }

                private Iterator iterator;
            }.init(it));
            // getNextUnchecked returns a fresh iterator instead of moving this one, leaving the
            // old position with the entry just added.
            it = it.getNextUnchecked();
        }
        return entrySet;
    }

    public MapStrScanInfo() {
        this(AlsterDeviceInterface_WrapperJNI.new_MapStrScanInfo__SWIG_0(), true);
    }

    public MapStrScanInfo(MapStrScanInfo arg0) {
        this(AlsterDeviceInterface_WrapperJNI.new_MapStrScanInfo__SWIG_1(MapStrScanInfo.getCPtr(arg0), arg0), true);
    }

    public boolean isEmpty() {
        return AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_isEmpty(swigCPtr, this);
    }

    public void clear() {
        AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_clear(swigCPtr, this);
    }

    private Iterator find(String arg0) {
        // Each of find, begin and end wraps a newly obtained native iterator with ownership set,
        // so every such handle releases its own iterator on delete().
        return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_find(swigCPtr, this, arg0), true);
    }

    private Iterator begin() {
        return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_begin(swigCPtr, this), true);
    }

    private Iterator end() {
        return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_end(swigCPtr, this), true);
    }

    private int sizeImpl() {
        return AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_sizeImpl(swigCPtr, this);
    }

    private boolean containsImpl(String arg0) {
        return AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_containsImpl(swigCPtr, this, arg0);
    }

    private void putUnchecked(String key, ScanInfo val) {
        AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_putUnchecked(swigCPtr, this, key, ScanInfo.getCPtr(val), val);
    }

    private void removeUnchecked(Iterator it) {
        AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
    }



    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected static class Iterator {

        protected Iterator(long cPtr, boolean cMemoryOwn) {
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        protected static long getCPtr(Iterator obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
        }

        @SuppressWarnings({"deprecation", "removal"})
        protected void finalize() {
            delete();
        }

        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    AlsterDeviceInterface_WrapperJNI.delete_MapStrScanInfo_Iterator(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        private Iterator getNextUnchecked() {
            return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_Iterator_getNextUnchecked(swigCPtr, this), true);
        }

        private boolean isNot(Iterator it) {
            return AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(it), it);
        }

        private String getKey() {
            return AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_Iterator_getKey(swigCPtr, this);
        }

        private ScanInfo getValue() {
            long cPtr = AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_Iterator_getValue(swigCPtr, this);
            // A zero address becomes null; any other is wrapped in a new ScanInfo with its
            // ownership flag set to true.
            return (cPtr == 0) ? null : new ScanInfo(cPtr, true);
        }

        private void setValue(ScanInfo v) {
            AlsterDeviceInterface_WrapperJNI.MapStrScanInfo_Iterator_setValue(swigCPtr, this, ScanInfo.getCPtr(v), v);
        }

        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

    }

}
