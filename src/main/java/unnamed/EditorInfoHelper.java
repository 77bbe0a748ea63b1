/*
 * Sets the MIME types an input method may commit as rich content to this editor.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
