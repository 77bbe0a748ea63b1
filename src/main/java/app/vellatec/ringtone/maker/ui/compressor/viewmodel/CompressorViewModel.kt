/*
 * Holds the audio files chosen for compression and estimates their size at a target quality.
 * updateBitRateSampleRate reads each item's current bit rate and sample rate off the main thread,
 * then posts setUpDataDone. getNewSize scales each item's size from those stored values to the
 * target rates, so it relies on that update having run first. sampleRate and bitRate hold the
 * target quality, and setOldQuality can set them from a preset index.
 */
package app.vellatec.ringtone.maker.ui.compressor.viewmodel

import android.app.Application
import android.media.MediaExtractor
import android.media.MediaFormat
import androidx.lifecycle.viewModelScope
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import org.jaudiotagger.audio.AudioFileIO

class CompressorViewModel(private val application: Application) : BaseViewModel(application) {
    var totalTime: Long = 0L
    val data = arrayListOf<BaseMedia>()
    val dataConvertDone = arrayListOf<BaseMedia>()
    var sampleRate = 8000
    var bitRate = 64
    var positionQuality = -1
    var setUpDataDone = SingleLiveEvent<Boolean>()

    private fun calculateFileSize(bitRate: Int, sampleRate: Int, duration: Long): Long =
        (bitRate * duration / 1000.0f * sampleRate / 8.0f).toLong()

    @Suppress("SameParameterValue")
    private fun calculateNewFileSize(
        currentSizeBits: Long,
        currentBits: Int,
        currentSampleRate: Int,
        newBits: Int,
        newSampleRate: Int,
        duration: Long
    ): Long {
        val oldBits = currentBits
        // Bit rates become whole bytes by integer division, so a rate below 8 gives zero and the
        // size is returned unchanged.
        val oldBytes = oldBits / 8
        if (oldBytes == 0) return currentSizeBits
        val newSize = currentSizeBits
        val newBytes = (newBits / 8)
        // For 1,000,000 at 128 and 44100 going to 64 and 22050, the byte values go from 16 to 8, a
        // ratio of 0.5. The sample-rate ratio is also 0.5, so the result is 250,000.
        val sizeReduction = newBytes.toFloat() / oldBytes.toFloat()
        val sampleReduction = newSampleRate.toFloat() / currentSampleRate.toFloat()
        var calculateFileSize = newSize * sizeReduction
        calculateFileSize *= sampleReduction
        val result = calculateFileSize.toLong()

        return if (result < 0) 0L else result
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun getBitRateAndSampleRate(data: BaseMedia): Pair<Int, Int> {
        val file = File(data.path)
        // A missing file yields 1 and 1 without reading any headers.
        if (!file.exists()) {
            return 1 to 1
        }

        return try {
            val f = AudioFileIO.read(file)
            val audioHeader = f.audioHeader
            audioHeader.bitRateAsNumber.toInt() to audioHeader.sampleRateAsNumber.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val mex = MediaExtractor()
                try {
                    mex.setDataSource(data.path)
                    // MediaFormat reports bits per second, so the value is divided by 1000 to give
                    // kilobits per second.
                    val mf = mex.getTrackFormat(0)
                    (mf.getInteger(MediaFormat.KEY_BIT_RATE) / 1000) to mf.getInteger(
                        MediaFormat.KEY_SAMPLE_RATE
                    )
                } finally {
                    mex.release()
                }
            } catch (inner: Exception) {
                inner.printStackTrace()
                // The first value is bits over milliseconds, and the second is bits over whole
                // seconds times 8, with each divisor at least 1. For example, 1,000,000 bytes over
                // 100,000 ms gives 80 and 10,000.
                val pair = (data.size * 8 / (data.duration.coerceAtLeast(1))) to (data.size * 8 / ((data.duration / 1000).coerceAtLeast(1) * 8))
                pair.first.toInt() to pair.second.toInt()
            }
        }
    }

    fun getNewSize(bitRate: Int, sampleRate: Int): Long {
        var size = 0L
        data.forEach {
            size += calculateNewFileSize(
                it.size,
                it.bitRate,
                it.sampleRate,
                bitRate,
                sampleRate,
                it.duration
            )
        }
        return size
    }

    fun setOldQuality() {
        // Any index other than 1 to 3, including the initial -1, keeps the current rates, which
        // default to 8000 and 64.
        when (positionQuality) {
            1 -> {
                sampleRate = 11025
                bitRate = 96
            }

            2 -> {
                sampleRate = 22050
                bitRate = 128
            }

            3 -> {
                sampleRate = 44100
                bitRate = 256
            }
        }
    }

    fun setupTotalTime(data: List<BaseMedia>) {
        // Reset first so that repeated calls don't add up.
        totalTime = 0
        data.forEach {
            totalTime += it.duration
        }
    }

    fun updateBitRateSampleRate() {
        // Runs on the IO dispatcher because the header reads touch the file system, with
        // coroutineExceptionHandler in the context.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            data.forEach {
                val pair = getBitRateAndSampleRate(it)
                it.bitRate = pair.first
                it.sampleRate = pair.second
            }
            setUpDataDone.postValue(true)
        }
    }
}
