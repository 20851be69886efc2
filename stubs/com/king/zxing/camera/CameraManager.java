// Stand-in for zxing-lite 1.x (com.king.zxing:zxing-lite), whose 1.x API Maven Central does not
// serve. The app implements its listeners without overriding anything.
package com.king.zxing.camera;

public class CameraManager {
    public interface OnSensorListener {
    }

    public interface OnTorchListener {
    }
}
