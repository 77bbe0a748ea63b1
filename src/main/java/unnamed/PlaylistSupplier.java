/*
 * Supplies a new player state whose playlist is a copy of the current one, with placeholder
 * entries for the given media items inserted in order starting at index. The stored state's
 * playlist list is not modified.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistSupplier implements Supplier {
    public final SimpleBasePlayer player;
    public final SimpleBasePlayer.State state;
    public final List mediaItems;
    public final int index;

    public PlaylistSupplier(SimpleBasePlayer basePlayer, SimpleBasePlayer.State state, List list, int i) {
        this.player = basePlayer;
        this.state = state;
        this.mediaItems = list;
        this.index = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        SimpleBasePlayer basePlayer = this.player;
        basePlayer.getClass();
        SimpleBasePlayer.State state = this.state;
        ArrayList arrayList = new ArrayList(state.playlist);
        int i = 0;
        while (true) {
            List list = this.mediaItems;
            if (i >= list.size()) {
                return SimpleBasePlayer.OoOOooo(state, arrayList, basePlayer.ooOoooo);
            }
            // For example, with index 2 and items A and B, A's placeholder goes to slot 2 and B's
            // to slot 3, and entries from slot 2 onward shift right; an index past the playlist
            // size throws IndexOutOfBoundsException.
            arrayList.add(this.index + i, basePlayer.getPlaceholderMediaItemData((MediaItem) list.get(i)));
            i++;
        }
    }
}
