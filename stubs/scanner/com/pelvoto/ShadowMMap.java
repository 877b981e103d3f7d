/*
 * Stand-in for the native map/renderer library 'mMap' behind com.pelvoto.mMap: a Robolectric
 * shadow of the one native the app calls (the gesture input of the point-cloud view). Nothing is
 * rendered, so an input event is only counted. Registered in
 * src/test/resources/robolectric.properties.
 */
package com.pelvoto;

import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = mMap.class, isInAndroidSdk = false)
public class ShadowMMap {
  /** How many gesture events the view has passed on. */
  public static final AtomicInteger inputEvents = new AtomicInteger();

  @Implementation
  protected static void mMapJniInputEvent(int context, int type, float arg1, float arg2, float arg3, float arg4, float arg5) {
    inputEvents.incrementAndGet();
  }
}
