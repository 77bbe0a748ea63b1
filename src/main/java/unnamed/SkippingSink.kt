package unnamed

import java.io.EOFException

import okio.Buffer
import okio.Sink
import okio.Timeout

/** A [Sink] which does not write anywhere and discards all bytes. */
class SkippingSink : Sink {
    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Consumes byteCount bytes from source, throwing EOFException if it holds fewer.
        source.skip(byteCount)
    }

    override fun close() {
    }

    override fun flush() {
    }

    override fun timeout(): Timeout = Timeout.NONE
}
