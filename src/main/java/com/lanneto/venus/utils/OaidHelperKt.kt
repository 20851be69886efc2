/*
 * Gets the device OAID and VAID through MdidSdkHelper and passes them to an AppIdsUpdater. Callers
 * run init first: it checks the CPU ABI, loads the native library on non-x86 devices and stores
 * the updater. getDevicesIds then sets up the certificate and the SDK, with this object as the
 * listener. handleCode turns the SDK result code into a direct onSupport call or just a log line.
 * Because this is a singleton, the updater and the flags are shared by the whole process.
 */
package com.lanneto.venus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl

public object OaidHelperKt : IIdentifierListener {

    private const val TAG = "OaidHelperKt"

    /**
     * PEM certificate text that is handed unchanged to MdidSdkHelper.InitCert.
     */
    private const val CERT =
        "-----BEGIN CERTIFICATE-----\nMIIFmTCCA4GgAwIBAgIDAJrMMA0GCSqGSIb3DQEBCwUAMIGAMQswCQYDVQQGEwJD\nTjEQMA4GA1UECAwHQmVpamluZzEMMAoGA1UECgwDTVNBMREwDwYDVQQLDAhPQUlE\nX1NESzEeMBwGA1UEAwwVY29tLmJ1bi5taWl0bWRpZC5zaWduMR4wHAYJKoZIhvcN\nAQkBFg9tc2FAY2FpY3QuYWMuY24wHhcNMjQwMTIxMTc0MjI1WhcNMjUwMTIxMTc0\nMjI1WjCBijELMAkGA1UEBhMCQ04xEDAOBgNVBAgMB0JlaWppbmcxEDAOBgNVBAcM\nB0JlaWppbmcxFjAUBgNVBAoMDXRxdmlkZW9fdmVudXMxGTAXBgNVBAMMEGNvbS52\nanJlYWQudmVudXMxJDAiBgkqhkiG9w0BCQEWFXZ2aXA5NTE2OEBvdXRsb29rLmNv\nbTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBALIYL1PcZbgFKy+dU2pv\nz4eWeMkBC9M93sfXebV/3jm5SxRhgxppm4gJiNvip59lTJCDLEFRNh8E5OkTtxx1\nw2hmAKnTlFOeDfTO+RzimNrAkiQ14gLY0aU3tGq47gpr/TotK6rk35t8vvwTQzBk\nCKejFKzB//I1jlHUsnZvcjsGdbutVJvspsHRDjPkqa4nTiE9WXsG1J19We+dFVME\nNGb9wyDK6kSX4IIZbwdR6PM8d0d4dErWvHt+7BAj7mOAyYNhE1dkPgCYnS8KW6tB\nHlq83bE67EHwdu0H6VCK2w2dAK9hjVenizsW1+ZPonMM1D/+9GBfFis5pUV+hj+6\nCs75J9m2p6P6Z0pHcqA5oADvm3zNwl8zpYats8mXfEdzZuEPiQbBGRMBwcntZA4i\ntbPzkI8J8ihiHydmUGWwI1qYkmHo+XacC2ad8y0O5hkmj/ZAron8oW3LCxgh6RTp\n+JGwlpq6cF/mwP0jFu8lxFEH4dEKzJIpgSDzPteWH3R8eKZ9SBPQa3jj+j6fM+Hs\nKr0DLp1a0zFgXHvxnV6lqk4l1Q2llYgRPzBAeuImZsnXxOWJ0ZEBbzmRbaRrZyvi\n7oR3rwlBr6c36RtLR0N6684EY6yKqoLLlp4DSjPzwdFZYiBrTY8tNlsSzg91is3M\ndYIhKOeTfgqnDDFglSfpmnLXAgMBAAGjEDAOMAwGA1UdEwEB/wQCMAAwDQYJKoZI\nhvcNAQELBQADggIBAGWpujxny/KefQOy3fUDRKZVkZdJYVnA1KiZQwCADHJyn9mb\ncqXR8yPN8wtEFYFFlTf7pPswZ0EUHkcRK+wvQixjJclJcdb7PiL176f7++dSG2ep\n0eMGNLHfgcwiCGbHjgnUigoQNQ3SizCFc8j04V/xR/au1Qlv5falXcJL0nDuGEYR\ngPvkrI2bf8PNcK6JlZyGqeN21KomwR27LBizuafVhixj1xzpY3/PYh152gyMmjcF\nnpVMJb9Hkz2jv3eJ82oHMXwVjbA0CbgtL9gLC/Sh0J+6aqEDK375pPpKvMsk+Msz\nFNlpwI/1ew6hDzu53szKBWqj+v+tQzEKeMWC1htd/2zcGvEfYT71XEtlbu6XQVOA\nVG/03XWFjhlpp5LUFQwChBOQNGPfLYvjmEe4vHJUqJhmTlZoqfOk0roApJLO2hYi\nrOYYhpOKmG8VMAqD/RbofIPQGlnomAGSZghy4sj8vddBDwOrcJKsONBuSduELnBY\nNhi+XCLf/G4EkvGwRc/AuNVA8pCWic5KTioOw0iL11bj5BqodZA8BmanCq2STd6/\n23bHiCSsOxQUJRsDmKI65P6GUGMy+qCO1NYS/NLXaGfDK8Q2vNEx8u0K7mweTtP6\nO7+BgpCT3GGGGJd5Oq4nIgE6dWpIONWkJMJEE0mnm6yqLBWAwO4TUvRpyK6Y\n-----END CERTIFICATE-----\n"

