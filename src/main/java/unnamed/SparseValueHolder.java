/*
 * Int-keyed sparse values where valueAt returns the entry with the greatest key not above the
 * requested key. A cached index is walked from its last position, so lookups near the previous one
 * take few steps.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.Consumer;

public final class SparseValueHolder<V> {
   public final Consumer<V> releaser;
   public final SparseArray<V> values = new SparseArray();
   public int index;

   public SparseValueHolder(Consumer<V> releaser) {
      this.releaser = releaser;
      this.index = -1;
   }

   public final V valueAt(int key) {
      // An index of -1 means no lookup has happened yet, so the walk starts at the first entry.
      if (this.index == -1) {
         this.index = 0;
      }

      while(this.index > 0 && key < this.values.keyAt(this.index)) {
         --this.index;
      }

      while(this.index < this.values.size() - 1 && key >= this.values.keyAt(this.index + 1)) {
         ++this.index;
      }

      // Example: with keys 0, 10 and 20 and index 0, key 15 steps to index 1; a key below the
      // first key stays at index 0 and returns that entry.
      return this.values.valueAt(this.index);
   }
}
