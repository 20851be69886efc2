// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

/**
 * Why a splash ad failed; the stand-in's splash ads never fail.
 */
public class CSJAdError {
}
