/*
 * Keeps one Android Context in a final field for callers to read.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder
{
    public final Context context;
    
    public ContextHolder(final Context context) {
        this.context = context;
    }
}
