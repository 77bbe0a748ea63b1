package unnamed

import android.content.Context
import android.widget.Toast
import app.vellatec.ringtone.maker.R

// Posted to the main looper when an imported file is not of the kind asked for.
class ToastRunnable(val context: Context, val duration: Int) : Runnable {
    override fun run() {
        Toast.makeText(context, R.string.file_format_incorrect, duration).show()
    }
}
