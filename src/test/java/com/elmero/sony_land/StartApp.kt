/*
 * Starts the server and points the app at it through a system property before the activity is
 * built. It then drives MainActivity until navigation leaves the splash screen and dumps the
 * screen as text and as an image. The server is stopped even when a step throws.
 */
package com.elmero.sony_land

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmero.sony_land.ui.activity.MainActivity
import com.sonyland.R
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host (README): starts the stand-in server and the app in Robolectric, runs the
 * main looper until the splash has routed, then prints the visible screen's texts and writes a PNG
 * of the window to target/start.png. Its name keeps it out of the test suite: `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StandInServer()
        // Set before buildActivity so the app finds the server's URL when it starts.
        System.setProperty("sonyland.base_url", server.url)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Returns once the current destination is any screen other than the splash.
            idleMainLooperUntil { activity.getNavHost().currentDestination?.id != R.id.splashScreenFragment }
            // One more second of looper time lets work posted by the new screen run before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val root = activity.window.decorView
            println("Screen: " + activity.getNavHost().currentDestination?.id?.let { activity.resources.getResourceEntryName(it) })
            texts(root).forEach { println("  $it") }
            // Under NATIVE graphics mode, draw produces real pixels for the PNG.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window written to target/start.png")
        } finally {
            server.stop()
        }
    }

    /**
     * Walks the views depth-first in child order. A view that is not shown hides its whole
     * subtree, and only TextViews with non-blank text, buttons included, add an entry.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
