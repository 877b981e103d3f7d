/*
 * Stand-in for the native part of the camera QR scanner ZBarScannerView (me.dm7.barcodescanner
 * zbar 1.9.8): its class initializer loads the native library 'iconv' and its ImageScanner
 * decodes camera frames in 'zbarjni'. This Robolectric shadow skips both; decode(text) hands a
 * decoded code to the registered ResultHandler the way the view does after a camera frame.
 * Registered in src/test/resources/robolectric.properties.
 */
package me.dm7.barcodescanner.zbar;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = ZBarScannerView.class, isInAndroidSdk = false)
public class ShadowZBarScannerView extends ShadowViewGroup {
  @RealObject private ZBarScannerView view;

  @Implementation
  protected static void __staticInitializer__() {}

  /** The native ImageScanner is not made; frames are decoded by whoever calls decode. */
  @Implementation
  protected void setupScanner() {}

  /** A frame with this QR code text was decoded: the result goes to the handler on the main thread. */
  public void decode(String text) {
    Result result = new Result();
    result.setContents(text);
    result.setBarcodeFormat(BarcodeFormat.QRCODE);
    new Handler(Looper.getMainLooper()).post(() -> {
      ZBarScannerView.ResultHandler handler = ReflectionHelpers.getField(view, "mResultHandler");
      ReflectionHelpers.setField(view, "mResultHandler", null);
      view.stopCameraPreview();
      if (handler != null) handler.handleResult(result);
    });
  }
}
