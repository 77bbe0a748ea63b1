/*
 * Groups values under poolable keys, using a circular doubly linked list anchored at a sentinel
 * head plus a HashMap from key to node. put adds a value to its key's group and places a new key's
 * node just before the head, at the tail. get moves the key's node to just after the head and pops
 * its newest value. removeLast scans from the tail toward the head, so groups fetched least
 * recently are drained first, and it drops emptied nodes along the way.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
	/**
	 * Sentinel node with a null key. An empty map is this node linked to itself, and every
	 * traversal stops when it returns here.
	 */
	public final LinkedNode<K, V> head = new LinkedNode<>();
	public final HashMap keyToNode = new HashMap<>();

    public GroupedLinkedMap() {
        super();
    }

	public final void put(K key, V value) {
		LinkedNode linkedNode = (LinkedNode) keyToNode.get(key);
		if (linkedNode == null) {
			linkedNode = new LinkedNode<>(key);
			// A fresh node is linked to itself, so this unlinking leaves it as it is before it is
			// spliced in between the old tail and the head.
			final LinkedNode<K, V> prev = linkedNode.prev;
			prev.next = linkedNode.next;
			linkedNode.next.prev = prev;
			final LinkedNode<K, V> head = this.head;
			linkedNode.prev = head.prev;
			linkedNode.next = head;
			head.prev = linkedNode;
			linkedNode.prev.next = linkedNode;
			keyToNode.put(key, linkedNode);
		}
		else {
			// The map already holds an equal key, so the caller's key is released and the stored
			// one is kept.
			key.release();
		}
		// values is created lazily, so a node can exist with a null list, which the size checks
		// elsewhere count as zero.
		if (linkedNode.values == null) {
			linkedNode.values = new ArrayList();
		}
		linkedNode.values.add(value);
	}

	@Nullable
	public final V removeLast() {
		// Starts at the tail and returns null only after reaching the head without finding a
		// value.
		LinkedNode<K, V> linkedNode = head.prev;
		while (true) {
			final boolean equals = linkedNode.equals(this.head);
			Object remove = null;
			if (equals) {
				return null;
			}
			final ArrayList values = linkedNode.values;
			int size;
			if (values != null) {
				size = values.size();
			}
			else {
				size = 0;
			}
			if (size > 0) {
				remove = linkedNode.values.remove(size - 1);
			}
			if (remove != null) {
				return (V)remove;
			}
			// An empty node is unlinked, removed from the map and has its key released. Its prev
			// pointer is still intact, so the walk carries on toward the head.
			final LinkedNode<K, V> prev = linkedNode.prev;
			prev.next = linkedNode.next;
			linkedNode.next.prev = prev;
			keyToNode.remove(linkedNode.key);
			((Poolable)linkedNode.key).release();
			linkedNode = linkedNode.prev;
		}
	}

	@Nullable
	public final V get(K key) {
		LinkedNode<K, V> linkedNode = (LinkedNode<K, V>) keyToNode.get(key);
		if (linkedNode == null) {
			// A miss still creates and stores an empty node, keeping the key, so get returns null.
			linkedNode = new LinkedNode<>(key);
			keyToNode.put(key, linkedNode);
		}
		else {
			key.release();
		}
		// Moves the node to just after the head, which marks it most recently used and puts it
		// furthest from where removeLast starts.
		final LinkedNode<K, V> prev = linkedNode.prev;
		prev.next = linkedNode.next;
		linkedNode.next.prev = prev;
		linkedNode.prev = head;
		final LinkedNode<K, V> head = this.head;
		linkedNode.next = head.next;
		linkedNode.next.prev = linkedNode;
		linkedNode.prev.next = linkedNode;
		final ArrayList values = linkedNode.values;
		int size;
		if (values != null) {
			size = values.size();
		}
		else {
			size = 0;
		}
		Object remove;
		if (size > 0) {
			remove = linkedNode.values.remove(size - 1);
		}
		else {
			remove = null;
		}
		return (V)remove;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("GroupedLinkedMap( ");
		final LinkedNode<K, V> next = head.next;
		int n = 0;
		LinkedNode<K, V> linkedNode = next;
		while (!linkedNode.equals(head)) {
			n = 1;
			sb.append('{');
			sb.append(linkedNode.key);
			sb.append(':');
			final ArrayList values = linkedNode.values;
			int size;
			if (values != null) {
				size = values.size();
			}
			else {
				size = 0;
			}
			sb.append(size);
			sb.append("}, ");
			linkedNode = linkedNode.next;
		}
		// n records that at least one group was printed, so the trailing ", " is cut off, giving
		// for example GroupedLinkedMap( {k:2}, {j:0} ).
		if (n != 0) {
			sb.delete(sb.length() - 2, sb.length());
		}
		sb.append(" )");
		return sb.toString();
	}

	/**
	 * Node of the circular list. The key is fixed, and values holds the group in insertion order,
	 * with the last one added popped first.
	 */
	public static final class LinkedNode<K, V> {
		public ArrayList values;
		public LinkedNode<K, V> next;
		public LinkedNode<K, V> prev;
		public final K key;

		public LinkedNode(K key) {
			super();
			this.prev = this;
			this.next = this;
			this.key = key;
		}

		public LinkedNode() {
			this(null);
		}
	}
}
