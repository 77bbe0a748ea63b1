/*
 * Holds one in-memory list of audio or video media, with album groupings keyed by album id, and
 * exposes them through single-delivery LiveData. loadAudio or loadVideo fills the list, the album
 * list and the album map on an IO coroutine. deleteFile and rename change files on disk, then
 * patch mediasStore in place so the list stays in step without a reload. Callbacks run on Main,
 * and success flags are posted as events. getMediaByIdAlbum and getAllAlbum return data only after
 * a load has filled that state.
 */
package app.vellatec.ringtone.maker.ui.homeoutput.viewmodel

import android.app.Application
import android.media.MediaScannerConnection
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.vellatec.ringtone.maker.R
import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.MediaAlbum
import app.vellatec.ringtone.maker.utils.rename
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

open class FileMediaViewModel(private val application: Application): BaseViewModel(application) {
    /**
     * deleteFile checks this before each item. Setting it to true mid-run ends the loop and skips
     * the final list post, the media scan and the finished callback.
     */
    var isStop = false
    /**
     * This is the working copy that delete, rename and updateDeleteItem edit in place. It is
     * posted as _medias by reference, so observers get this same mutable list.
     */
    val mediasStore: ArrayList<BaseMedia> = ArrayList()
    val dataSelected = ArrayList<BaseMedia>()

    val _medias = SingleLiveEvent<List<BaseMedia>>()
    val medias = _medias

    private val _isRenameSuccess = SingleLiveEvent<Boolean>()
    val isRenameSuccess: LiveData<Boolean> = _isRenameSuccess

    private val _isDeleteSuccess = SingleLiveEvent<Boolean>()
    val isDeleteSuccess: LiveData<Boolean> = _isDeleteSuccess

    private var allAlbum = ArrayList<MediaAlbum>()
    fun getAllAlbum() = allAlbum
    /**
     * Maps an album id to its media. Each load replaces it completely, and getMediaByIdAlbum reads
     * it.
     */
    private val hashMapAlbum = HashMap<Long, ArrayList<BaseMedia>>()

