/*
 * Lazily builds a SimpleBasePlayer state from a list of media items. get turns each item into
 * placeholder item data through the player, in list order. It then hands the current index,
 * position, state and that list to a static helper on SimpleBasePlayer and returns its result.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateSupplier implements Supplier {
    public final List mediaItems;
    public final SimpleBasePlayer player;
    public final SimpleBasePlayer.State state;
    public final int currentIndex;
    public final long position;

    public PlaybackStateSupplier(SimpleBasePlayer simpleBasePlayer, List list, SimpleBasePlayer.State state, int currentIndex, long position) {
        this.player = simpleBasePlayer;
        this.mediaItems = list;
        this.state = state;
        this.currentIndex = currentIndex;
        this.position = position;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer simpleBasePlayer = this.player;
        // Throws a NullPointerException here when no player was given.
        simpleBasePlayer.getClass();
        ArrayList arrayList = new ArrayList();
        // The index loop keeps the items in playlist order. An empty list gives an empty
        // placeholder list.
        for (int i = 0; i < this.mediaItems.size(); i++) {
            arrayList.add(simpleBasePlayer.getPlaceholderMediaItemData((MediaItem) this.mediaItems.get(i)));
        }
        return SimpleBasePlayer.oOOOooo(this.currentIndex, this.position, this.state, arrayList);
    }
}
