package com.lanneto.venus

import android.view.View
import com.lanneto.venus.ui.SplashActivity
import com.lanneto.venus.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun firstStartAgreeRegistersAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_agree).performClick()
        waitFor("main") { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }
}
