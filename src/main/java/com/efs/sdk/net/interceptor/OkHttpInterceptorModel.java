/*
 * Holds what is recorded for one HTTP request (address, method, curl form, content type, body
 * size, status, cost and creation time) as a serializable value with a text summary.
 */
package com.efs.sdk.net.interceptor;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {

    /**
     * Package-private, like createTime, so only code in this package can set it.
     */
    String requestId;

    public String url;

    public String method;

    public String curl;
    public String contentType;

    public long bodySize;

    public int status;

    public long costTime;

    long createTime;

    @Override
    public String toString() {
        // The summary leaves out bodySize and costTime.
        return "OkHttpInterceptorModle{" +
                "mRequestId='" + requestId + '\'' +
                ", mUrl='" + url + '\'' +
                ", mMethod='" + method + '\'' +
                ", mStatus=" + status +
                ", mContentType='" + contentType + '\'' +
                ", mCreateTime=" + createTime +
                ", mCURL='" + curl + '\'' +
                '}';
    }
}
