package app.vellatec.ringtone.maker.ui.mp3tovideo.fragment

/**
 * The play-progress ticker: runs [action], then posts itself again on the screen's [handle] after
 * [time] ms, so removing it from that handler stops the loop.
 */
fun Mp3ToVideoFragment.repeatTask(time: Long, action: () -> Unit): Runnable = object : Runnable {
    override fun run() {
        action()
        handle.postDelayed(this, time)
    }
}
