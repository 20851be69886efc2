// Stand-in for Huawei HMS Core (com.huawei.hms), which Maven Central does not serve.
package com.huawei.hms.aaid.entity;

/**
 * The result of an AAID request; nothing makes such requests on the JVM.
 */
public class AAIDResult {
}
