/*
 * Predicate that passes a Uri and the fixed expected string to IntentSanitizer.Builder.oOOoooo; a
 * non-Uri argument throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriActionPredicate implements Predicate {

    public final String expected;

    public UriActionPredicate(String expected) {
        this.expected = expected;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object uri) {
        return IntentSanitizer.Builder.oOOoooo((Uri) uri, this.expected);
    }
}
