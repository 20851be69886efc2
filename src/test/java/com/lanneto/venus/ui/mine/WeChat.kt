/*
 * Fakes an installed WeChat inside Robolectric's package manager and builds the intents WeChat
 * would deliver back to an app's entry activity. install only edits the shadow package manager, so
 * it has to run before the code under test queries it. It registers the package with a signature
 * cut out of the SDK's own class bytes, the pay-entry metadata and a launcher activity. answer
 * fills a bundle through the caller's lambda and adds the message extras, and response and request
 * just pass a BaseResp's or BaseReq's toBundle as that lambda.
 */
package com.lanneto.venus.ui.mine

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's side of WeChat: the package as the WeChat SDK checks it (its signing certificate, its pay entry). */
object WeChat {
    /**
     * Package name used for the installed package, its launcher component and the appPackage
     * extra.
     */
    const val PACKAGE = "com.tencent.mm"

    fun install() {
        // the certificate the SDK itself checks WeChat's package against
        val sdkClass = BaseReq::class.java.classLoader!!
            .getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        // Reading the class file as Latin-1 maps each byte to one char, so the regex takes the
        // longest run of lowercase hex digits after the prefix. The !! fails the test at once if
        // the class or the match is missing.
        val certificate = Regex("308202eb[0-9a-f]+").find(String(sdkClass, Charsets.ISO_8859_1))!!.value
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "$PACKAGE.PayEntry") }
            }
        })
        val launcher = ComponentName(PACKAGE, "$PACKAGE.ui.LauncherUI")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The intent WeChat sends back to the app's entry [activity] with [answer] (a response or a request). */
    fun answer(activity: Class<*>, answer: Bundle.() -> Unit): Intent {
        val context: Context = RuntimeEnvironment.getApplication()
        val content = "weixin://sendresp"
        val version = 0x26000000
        // The caller's extras go in first, so a fixed extra below overwrites any key of the same
        // name that the lambda set.
        return Intent(context, activity).putExtras(Bundle().apply(answer))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, PACKAGE))
    }

    fun response(activity: Class<*>, resp: BaseResp) = answer(activity) { resp.toBundle(this) }

    fun request(activity: Class<*>, req: BaseReq) = answer(activity) { req.toBundle(this) }
}
