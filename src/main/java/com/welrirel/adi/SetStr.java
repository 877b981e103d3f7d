/*
 * Presents a native set of strings as a java.util.Set. Size, add, contains, remove, isEmpty and
 * clear each go to the native side, while addAll, containsAll and removeAll loop over the
 * single-item calls. Iteration uses a pair of native iterators, begin and end: it compares them
 * with isNot and reads each value with derefUnchecked. The native set is released through delete
 * only when this wrapper owns its address.
 */
package com.welrirel.adi;

public class SetStr extends java.util.AbstractSet<String> {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SetStr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SetStr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_SetStr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SetStr(java.util.Collection<? extends String> other) {
    // this() must run first so an empty owned native set exists before addAll copies in each
    // element. A null collection throws NullPointerException in addAll's loop.
    this();
    addAll(other);
  }

  public int size() {
    return sizeImpl();
  }
  public boolean add(String other) {
    return addImpl(other);
  }

  public boolean addAll(java.util.Collection<? extends String> other) {
    // True if any single add reports a change. For example, if add returns false for "a" and true
    // for "b", the result is false | true = true. Every element is tried; there is no early exit.
    boolean _result = false;
    for (String x : other) {
      _result |= add(x);
    }
    return _result;
  }

  public java.util.Iterator<String> iterator() {
    return new java.util.Iterator<String>() {
      // curr and end are fetched once in init, so the end position is fixed when the Java iterator
      // is created.
      private SetStr.Iterator curr, end;

      // Chained onto the anonymous class creation, because an anonymous class cannot declare a
      // constructor.
      private java.util.Iterator<String> init() {
        curr = begin();
        end = end();
        return this;
      }

      @Override
      public String next() {
        // The unchecked native calls run only after hasNext confirms that curr has not reached
        // end.
        if (!hasNext())
          throw new java.util.NoSuchElementException();
        // Reading before the increment makes next return the current element and leave curr on the
        // following one.
        String value = curr.derefUnchecked();
        curr.incrementUnchecked();
        return value;
      }

      @Override
      public boolean hasNext() {
        return curr.isNot(end);
      }
    }.init();
  }

  public boolean containsAll(java.util.Collection<?> other) {
    // Stops at the first element not found. An empty other returns true.
    for(Object _e : other) {
      if (! contains(_e))
        return false;
    }
    return true;
  }

  public boolean contains(Object _o) {
    // Non-String arguments, including null, return false without a native call.
    if (!(_o instanceof String)) return false;
    String _e = (String)_o;
    return containsImpl(_e);
  }

  public boolean removeAll(java.util.Collection<?> other) {
    boolean _result = false;
    // Removes element by element, with no early exit. The result is true if any removal reported a
    // change.
    for(Object _o : other)
      _result |= remove(_o);
    return _result;
  }

  public boolean remove(Object _o) {
    if (!(_o instanceof String)) return false;
    String _e = (String)_o;
    return removeImpl(_e);
  }

  public SetStr() {
    this(AlsterDeviceInterface_WrapperJNI.new_SetStr__SWIG_0(), true);
  }

  public SetStr(SetStr other) {
    // Copies other on the native side; a null other is passed as address 0.
    this(AlsterDeviceInterface_WrapperJNI.new_SetStr__SWIG_1(SetStr.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.SetStr_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.SetStr_clear(swigCPtr, this);
  }

  private SetStr.Iterator begin() {
    // Both iterator wrappers own their native iterators, so each is released by its own delete or
    // finalize.
    return new SetStr.Iterator(AlsterDeviceInterface_WrapperJNI.SetStr_begin(swigCPtr, this), true);
  }

  private SetStr.Iterator end() {
    return new SetStr.Iterator(AlsterDeviceInterface_WrapperJNI.SetStr_end(swigCPtr, this), true);
  }

  public boolean addImpl(String other) {
    return AlsterDeviceInterface_WrapperJNI.SetStr_addImpl(swigCPtr, this, other);
  }

  private boolean containsImpl(String other) {
    return AlsterDeviceInterface_WrapperJNI.SetStr_containsImpl(swigCPtr, this, other);
  }

  private boolean removeImpl(String other) {
    return AlsterDeviceInterface_WrapperJNI.SetStr_removeImpl(swigCPtr, this, other);
  }

  private int sizeImpl() {
    return AlsterDeviceInterface_WrapperJNI.SetStr_sizeImpl(swigCPtr, this);
  }

  private boolean hasNextImpl(SetStr.Iterator i) {
    return AlsterDeviceInterface_WrapperJNI.SetStr_hasNextImpl(swigCPtr, this, SetStr.Iterator.getCPtr(i), i);
  }

  /**
   * Wraps one native set iterator. Its stepping, reading and comparing methods are private, so
   * within this file they are reached only from SetStr.
   */
  protected static class Iterator {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(SetStr.Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Same release rule as the set: the flag is cleared first, and the address is zeroed even when
     * not owned.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AlsterDeviceInterface_WrapperJNI.delete_SetStr_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private void incrementUnchecked() {
      AlsterDeviceInterface_WrapperJNI.SetStr_Iterator_incrementUnchecked(swigCPtr, this);
    }

    private String derefUnchecked() {
      return AlsterDeviceInterface_WrapperJNI.SetStr_Iterator_derefUnchecked(swigCPtr, this);
    }

    private boolean isNot(SetStr.Iterator rhs) {
      // rhs is passed both as an address and as an object; a null rhs becomes address 0.
      return AlsterDeviceInterface_WrapperJNI.SetStr_Iterator_isNot(swigCPtr, this, SetStr.Iterator.getCPtr(rhs), rhs);
    }

  }

}
