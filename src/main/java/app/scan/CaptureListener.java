package app.scan;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureListener;
import com.king.zxing.camera.CameraManager;

public final class CaptureListener implements OnCaptureListener, CameraManager.OnSensorListener, CameraManager.OnTorchListener {

    public final CaptureHelper helper;

    public CaptureListener(final CaptureHelper helper) {
        this.helper = helper;
    }

    /**
     * Passes isSelected straight to helper.torchIndicator.setSelected and keeps no state of its own.
     */
    public void setTorchIndicator(final boolean isSelected) {
        helper.torchIndicator.setSelected(isSelected);
    }
}
