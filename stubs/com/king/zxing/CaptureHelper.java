// Stand-in for zxing-lite 1.x (com.king.zxing:zxing-lite), whose 1.x API Maven Central does not
// serve. The app only refers to the type and its torch indicator view.
package com.king.zxing;

import android.view.View;

public class CaptureHelper {
    /**
     * The view that shows whether the torch is on (selected while it is).
     */
    public View torchIndicator;
}
