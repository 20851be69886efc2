package scratch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.lanneto.venus.fuli.WelfareApp
import com.lanneto.venus.tap
import com.lanneto.venus.utils.ViewingTimeManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawWelfareTest : WelfareApp() {
    fun draw(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun draw() {
        val controller = openWelfare()
        val fragment = fuli(controller.get())
        val watch = fragment.binding.layoutWatchVideo
        ViewingTimeManager.mmkv.encode("key_viewing_time", 6 * 60_000L)
        controller.pause().resume()
        waitFor("first tier reached") { watch.btnWatch.text == "立即领取" }
        draw(controller.get().window.decorView, "welfare1")
        tap(watch.btnWatch)
        waitFor("claimed") { watch.btnWatch.text == "去看剧" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        println("BALANCE " + fragment.binding.layoutGoldBalance.tvCoinBalance.text + " server " + server.state.user(null, "127.0.0.1").gold)
        draw(controller.get().window.decorView, "welfare2")
    }
}
