/*
 * Gives a native string-to-string map the java.util.Map interface, with swigCPtr holding the
 * native address and its methods reaching native code through the JNI bridge class. Key-based
 * operations look the key up with find() and compare the resulting iterator handle against end();
 * entrySet() steps from begin() until the handle matches end(). Ownership recorded in swigCMemOwn
 * decides whether delete() releases the map.
 */
package com.welrirel.adi;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapStrStr extends AbstractMap<String, String> {

    protected MapStrStr(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Null wrappers yield address 0, so native calls can be handed a null map without a Java
     * dereference.
     */
    protected static long getCPtr(MapStrStr obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
        delete();
    }

    /**
     * Runs under the object's lock so an explicit call and the finalizer cannot free the same map
     * twice; zeroing swigCPtr makes every later call a no-op, and a wrapper that never owned the
     * map only drops the address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_MapStrStr(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public int size() {
        return sizeImpl();
    }

    public boolean containsKey(Object key) {
        // A non-String key cannot match any entry, so false is returned without a native call.
        if (!(key instanceof String))
            return false;
        return containsImpl((String) key);
    }

    public String get(Object key) {
        if (!(key instanceof String))
            return null;

        Iterator it = find((String) key);
        // A miss leaves find at a position equal to end(), so null is returned; a hit returns the
        // native value as a Java String.
        if (it.isNot(end()))
            return it.getValue();
        return null;
    }

    public String put(String key, String val) {
        // The lookup comes first so an existing key is replaced in place and its old value
        // returned; only when find reaches end() does putUnchecked insert, with the result null.
        Iterator it = find((String) key);
        if (it.isNot(end())) {
            String oldVal = it.getValue();
            it.setValue(val);
            return oldVal;
        }
        putUnchecked((String) key, val);
        return null;
    }

    public String remove(Object key) {
        if (!(key instanceof String))
            return null;

        Iterator it = find((String) key);
        if (it.isNot(end())) {
            // Reading the old value must precede removeUnchecked, which erases the entry the
            // iterator points at.
            String oldVal = it.getValue();
            removeUnchecked(it);
            return oldVal;
        }
        return null;
    }

    public Set<Map.Entry<String, String>> entrySet() {
        // Returns a HashSet built afresh each time: set membership changes do not touch the map,
        // but each entry's setValue writes through its iterator to the native map.
        Set<Map.Entry<String, String>> entrySet = new HashSet<>();
        Iterator it = begin();
        Iterator end = end();
        while (it.isNot(end)) {
            entrySet.add(new Map.Entry<String, String>() {
                private Map.Entry<String, String> init(Iterator it) {
                    iterator = it;
                    return this;
                }

                public String getKey() {
                    return iterator.getKey();
                }

                public String getValue() {
                    return iterator.getValue();
                }

                public String setValue(String newValue) {
                    String oldVal = iterator.getValue();
                    iterator.setValue(newValue);
                    return oldVal;
                }

                private Iterator iterator;
            }.init(it));
            // A new handle is taken for the next position, so the iterator held by the entry just
            // added keeps pointing where it was.
            it = it.getNextUnchecked();
        }
        return entrySet;
    }

    public MapStrStr() {
        this(AlsterDeviceInterface_WrapperJNI.new_MapStrStr__SWIG_0(), true);
    }

    public MapStrStr(MapStrStr arg0) {
        // The copy is made natively from arg0's address into a map this wrapper then owns.
        this(AlsterDeviceInterface_WrapperJNI.new_MapStrStr__SWIG_1(MapStrStr.getCPtr(arg0), arg0), true);
    }

    public boolean isEmpty() {
        return AlsterDeviceInterface_WrapperJNI.MapStrStr_isEmpty(swigCPtr, this);
    }

    public void clear() {
        AlsterDeviceInterface_WrapperJNI.MapStrStr_clear(swigCPtr, this);
    }

    private Iterator find(String arg0) {
        // Every find, begin and end result is a new owning handle, released on its own delete() or
        // finalization.
        return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrStr_find(swigCPtr, this, arg0), true);
    }

    private Iterator begin() {
        return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrStr_begin(swigCPtr, this), true);
    }

    private Iterator end() {
        return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrStr_end(swigCPtr, this), true);
    }

    private int sizeImpl() {
        return AlsterDeviceInterface_WrapperJNI.MapStrStr_sizeImpl(swigCPtr, this);
    }

    private boolean containsImpl(String arg0) {
        return AlsterDeviceInterface_WrapperJNI.MapStrStr_containsImpl(swigCPtr, this, arg0);
    }

    private void putUnchecked(String key, String val) {
        // Key and value both cross as Java Strings, with no address conversion.
        AlsterDeviceInterface_WrapperJNI.MapStrStr_putUnchecked(swigCPtr, this, key, val);
    }

    private void removeUnchecked(Iterator it) {
        AlsterDeviceInterface_WrapperJNI.MapStrStr_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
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
                    AlsterDeviceInterface_WrapperJNI.delete_MapStrStr_Iterator(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        private Iterator getNextUnchecked() {
            return new Iterator(AlsterDeviceInterface_WrapperJNI.MapStrStr_Iterator_getNextUnchecked(swigCPtr, this), true);
        }

        private boolean isNot(Iterator it) {
            return AlsterDeviceInterface_WrapperJNI.MapStrStr_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(it), it);
        }

        private String getKey() {
            return AlsterDeviceInterface_WrapperJNI.MapStrStr_Iterator_getKey(swigCPtr, this);
        }

        private String getValue() {
            return AlsterDeviceInterface_WrapperJNI.MapStrStr_Iterator_getValue(swigCPtr, this);
        }

        private void setValue(String v) {
            AlsterDeviceInterface_WrapperJNI.MapStrStr_Iterator_setValue(swigCPtr, this, v);
        }

        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

    }

}
