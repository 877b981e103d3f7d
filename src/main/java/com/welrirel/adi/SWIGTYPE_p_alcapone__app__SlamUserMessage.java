/*
 * Keeps one native pointer in a long and offers no members on it; getCPtr unwraps it, mapping a
 * null wrapper to 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__SlamUserMessage {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__SlamUserMessage(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__SlamUserMessage() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__SlamUserMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
