// Stand-in for the MSA OAID SDK (com.bun.miitmdid): not on Maven Central, and its native library
// cannot load on the JVM.
package com.bun.miitmdid.provider.huawei;

/**
 * The provider of ids on Huawei devices; there is none on the JVM.
 */
public class HWProvider {
}
