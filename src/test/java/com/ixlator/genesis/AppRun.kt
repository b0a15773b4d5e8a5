/*
 * Launches the app under Robolectric with native graphics and records what it shows. It starts the
 * in-process backend, then builds whichever activity the manifest marks as the launcher. It runs
 * the main looper and lets background threads work for a while. It then writes the visible view
 * tree as indented text and the decor view as a PNG. The backend is stopped only after both files
 * are written.
 */
package com.ixlator.genesis

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixlator.genesis.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's run command (not part of the test suite): starts the backend stand-in, then the app
 * from the manifest's launcher activity, and writes what the screen shows to target/run/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {

    @Test
    fun run() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launcher)).setup().get()
        // Each of the 20 rounds advances the main looper's clock by 250 ms and sleeps 100 ms of
        // real time. That lets 5 s of posted work run while background calls get about 2 s to
        // answer.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        val out = File("../run").apply { mkdirs() }
        File(out, "screen.txt").writeText(StringBuilder().also { dump(root, 0, it) }.toString())
        // createBitmap rejects a zero width or height, so an unmeasured root gives a 1×1 image
        // instead of an exception.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to " + out.canonicalPath)
        BackendServer.stop()
    }

    private fun dump(view: View, depth: Int, into: StringBuilder) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // runCatching turns an id that the resources cannot name into no #name, instead of an
        // exception that would stop the dump.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        into.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) into.append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) into.append(" \"").append(view.text).append('"')
        into.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, into)
    }
}
