package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * kind 0 tests a Pair against a Set through an EmbeddingAdapter. Any other kind tests an Element
 * against another Element through an Evaluator. target and other must match the chosen kind.
 */
public final class ComboPredicate implements Predicate {
    public final int kind;
    public final Object target;
    public final Object other;

    public ComboPredicate(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.other = obj2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.other;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                return EmbeddingAdapter.oOooooo((EmbeddingAdapter) obj3, (Set) obj2, (Pair) obj);
            default:
                return Evaluator.ooooooo((Evaluator) obj3, (Element) obj2, (Element) obj);
        }
    }
}
