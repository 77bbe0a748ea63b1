/*
 * Tracks which media items the user has picked on a file-selection screen, on top of the media
 * lists held by the parent view model. A picked Uri is matched by id against the loaded store and
 * the current selection; only an unknown Uri is copied into the cache folder as new media and
 * added to dataSelected. Search, album loading and closing a search all post lists to _medias, and
 * album lists get their isSelect flags set from dataSelected first. clearCache empties that cache
 * folder on an IO coroutine.
 */
package app.vellatec.ringtone.maker.ui.selectfile.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia
import app.vellatec.ringtone.maker.model.MediaAlbum
import app.vellatec.ringtone.maker.ui.homeoutput.viewmodel.FileMediaViewModel
import app.vellatec.ringtone.maker.utils.createMedia
import app.vellatec.ringtone.maker.utils.deleteAll
import app.vellatec.ringtone.maker.utils.folderCacheSelectFile
import app.vellatec.ringtone.maker.utils.id
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SelectFileViewModel(private val application: Application) : FileMediaViewModel(application) {

    /**
     * Set by loadDataByIdAlbum; while non-null, handleCloseSearch restores this album's list
     * instead of the whole store.
     */
    private var albumSelect: MediaAlbum? = null

    /**
     * Emits (id, selected) only when handleFileSelect runs with isPost true.
     */
    val idChange = SingleLiveEvent<Pair<String, Boolean>>()

    private fun checkChoseFile(uri: Uri, isSelectSame: Boolean): Boolean {
        mediasStore.forEach { baseMedia ->
            if (baseMedia.id == uri.id()) {
                // With isDelete false, a store match is added if absent but never removed here;
                // isSelectSame decides whether idChange fires.
                handleFileSelect(baseMedia, false, isSelectSame)
                return true
            }
        }
        return false
    }

    private fun checkFileSelect(uri: Uri): Boolean {
        dataSelected.forEach { baseMedia ->
            if (baseMedia.id == uri.id()) {
                return true
            }
        }
        return false
    }

    private fun setItemChoseDataAlbum(data: List<BaseMedia>): List<BaseMedia> {
        data.forEach { baseMediaAlbum ->
            dataSelected.find { it.id == baseMediaAlbum.id }
                ?.let { baseMediaAlbum.isSelect = true }
        }
        return data
    }

    fun handleChoseFile(uri: Uri, extension: String, isSelectSame: Boolean, callbackAfterHandles: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // A Uri already in the store or already selected needs no copy, so only unknown Uris
            // reach createMedia.
            if (checkChoseFile(uri, isSelectSame) || checkFileSelect(uri)) {
            } else {
                val folderOutPut = application.folderCacheSelectFile()
                val media = uri.createMedia(application, folderOutPut?.path, extension)
                media?.let {
                    // If createMedia returns null nothing is added, but the callback below still
                    // runs.
                    dataSelected.add(media)
                }
            }
            // The callback runs on Main so it can touch views.
            withContext(Dispatchers.Main) {
                callbackAfterHandles?.invoke()
            }
        }
    }

    fun handleCloseSearch(dataSearch: MutableList<BaseMedia>, callback: ((Boolean) -> Unit)? = null) {
        if (albumSelect != null) {
            val id = albumSelect?.id
            callback?.invoke(true)
            // Re-marks the album's items from dataSelected before posting, so picks made during
            // search stay checked.
            _medias.postValue(setItemChoseDataAlbum(getMediaByIdAlbum(id!!)))
        } else {
            // Size is the test for a filtered list: store 10, search 3 posts the full store with
            // true; equal sizes post nothing and pass false.
            if (dataSearch.size != mediasStore.size) {
                callback?.invoke(true)
                _medias.postValue(mediasStore)
            } else {
                callback?.invoke(false)
            }
        }
    }

    fun handleFileSelect(data: BaseMedia, isDelete: Boolean = true, isPost: Boolean = false) {
        val dataFind = dataSelected.find { it.id == data.id }
        if (dataFind == null) {
            dataSelected.add(data)
            if (isPost)
                idChange.postValue(Pair(data.id, true))
        } else {
            if (isDelete) {
                // Removes every entry with this id, posting a false event for each when isPost.
                val iterator = dataSelected.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().id == data.id) {
                        iterator.remove()
                        if (isPost)
                            idChange.postValue(Pair(data.id, false))
                    }
                }
            }
        }
    }

    fun handlerSearch(key: String) {
        val dataSearch = mutableListOf<BaseMedia>()
        mediasStore.forEach { item ->
            if (item.title.lowercase(Locale.ROOT).contains(key.lowercase(Locale.ROOT)))
                dataSearch.add(item)
        }
        _medias.postValue(dataSearch)
    }

    fun loadDataByIdAlbum(album: MediaAlbum) {
        albumSelect = album
        val data = getMediaByIdAlbum(album.id)
        // Flags are set in place on the returned items; an empty album posts nothing, leaving the
        // previous list shown.
        setItemChoseDataAlbum(data)
        if (data.isNotEmpty())
            _medias.postValue(data)
    }

    fun clearCache(context: Context?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            context?.let {
                it.folderCacheSelectFile()?.let {
                    it.deleteAll()
                }
            }
        }
    }

}
