// The app's start (README): stands in for the phone's system under Robolectric. It creates the
// application, launches the launcher activity, lets time pass as the app asks, opens each screen
// the app starts and writes a PNG screenshot of each to target/screens (-Dscreens=DIR to change).
package com.jallevik.blk2golive.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.jallevik.blk2golive.activities.ALMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    @Test
    fun start() {
        val screens = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
        var activity: Activity = Robolectric.buildActivity(ALMainActivity::class.java).setup().get()
        for (n in 1..20) {
            repeat(20) { // work the screen hands to other threads (a PDF's pages, images) comes back
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            screenshot(activity, File(screens, "%02d-%s.png".format(n, activity.javaClass.simpleName)))
            val next = nextScreen() ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    /** Lets up to 30 s pass, a second at a time, until the app starts another screen. */
    private fun nextScreen(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(30) {
            app.nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        return app.nextStartedActivity
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
