/*
 * Static helpers that build strings through StringBuilder calls, plus one that creates a Koin
 * definition and applies options to it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;

public final class TextHelpers {
    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Mutates the caller's builder and returns all of its contents, not just the label.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Returns everything in the builder, including text appended before this call.
     */
    public static String concatFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static KoinDefinition defineWithOptions(org.koin.core.module.Module module, SingleInstanceFactory singleInstanceFactory, Function1 function1) {
        // Returns whatever onOptions gives back for the new definition.
        return OptionDSLKt.onOptions(new KoinDefinition(module, singleInstanceFactory), function1);
    }
}
