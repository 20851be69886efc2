// Stand-in for Huawei HMS Core (com.huawei.hms), which Maven Central does not serve.
package com.huawei.hms.support.api.opendevice;

/**
 * The result of an ODID request; nothing makes such requests on the JVM.
 */
public class OdidResult {
}
