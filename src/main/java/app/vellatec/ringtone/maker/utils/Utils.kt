/*
 * Groups unrelated helpers for a media app: display formatting of times and sizes, URL and
 * file-name string handling, a blocking HEAD request for content types, cache clearing, and JSON
 * serialisation on the IO dispatcher. Heavier helpers sample a waveform from a rendered image and
 * join MP4 tracks with mp4parser. The methods share no state, and only isVip reads app
 * preferences.
 */
package app.vellatec.ringtone.maker.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import app.vellatec.ringtone.maker.MainApplication
import app.vellatec.ringtone.maker.base.AppPreference

import com.google.gson.Gson
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AppendTrack

import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Utils {

    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatCountdownTime(time: Long): Array<String> {
        // Days are only subtracted and never appear in the result: 90061000 ms (1 d 1 h 1 min 1 s)
        // gives ["01", "01", "01"] as hours, minutes and seconds.
        val days = time / (1000L * 60 * 60 * 24)
        val hours: Long = (time - days * 1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minutes: Long = (time - days * 1000 * 60 * 60 * 24 - hours * 1000 * 60 * 60) / (1000 * 60)
        val seconds: Long = (time - days * 1000 * 60 * 60 * 24 - hours * 1000 * 60 * 60 - minutes * 1000 * 60) / 1000
        val formattedTime = String.format("%02d-%02d-%02d", hours, minutes, seconds)
        return formattedTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }


    /**
     * The comparison is case-sensitive, and an empty text always gives false.
     */
    fun checkTextsHaveCommonChars(text1: String, text2: String): Boolean {
        val set1 = text1.toSet()
        val set2 = text2.toSet()
        return set1.intersect(set2).isEmpty().not()
    }

    /**
     * Only direct children of the cache directory are deleted, and each delete result is ignored.
     */
    fun clearCache(context: Context) {
        val cacheDir = context.cacheDir
        val files = cacheDir.listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }
    }

    /**
     * Any serialisation error is printed and turned into an empty string rather than thrown.
     */
    suspend fun <T : Any> convertListToJson(data: List<T?>): String {
        return try {
            withContext(Dispatchers.IO) {
                Gson().toJson(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatFileSize(size: Long): String {
        var hrSize: String?
        val b = size.toDouble()
        val k = size / 1024.0
        val m = k / 1024.0
        val g = m / 1024.0
        val t = g / 1024.0
        val dec = DecimalFormat("0.00")
        // Each unit needs a value strictly above one: 1536 gives 1.50 KB, but exactly 1024 gives
        // 1024.00 Bytes.
        hrSize = if (t > 1) {
            dec.format(t).toString() + " TB"
        } else if (g > 1) {
            dec.format(g).toString() + " GB"
        } else if (m > 1) {
            dec.format(m).toString() + " MB"
        } else if (k > 1) {
            dec.format(k).toString() + " KB"
        } else {
            dec.format(b).toString() + " Bytes"
        }
        return hrSize
    }

    /**
     * The last field is tenths of a second: 65432 ms gives 01:05.4, and 3725000 ms gives
     * 01:02:05.0 once hours are non-zero.
     */
    fun formatMilliseconds(milliseconds: Long): String {
        val seconds = milliseconds / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        val savedPart = (milliseconds % 1000) / 100
        return if (hours == 0L) {
            String.format("%02d:%02d.%d", minutes, remainingSeconds, savedPart)
        } else {
            String.format("%02d:%02d:%02d.%d", hours, minutes, remainingSeconds, savedPart)
        }
    }

    /**
     * Makes a blocking HEAD request, so it must run off the main thread. Any failure returns an
     * empty string, including a missing content type reaching the non-null local, and an opened
     * connection is disconnected in every case.
     */
    fun getContentType(urlString: String?): String {
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                connection.connect()
                val contentType: String = connection.contentType
                return contentType
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            return ""
        }
    }

    fun getExtensionFromFilename(filename: String): String {
        val beforeLastIndex = filename.lastIndexOf('.')
        return filename.substring(beforeLastIndex, filename.length)
    }

    fun getLastBitFromUrl(url: String): String {
        return url.replaceFirst(".*/([^/?]+).*".toRegex(), "$1")
            .substringBeforeLast(".")
            .take(50)
    }

    fun getReferer(link: String): String {
        var referer: String
        val uri = Uri.parse(link)
        referer = if (uri.host != null) "https://" + uri.host + "/" else ""
        return referer
    }

    @Throws(IOException::class)
    fun getSamplesFromWaveformImage(imagePath: String): ArrayList<Int> {
        // Returns one value per image column, found by checking for bright red pixels, or an empty
        // list if the file cannot be decoded; offset is 3 for even heights and 4 for odd ones.
        val points = ArrayList<Int>()
        val bmp = BitmapFactory.decodeFile(imagePath) ?: return points
        val width = bmp.width
        val height = bmp.height

        var offset = 4
        if (height % 2 == 0) {
            offset = 3
        }

        // collecting data points
        val ww = IntArray(width)
        var k = 0
        // Per column, i scans down from the top row while j scans up from the middle row s. With
        // height 10 (s 5, offset 3), a bright row 0 gives 3 + 2*5 = 13, and dark rows 0 and 5 give
        // 3. Dark row 0, bright row 5 and then bright row 1 give 3 + 2*(5-1) = 11. If i reaches s
        // while j keeps finding bright pixels, the column stays 0.
        while (k < width) {
            val s = height / 2
            if (s >= 0) {
                var i = 0
                var j = s
                var count = 0
                var bottomCount = 0
                while (true) {
                    // only the red channel is checked
                    val p: Int = bmp.getPixel(k, i).shr(16) and 0xff
                    if (p >= 200) {
                        ww[k] = offset + 2 * (s - count)
                        break
                    }
                    count++
                    val q: Int = bmp.getPixel(k, j).shr(16) and 0xff
                    if (q >= 200) {
                        bottomCount++
                        j--
                        if (i != s) {
                            i++
                            continue
                        }
                        break
                    }
                    ww[k] = offset + 2 * bottomCount
                    break
                }
            }
            k++
        }

        // saving array to variable
        for (i in 0 until width) {
            points.add(ww[i])
        }
        return points
    }

    fun mergeMediaFiles(
        isAudio: Boolean, sourceFiles: ArrayList<String>,
        targetFile: String
    ): Boolean {
        try {
            // The handler types "soun" and "vide" select audio or video tracks, and the matching
            // tracks from all sources are joined end to end, in source order, into one
            // AppendTrack.
            val type = if (isAudio) "soun" else "vide"
            val listMovies = ArrayList<Movie>()
            for (fileName in sourceFiles) {
                val movie = MovieCreator.build(fileName)
                listMovies.add(movie)
            }
            val listTracks = LinkedList<Track>()
            for (movie in listMovies) {
                for (track in movie.tracks) {
                    if (track.handler == type) {
                        listTracks.add(track)
                    }
                }
            }
            val outputMovie = Movie()
            // With no matching tracks, an empty movie is still built and written.
            if (listTracks.isNotEmpty()) {
                outputMovie.addTrack(AppendTrack(*listTracks.toTypedArray()))
            }
            val out = DefaultMp4Builder().build(outputMovie)
            val outputFileName = targetFile
            val fcOutput = RandomAccessFile(outputFileName, "rw").channel
            try {
                // Truncating first stops bytes from a longer existing target from surviving past
                // the new content.
                fcOutput.truncate(0)
                out.writeContainer(fcOutput)
            } finally {
                fcOutput.close()
            }
            return true
        } catch (e: IOException) {
            e.toString()
            return false
        }
    }

    fun replaceCharacterSpecial(name: String?): String {
        if (name == null) return "Unknown"
        // Every character that is not a letter, digit or whitespace becomes an underscore, so
        // "a/b!" gives "a_b_".
        return name.replace("[^\\p{L}\\p{N}\\s]".toRegex(), "_")
    }

    fun isVip(): Boolean{
        // MainApplication.instance must be set before this is called, because the !! throws
        // otherwise.
        return AppPreference(MainApplication.instance!!).isPurchased
    }

}
