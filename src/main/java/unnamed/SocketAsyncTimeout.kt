/*
 * Binds an okio timeout to a socket: timedOut closes the socket to interrupt blocked I/O, and
 * newTimeoutException builds the SocketTimeoutException reported.
 */
package unnamed

import okio.AsyncTimeout
import okio.isAndroidGetsocknameError
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Closes the socket when the timeout occurs.
 */
class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {

    public override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")

        if (cause != null) {
            // Keeps the original I/O failure reachable through getCause.
            ioe.initCause(cause)
        }

        return ioe
    }

    public override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            SocketLogHolder.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only this known Android close failure is logged and swallowed; any other
            // AssertionError is rethrown.
            if (e.isAndroidGetsocknameError) {
                SocketLogHolder.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
                return
            }

            throw e
        }
    }
}
