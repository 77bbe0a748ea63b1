package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Registers a runtime receiver on API 33+, where a flag is required. It is exported, since the
 * broadcasts it waits for (DownloadManager's completion) come from the system.
 */
object ReceiverCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
}
