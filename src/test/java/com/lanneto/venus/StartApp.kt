/*
 * Drives one launch of the app and reports where it ends up. start follows each activity the app
 * starts until none comes for six quiet seconds. It then hands the last activity, and any dialog
 * still showing, to texts for printing and to draw for rendering into one PNG. The companion sets
 * the API host once before the class runs.
 */
package com.lanneto.venus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.lanneto.venus.ui.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (mvn -B test -Pstart): does the host's part. Robolectric creates App and launches
 * the launcher activity, the looper runs until the start settles (each activity the app starts is launched in
 * turn), then the activity that shows is printed with its visible texts and saved as target/start/<name>.png.
 * The app talks to -Dvenus.api.host, or to an API stand-in started here when none is given.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // setup() takes the splash through its lifecycle to resumed; activity always holds the
        // newest launched screen.
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var quietSince = System.currentTimeMillis()
        // Wall-clock quiet time: each launch resets quietSince, so a chain of redirects keeps the
        // loop going until 6 s pass without a new start.
        while (System.currentTimeMillis() - quietSince < 6_000) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(activity).nextStartedActivity
            if (next != null) {
                // The intent must name a component, or the !! throws; asSubclass throws if the
                // named class is not an Activity.
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, next).setup().get()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
        // A dismissed latest dialog is ignored, so only one still on screen is reported and drawn.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Showing: ${activity.javaClass.name}" + (dialog?.let { " with ${it.javaClass.name}" } ?: ""))
        (listOf(activity.window.decorView) + listOfNotNull(dialog?.window?.decorView)).forEach { texts(it) }
        // The activity is laid out to exactly fill this fixed 1080x1920 canvas.
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(activity.window.decorView, canvas, false)
        // Drawn after the activity on the same canvas, so the dialog sits on top.
        dialog?.window?.decorView?.let { draw(it, canvas, true) }
        val file = File("target/start/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View) {
        // isShown is false if this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }

    private fun draw(view: View, canvas: Canvas, centred: Boolean) {
        // Centred views may take at most 90% of the width, e.g. 1080 * 9 / 10 = 972 px.
        val width = if (centred) View.MeasureSpec.makeMeasureSpec(canvas.width * 9 / 10, View.MeasureSpec.AT_MOST)
        else View.MeasureSpec.makeMeasureSpec(canvas.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(canvas.height, if (centred) View.MeasureSpec.AT_MOST else View.MeasureSpec.EXACTLY)
        view.measure(width, height)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        canvas.save()
        // E.g. a 972x600 dialog is shifted by ((1080 - 972) / 2, (1920 - 600) / 2) = (54, 660).
        if (centred) canvas.translate((canvas.width - view.width) / 2f, (canvas.height - view.height) / 2f)
        view.draw(canvas)
        // Undoes the translate, so a later draw starts at the canvas origin again.
        canvas.restore()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun apiHost() {
            if (System.getProperty("venus.api.host") == null) {
                // Port 0 lets the system pick a free port, which is read back from the started
                // server.
                System.setProperty("venus.api.host", "http://127.0.0.1:${ApiServer().start(0).port}")
            }
        }
    }
}