    /**
     * callBack receives (deleted so far, total, item, finished). For files a (deleted), b
     * (missing) and c (deleted), it fires (1,3,a,false), (1,3,null,false), (1,3,null,false),
     * (2,3,c,false), (2,3,null,false), then (2,3,null,true).
     */
    fun deleteFile(mediaDelete: List<BaseMedia>, isAutoUpdate: Boolean = true, callBack: ((Int, Int, BaseMedia?, Boolean) -> Unit)? = null) {
        isStop = false
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var mDelete = 0
            var fail = 0
            for (i in mediaDelete) {
                if (isStop) {
                    cancel()
                    return@launch
                }
                val file = File(i.path)
                if (file.exists()) {
                    if (file.delete()) {
                        mDelete++
                        withContext(Dispatchers.Main) {
                            callBack?.invoke(mDelete, mediaDelete.size, i, false)
                        }
                        // Dropping the item here lets a later post match the disk without a
                        // reload.
                        mediasStore.remove(i)
                    } else {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                application,
                                application.getString(R.string.delete_file_error, i.title),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        fail++
                    }
                } else {
                    // A path that no longer exists counts as a failure and shows no toast.
                    fail++
                }
                withContext(Dispatchers.Main) {
                    callBack?.invoke(mDelete, mediaDelete.size, null, false)
                }
            }
            // With isAutoUpdate false, the list is not posted here, and the caller can repost it
            // later through updateItem.
            if (isAutoUpdate) {
                _medias.postValue(mediasStore)
            }
            // The success event fires when at least one file was deleted, even if others failed.
            if (mDelete > 0) {
                _isDeleteSuccess.postValue(true)
            }
            withContext(Dispatchers.Main) {
                // Scans every requested path, including failed ones, so the system media index can
                // notice the removed files.
                MediaScannerConnection.scanFile(
                    application,
                    mediaDelete.map { it.path }.toTypedArray(),
                    null,
                    null
                )
                callBack?.invoke(mDelete, mediaDelete.size, null, true)
            }
        }
    }

    fun getMediaByIdAlbum(id: Long): List<BaseMedia> {
        // -2 is the id of the synthetic "all" album that the loaders add, so it returns the whole
        // list. Other ids clear isSelect on their shared items. An unknown id returns an empty
        // list.
        return if(id == -2L){
             mediasStore
        }else {
            hashMapAlbum[id]?.map { it ->
                it.isSelect = false
                it
            } ?: arrayListOf()
        }
    }

    /**
     * Keeps the directory and extension. For example, /music/a.mp3 renamed to "b" becomes
     * /music/b.mp3. A missing parent, an existing target, a missing source or a failed rename
     * shows a toast, and result runs on Main.
     */
    fun rename(
        newName: String,
        item: BaseMedia?,
        result: ((isSuccess: Boolean, newItem: BaseMedia?) -> Unit)? = null
    ) {
        if (item == null) {
            if (result != null) {
                result(false, null)
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            var isSuccess = false
            var newItem: BaseMedia? = null
            val oldFile = File(item.path)
            // Every failure path shows this message, except an existing target, which gets its own
            // message.
            var message: String = application.getString(R.string.rename_fail, newName)
            val dir = oldFile.parent
            if (dir == null) {
                isSuccess = false
            } else {
                val nameFile = "$newName.${oldFile.extension}"
                val newFilePath =
                    "$dir/${nameFile}"
                val newFile = File(newFilePath)
                if (newFile.exists()) {
                    message = application.getString(R.string.rename_already_exists, newName)
                } else {
                    if (oldFile.exists()) {
                        if (oldFile.rename(application, newFile)) {
                            isSuccess = true
                            // The item is found by path and replaced with a clone, so the original
                            // object stays unchanged. An item not found in the list is not
                            // inserted, but it is still returned.
                            val index = mediasStore.indexOfFirst { it1 ->
                                it1.path == item.path
                            }
                            newItem = item.clone().apply {
                                this.path = newFilePath
                                this.title = nameFile
                            }
                            if(index >= 0) {
                                mediasStore[index] = newItem
                            }
                            _isRenameSuccess.postValue(true)
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                if (!isSuccess) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
                result?.invoke(isSuccess, newItem)
            }
        }
    }

    /**
     * Removes the item without posting. updateItem must follow for observers to see the change.
     */
    fun updateDeleteItem(item: BaseMedia?) {
        if (item != null) {
            mediasStore.remove(item)
        }
    }

    fun updateDeleteItem(items: List<BaseMedia>) {
        mediasStore.removeAll(items.toSet())
        _medias.postValue(mediasStore)
    }

    /**
     * Replaces the list, the album map and the albums. The albums start with the id -2 "all" entry
     * counting every audio item. Each real album's quantity comes from the size of its map list,
     * or 0 if it has none.
     */
    fun loadAudio(query: String? = null) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            BaseMedia.loadAllAudio(application, { _, audios, albums, hashMapAlbum ->
                _medias.postValue(audios)
                mediasStore.clear()
                mediasStore.addAll(audios)
                this@FileMediaViewModel.hashMapAlbum.clear()
                this@FileMediaViewModel.hashMapAlbum.putAll(hashMapAlbum)
                allAlbum.clear()
                allAlbum.add(MediaAlbum(-2, application.getString(R.string.all_audio), "", "", audios.size).apply { type = MediaAlbum.MediaType.AUDIO })
                allAlbum.addAll(albums.map {
                    val find =
                        hashMapAlbum.get(it.id)
                    it.quantity = find?.size ?: 0
                    it
                })
            },query, dataSelected)
        }
    }

    /**
     * Same as loadAudio for video. The map is replaced after the albums are built, but the counts
     * are read from the callback's own map, so the order has no effect.
     */
    fun loadVideo(query: String? = null) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            BaseMedia.loadAllVideo(application, { _, videos, albums, hashMapAlbum ->
                _medias.postValue(videos)
                mediasStore.clear()
                mediasStore.addAll(videos)
                allAlbum.clear()
                allAlbum.add(MediaAlbum(-2, application.getString(R.string.all_video), "", "", videos.size).apply { type = MediaAlbum.MediaType.VIDEO })
                allAlbum.addAll(albums.map {
                    val find =
                        hashMapAlbum[it.id]
                    it.quantity = find?.size ?: 0
                    it
                })
                this@FileMediaViewModel.hashMapAlbum.clear()
                this@FileMediaViewModel.hashMapAlbum.putAll(hashMapAlbum)
            },query, dataSelected)
        }
    }

    /**
     * Reposts after in-place edits, such as updateDeleteItem(item) or deleteFile with isAutoUpdate
     * false.
     */
    fun updateItem() {
        _medias.postValue(mediasStore)
    }
}
