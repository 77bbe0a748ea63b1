/*
 * Describes a media album with a mutable quantity and selection flag; the class and MediaType are
 * Serializable, and type defaults to AUDIO.
 */
package app.vellatec.ringtone.maker.model

import java.io.Serializable

class MediaAlbum(
    val id: Long,
    val name: String,
    val path: String,
    val avatar: String,
    var quantity: Int
): Serializable {
    enum class MediaType : Serializable {
        PHOTO,
        VIDEO,
        AUDIO
    }

    var isSelected: Boolean = false
    var type: MediaType = MediaType.AUDIO
}
