/*
 * Renders an ImageView into a PNG in the app cache and returns that file's absolute path.
 */
package app.vellatec.ringtone.maker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /**
     * Draws the view at its current size, so an unmeasured view with zero width or height makes
     * createBitmap throw; each call overwrites temp_image.png.
     */
    fun saveBitmapToFile(imv: ImageView, context: Context): String {
        val file = File(context.cacheDir, "temp_image.png")

        val bitmap =
            Bitmap.createBitmap(imv.width, imv.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        imv.draw(canvas)

        FileOutputStream(file).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        }
        return file.absolutePath
    }
}
