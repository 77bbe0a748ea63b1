/*
 * Okio sink that copies bytes from the buffer's head segments into an OutputStream and consumes
 * them from the buffer as it goes. Flush and close pass straight to the stream.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout

class OutputStreamSink(@JvmField val out: OutputStream, @JvmField val timeout: Timeout) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Throws if byteCount is negative or larger than the buffer's size.
        okio.checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Each pass writes at most one segment's unread bytes, so 10,000 bytes in 8192-byte
            // segments take two writes, 8192 and then 1808.
            val count = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, count)
            head.pos += count
            val n = count.toLong()
            remaining -= n
            source.size = source.size - n
            // Only a fully drained segment is unlinked and pooled. A partly read head stays in
            // place for the next write.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }
    override fun flush() {
        out.flush()
    }
    override fun close() {
        out.close()
    }
    override fun timeout() = timeout
    override fun toString() = "sink($out)"
}
