/*
 * Sorts codec entries, using target either as a score source or as the comparator for non-null
 * pairs, per kind.
 */
package unnamed

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

class CodecOrNullsComparator(
    val target: Any,
    val kind: Int
) : Comparator<Any?> {

    // kind 0 orders by descending score; otherwise nulls go last and the rest is delegated
    override fun compare(mediaCodecInfo: Any?, mediaCodecInfo2: Any?): Int {
        return when (kind) {
            // With scores 5 and 3, compare gives 3 - 5 = -2, so the higher score sorts first.
            0 -> (target as MediaCodecUtil.ScoreProvider<Any?>).getScore(mediaCodecInfo2) - (target as MediaCodecUtil.ScoreProvider<Any?>).getScore(mediaCodecInfo)
            else -> {
                target as Comparator<in Any?>
                when {
                    // Checked first, so two nulls compare equal.
                    mediaCodecInfo === mediaCodecInfo2 -> 0
                    mediaCodecInfo == null -> 1
                    mediaCodecInfo2 == null -> -1
                    else -> target.compare(mediaCodecInfo, mediaCodecInfo2)
                }
            }
        }
    }
}
