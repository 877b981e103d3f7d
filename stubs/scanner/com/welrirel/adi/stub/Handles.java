/*
 * Stand-in for the scanner's native library 'alco-light-jni' (and the scanner behind it): the
 * handle table. Every long the library hands to Java names a Java object here, like the heap
 * pointers (shared_ptr copies) of the real library: an upcast or a dynamic cast gives a new handle
 * to the same object, delete_* frees one handle.
 */
package com.welrirel.adi.stub;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Handles {
  private static final Map<Long, Object> table = new ConcurrentHashMap<>();
  /** Handles of objects lent without ownership (the Java side never deletes them): one each. */
  private static final Map<Object, Long> lent = new IdentityHashMap<>();
  private static final AtomicLong next = new AtomicLong(0x10000);

  private Handles() {}

  /** A new handle to o (0 for null), owned by whoever receives it. */
  public static long add(Object o) {
    if (o == null) return 0;
    long h = next.getAndAdd(16);
    table.put(h, o);
    return h;
  }

  /** The one handle lent for o (a wrapper built with cMemoryOwn false). */
  public static synchronized long lend(Object o) {
    if (o == null) return 0;
    Long h = lent.get(o);
    if (h == null || !table.containsKey(h)) {
      h = add(o);
      lent.put(o, h);
    }
    return h;
  }

  public static Object get(long h) {
    if (h == 0) return null;
    Object o = table.get(h);
    // A freed or unknown handle throws here, while in the library, whose handles are heap
    // pointers, using a freed one is undefined behaviour in C++.
    if (o == null) throw new IllegalStateException("stale or unknown native handle " + h);
    return o;
  }

  public static <T> T get(long h, Class<T> type) {
    return type.cast(get(h));
  }

  /** dynamic_pointer_cast: a new handle if the object is a type, else 0. */
  public static long cast(long h, Class<?> type) {
    Object o = h == 0 ? null : table.get(h);
    return type.isInstance(o) ? add(o) : 0;
  }

  /** Upcast: another handle to the same object. */
  public static long same(long h) {
    return add(get(h));
  }

  public static void free(long h) {
    Object o = table.remove(h);
    if (o != null) {
      synchronized (Handles.class) {
        lent.remove(o, h);
      }
    }
  }
}
