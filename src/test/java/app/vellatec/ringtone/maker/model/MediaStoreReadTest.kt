/*
 * Exercises BaseMedia's audio, video and photo loaders and Uri.createMedia against the
 * TestMediaStore and TestDocuments providers. Files are written under external storage with the
 * Media helpers and registered as provider rows. The loaders are suspend calls run in runBlocking,
 * and they hand results to a callback that the test copies into local vars. The app is a plain
 * Application, so no app startup code runs, and setUp installs the media store before each test.
 */
package app.vellatec.ringtone.maker.model

import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.vellatec.ringtone.maker.testing.Media
import app.vellatec.ringtone.maker.testing.TestDocuments
import app.vellatec.ringtone.maker.testing.TestMediaStore
import app.vellatec.ringtone.maker.utils.createMedia
import app.vellatec.ringtone.maker.utils.folderCacheSelectFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The pickers' reads (audio, video, photo) and the import copy, the steps behind the picker screens: the
 * media store rows a device would hold for real ffmpeg files, read by BaseMedia's loaders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaStoreReadTest {

    private lateinit var app: Application
    private val sd get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // Runs before each test, so every test starts from a freshly installed provider.
        TestMediaStore.install()
    }

    @Test
    fun audio_longEnoughExistingFiles_groupedByFolder() {
        val alpha = Media.audio(File(sd, "Music/alpha.mp3"), 3.0)
        val gamma = Media.audio(File(sd, "Recordings/gamma.mp3"), 2.0)
        // At 0.4 s, blip is the file the title assertion expects to be dropped for being too
        // short; alpha (3.0 s) and gamma (2.0 s) are kept.
        val blip = Media.audio(File(sd, "Recordings/blip.mp3"), 0.4)
        listOf(alpha, gamma, blip).forEach { TestMediaStore.addAudio(app, it) }
        // A row whose file is gone is left out too.
        val gone = Media.audio(File(sd, "Music/gone.mp3"), 2.0)
        TestMediaStore.addAudio(app, gone)
        // The row stays in the provider while its file no longer exists, so only the existence
        // check can exclude it.
        gone.delete()
        var all = listOf<BaseMedia>()
        var albums = listOf<MediaAlbum>()
        // This holds a single entry with alpha's title and path. The loader is expected to flag
        // the matching loaded item as selected.
        val selected = arrayListOf(BaseMedia("x", "alpha.mp3", 0, 0, alpha.path, 0, BaseMedia.Type.AUDIO, "mp3"))
        runBlocking {
            // The callback receives a success flag, the media list and the album list; the fourth
            // argument is ignored.
            BaseMedia.loadAllAudio(app, { ok, medias, mediaAlbums, _ ->
                assertTrue(ok)
                all = medias
                albums = mediaAlbums
            }, null, selected)
        }
        assertEquals(setOf("alpha.mp3", "gamma.mp3"), all.map { it.title }.toSet())
        val a = all.first { it.title == "alpha.mp3" }
        assertEquals("mp3", a.extension)
        // Duration is in milliseconds. The 2900..3200 window allows for the encoded length of a
        // 3.0 s file.
        assertTrue(a.duration in 2900..3200)
        assertEquals(alpha.length(), a.size)
        assertTrue(a.isSelect)
        // Albums are the parent folder names. Music still appears without gone.mp3, because alpha
        // lives there.
        assertEquals(setOf("Music", "Recordings"), albums.map { it.name }.toSet())
    }

    @Test
    fun video_and_photo() {
        val clip = Media.video(File(sd, "DCIM/Camera/one.mp4"), 2.0).also { TestMediaStore.addVideo(app, it) }
        val photo = Media.image(File(sd, "Pictures/cover.png")).also { TestMediaStore.addImage(app, it) }
        var videos = listOf<BaseMedia>()
        var photos = listOf<BaseMedia>()
        runBlocking {
            BaseMedia.loadAllVideo(app, { _, medias, _, _ -> videos = medias }, null, arrayListOf())
            BaseMedia.loadAllPhoto(app, { _, medias, _, _ -> photos = medias })
        }
        assertEquals(listOf(clip.path), videos.map { it.path })
        assertEquals(BaseMedia.Type.VIDEO, videos[0].type)
        // The 2.0 s clip must read back as 1900..2200 ms.
        assertTrue(videos[0].duration in 1900..2200)
        assertEquals(listOf(photo.path), photos.map { it.path })
    }

    @Test
    fun importedDocument_copiedToTheCache() {
        val outside = Media.audio(File(sd, "Download/song.mp3"), 2.5)
        TestDocuments.install()
        val doc = TestDocuments.uriOf("Download/song.mp3")
        // Robolectric's retriever returns only metadata added for a data source, so the 2500 ms
        // duration is registered for this document URI.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, doc), MediaMetadataRetriever.METADATA_KEY_DURATION, "2500")
        // The copy goes to the cache_select_file folder, and "mp3" is the media type the picker
        // asked for.
        val media = doc.createMedia(app, app.folderCacheSelectFile()!!.path, "mp3")!!
        val copy = File(media.path)
        assertEquals(File(app.cacheDir, "cache_select_file"), copy.parentFile)
        // The copy keeps the base name, adds an underscore and digits, and keeps the extension,
        // e.g. song_<digits>.mp3.
        assertTrue(copy.name.matches(Regex("song_\\d+\\.mp3")))
        assertTrue(copy.readBytes().contentEquals(outside.readBytes()))
        assertEquals("song.mp3", media.title)
        // The id is the document's path within the provider.
        assertEquals("Download/song.mp3", media.id)
        assertEquals(2500L, media.duration)
        // A video asked for where an audio file was picked is refused.
        assertNull(doc.createMedia(app, app.folderCacheSelectFile()!!.path, "mp4"))
    }
}

