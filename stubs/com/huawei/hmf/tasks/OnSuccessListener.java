// Stand-in for Huawei HMS Core (com.huawei.hms), which Maven Central does not serve.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
