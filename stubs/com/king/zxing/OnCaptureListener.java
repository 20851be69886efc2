// Stand-in for zxing-lite 1.x (com.king.zxing:zxing-lite), whose 1.x API Maven Central does not
// serve. The app implements it without overriding anything.
package com.king.zxing;

public interface OnCaptureListener {
}