    /**
     * Set by init. While it is null, onSupport logs a warning and drops any ids.
     */
    private var appIdsUpdater: AppIdsUpdater? = null

    //是否支持
    private var isArchSupport = false

    //证书是否初始化
    private var isCertInit = false;

    private const val LIB = "msaoaidsec";

    /**
     * Reads ro.product.cpu.abi through reflection on the hidden SystemProperties class. If
     * reflection throws, it returns "arm" and loads nothing. Otherwise it loads the library unless
     * the ABI is exactly "x86", records the result in isArchSupport and returns the ABI. For
     * example, "x86_64" does not equal "x86", so the library still loads.
     */
    @SuppressLint("PrivateApi")
    private fun loadLibrary(): String? {
        var ret: String? = ""
        try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            ret = get.invoke(c, "ro.product.cpu.abi", "")?.toString() ?: ""
        } catch (ignored: java.lang.Exception) {
            return "arm"
        }
        // If loading throws an Exception, isArchSupport keeps its earlier value and the ABI is
        // still returned.
        try {
            isArchSupport = if (ret != "x86") {
                System.loadLibrary("msaoaidsec")
                true
            } else {
                false
            }
        } catch (ignored: java.lang.Exception) {
        }
        return ret
    }


    /**
     * 获取设备ID
     */
     fun getDevicesIds(context: Context) {

        //证书初始化
        if (!isCertInit) {
            // Both setup steps run only while isCertInit is false. After InitCert succeeds, later
            // calls do nothing; after it fails or throws, every call retries both steps. InitSdk
            // is attempted even when the certificate failed.
            isCertInit = try {
                MdidSdkHelper.InitCert(context, CERT)
            } catch (e: java.lang.Exception) {
                false
            }
            if (!isCertInit) {
                Log.e(TAG, "cert init failed")
            }
            //sdk初始化
            val code: Int = try {
                MdidSdkHelper.InitSdk(context, true, true, true, false, this);
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "InitSdk error")
                // 0 matches none of the known codes, so handleCode only logs it as unknown.
                0
            }
            // 处理返回值
            handleCode(code)
        }
    }

    /**
     * 处理非常规返回值
     * @param code 返回值代码
     */
    private fun handleCode(code: Int) {
        // In the synchronous and error branches, a fresh IdSupplierImpl goes to onSupport rather
        // than one from the SDK. Its ids are forwarded only if one of them is non-empty.
        val idSupplier: IdSupplier = IdSupplierImpl()
        when (code) {
            1008610 -> {
                Log.w(TAG, "获取接口是同步的")
                onSupport(idSupplier);
            }
            1008611 -> {
                Log.w(TAG, "不支持的设备厂商")
                onSupport(idSupplier);
            }
            1008612 -> {
                Log.w(TAG, "不支持的设备")
                onSupport(idSupplier);
            }
            1008613 -> {
                Log.w(TAG, "加载配置文件出错")
                onSupport(idSupplier);
            }
            1008616 -> {
                Log.w(TAG, "证书未初始化或证书无效")
                onSupport(idSupplier);
            }

            // Only this branch and unknown codes skip onSupport. Ids for the asynchronous case can
            // then arrive only through the listener given to InitSdk.
            1008614 -> {
                Log.w(TAG, "获取接口是异步的")
            }
            1008615 -> {
                Log.w(TAG, "sdk调用出错")
                onSupport(idSupplier);
            }
            else -> {
                Log.w(TAG, "unknown code: $code")
            }
        }
    }


   /**
    * Must run before getDevicesIds; otherwise onSupport finds no updater and drops the ids.
    */
   fun init(appIdsUpdater: AppIdsUpdater) {
        loadLibrary()
        this.appIdsUpdater = appIdsUpdater
    }

    /**
     * Both the SDK listener and handleCode lead here. A null supplier or a missing updater ends
     * the call after a warning.
     */
    override fun onSupport(idSupplier: IdSupplier?) {
        if (idSupplier == null) {
            Log.w(TAG, "onSupport: supplier is null")
            return
        }
        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: appIdsUpdater is null")
            return
        }
        val oaid: String? = idSupplier.oaid
        val vaid: String? = idSupplier.vaid
        val isSupported: Boolean = idSupplier.isSupported
        val isLimited: Boolean? = idSupplier.isLimited
        val isSupportRequestOAIDPermission: Boolean? = idSupplier.isSupportRequestOAIDPermission

        // Forwards ids only when at least one is non-empty, and a null id is passed as an empty
        // string. For example, oaid "abc" with a null vaid calls onIdsUpdated("abc", "").
        if (!TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(vaid)) {
            val builder = StringBuilder()
            builder.append("onSupport:").append("\n")
                .append("oaid: ").append(oaid).append(" \n")
                .append("vaid: ").append(vaid).append(" \n")
                .append("isSupported ").append(isSupported).append(" \n")
                .append("limited ").append(isLimited).append(" \n")
                .append("supportRequestOAIDPermission ")
                .append(isSupportRequestOAIDPermission)

            android.util.Log.w(TAG, builder.toString())
            appIdsUpdater?.onIdsUpdated(oaid ?: "", vaid ?: "")
        }

    }

    interface AppIdsUpdater {
        fun onIdsUpdated(_oaid: String, _vaid: String)
    }
}
