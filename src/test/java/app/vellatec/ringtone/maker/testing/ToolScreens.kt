package app.vellatec.ringtone.maker.testing

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.vellatec.ringtone.maker.MainActivity
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.model.BaseMedia
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Opens a tool screen the way the app does after the picker: MainActivity's NavController navigates
 * to the destination with the bundle the picker builds. FFmpeg callbacks arrive on the main looper,
 * so waiting means idling it while the worker threads run.
 */
object ToolScreens {

    fun media(file: File, type: BaseMedia.Type = BaseMedia.Type.AUDIO): BaseMedia = BaseMedia(
        file.path.hashCode().toString(), file.name, file.length(), Media.durationMs(file), file.path,
        file.lastModified(), type, file.extension
    )

    /** The player prepares the real file for the length ffprobe reads. */
    fun playable(file: File) {
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(file.absolutePath),
            ShadowMediaPlayer.MediaInfo(Media.durationMs(file).toInt(), 0)
        )
    }

    fun open(destination: Int, typeAction: Int, media: List<BaseMedia>): Pair<MainActivity, Fragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bundle = Bundle().apply {
            putInt("key_type_action_handle", typeAction)
            putBoolean("key_type_select", media.size > 1)
            putString("key_data_media_from_select_file", Gson().toJson(media))
        }
        activity.findNavController(R.id.containerView).navigate(destination, bundle)
        idleUntil {
            destination(activity) == destination &&
                current(activity)?.let { it.isResumed && it.arguments?.containsKey("key_data_media_from_select_file") == true } == true
        }
        return activity to current(activity)!!
    }

    fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun destination(activity: MainActivity): Int? =
        activity.findNavController(R.id.containerView).currentDestination?.id

    fun idleUntil(timeoutMs: Long = 90_000, what: String = "the main looper", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting on $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Newest file a save wrote into [dir]. */
    fun newest(dir: String, ext: String): File? =
        File(dir).listFiles { f -> f.extension == ext }?.maxByOrNull { it.lastModified() }

    fun set(target: Any, name: String, value: Any?) {
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }

    fun get(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /**
     * A finger's tap: down and up at the middle of [view]'s on-screen bounds, dispatched to its window's root, so
     * whatever lies on top at that place gets it. The view must show there, with a size.
     */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        check(view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height) { "$view doesn't show" }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [v] shows on the screen with its whole height, nothing of it cut by what holds it. */
    fun showsWhole(v: View): Boolean {
        val r = Rect()
        return v.isShown && v.width > 0 && v.getGlobalVisibleRect(r) && r.height() >= v.height
    }

    /** Each clip's waveform, with [scroll] brought to where the clip starts, shows whole. */
    fun <T : View> eachClipShows(scroll: HorizontalScrollView, clips: List<T>, start: (T) -> Float, wave: (T) -> View) {
        assertTrue(clips.isNotEmpty())
        clips.forEachIndexed { i, clip ->
            scroll.scrollTo(maxOf(0, start(clip).toInt() - 20), 0)
            assertTrue("clip $i shows", showsWhole(wave(clip)))
        }
    }
}
