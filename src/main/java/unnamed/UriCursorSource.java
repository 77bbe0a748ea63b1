/*
 * Returns a database Cursor for a Uri; implementations choose the query.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorSource{
    Cursor query(Uri uri);
}
