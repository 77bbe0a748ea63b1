/*
 * Holds two insertion-ordered sets, each copied from the caller's set, so later changes to the
 * originals don't show here.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SetPair {
    public final LinkedHashSet firstSet;
    public final LinkedHashSet secondSet;
    public b.b.a.a.e.k listener;

    public SetPair(LinkedHashSet first, LinkedHashSet second) {
        // Null and empty inputs both produce a fresh empty set, so neither set field is ever null.
        if (first == null || first.isEmpty()) {
            this.firstSet = new LinkedHashSet<>();
        } else {
            this.firstSet = new LinkedHashSet<>(first);
        }
        if (second == null || second.isEmpty()) {
            this.secondSet = new LinkedHashSet<>();
        } else {
            this.secondSet = new LinkedHashSet<>(second);
        }
    }

}
