/*
 * Loads photos on an IO coroutine and publishes the resulting list through photos, which is the
 * same object as the private backing field.
 */
package app.vellatec.ringtone.maker.ui.selectphoto.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import app.vellatec.ringtone.maker.base.BaseViewModel
import app.vellatec.ringtone.maker.base.SingleLiveEvent
import app.vellatec.ringtone.maker.model.BaseMedia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectPhotoViewModel(private val application: Application) : BaseViewModel(application) {
    private val _photos = SingleLiveEvent<List<BaseMedia>>()
    val photos: SingleLiveEvent<List<BaseMedia>> = _photos
    fun loadPhoto(path: String? = null) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Only the second callback argument, the image list, is forwarded, and postValue is
            // used because this callback runs off the main thread.
            BaseMedia.loadAllPhoto(application, { _, images, _, _ ->
                _photos.postValue(images)
            }, path)
        }
    }
}
