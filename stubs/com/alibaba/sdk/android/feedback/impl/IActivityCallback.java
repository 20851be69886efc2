// Stand-in for the Aliyun feedback SDK (com.alibaba.sdk.android.feedback), which Maven Central does not serve.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;

/**
 * Told when the feedback activity is created, so the app can style it.
 */
public interface IActivityCallback {
    void onCreate(Activity activity);
}
