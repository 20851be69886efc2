// Stand-in for the Aliyun feedback SDK (com.alibaba.sdk.android.feedback), which Maven Central does not serve.
package com.alibaba.sdk.android.feedback.util;

/**
 * Why the feedback page failed; the app only passes it on.
 */
public enum ErrorCode {
}
