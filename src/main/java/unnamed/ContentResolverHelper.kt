package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

object ContentResolverHelper {
    /**
     * Writes the values onto the row at uri and returns the number of rows changed.
     */
    @JvmStatic
    fun updateValues(resolver: ContentResolver, uri: Uri, values: ContentValues): Int =
        resolver.update(uri, values, null, null)
}
