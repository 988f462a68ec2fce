/*
 * Boots the app's launcher activity under Robolectric with native graphics, so drawing yields real
 * pixels. It prints the text of every visible TextView and writes the window as a PNG. The test
 * makes no assertions: it fails only if the launcher lookup, the activity setup, the drawing or
 * the file write throws.
 */
package com.mivatra.calculadorablue

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the launcher would: the MAIN/LAUNCHER activity of the manifest, created
 * through Robolectric. Prints the texts on screen and saves the screen as target/pantalla.png.
 * Run with: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Arranque {
    @Test
    fun arrancar() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() throws unless exactly one activity answers the launcher intent, so a second
        // launcher entry in the manifest breaks this test.
        val name = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Runs the tasks queued on the main looper, so that posted work is done before the tree is
        // printed and drawn.
        ShadowLooper.idleMainLooper()
        println("Pantalla: $name")
        imprimir(activity.window.decorView)
        val root = activity.window.decorView
        // createBitmap throws on a width or height of 0, so each side is kept at least 1 pixel
        // even if the window was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the write fails if no target
        // directory exists there.
        File("target/pantalla.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Imagen: target/pantalla.png")
    }

    private fun imprimir(view: View) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // containers are never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) imprimir(view.getChildAt(i))
    }
}
