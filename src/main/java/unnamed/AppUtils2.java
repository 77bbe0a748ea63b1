/*
 * Static string-building helpers plus pass-throughs to Koin and to code in other packages. The two
 * instance methods satisfy androidx Function and o2.a_2 by delegating to com.applovin.impl
 * classes.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.o2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;

public final class AppUtils2 implements Function, o2.a_2 {

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    public static int sumLength(String s, int i) {
        // String.valueOf turns null into "null", so sumLength(null, 2) returns 6 rather than
        // throwing.
        return String.valueOf(s).length() + i;
    }

    public static KoinDefinition createKoinDefinition(org.koin.core.module.Module module, FactoryInstanceFactory factoryInstanceFactory, Function1 function1) {
        // The definition is built from the module and factory first, and then function1 is applied
        // to it through onOptions.
        return OptionDSLKt.onOptions(new KoinDefinition(module, factoryInstanceFactory), function1);
    }

    public static String buildString(int i, String a, String b, String c, String d) {
        // i only sets the builder's initial capacity; the result is always the four strings joined
        // in order.
        return new StringBuilder(i).append(a).append(b).append(c).append(d).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static void logError(Throwable th, StringBuilder sb, String str) {
        // A null message appends "null"; the whole builder text, not only the message, is passed
        // to aa.a along with str.
        sb.append(th.getMessage());
        com.mbridge.msdk.foundation.tools.aa.a(str, sb.toString());
    }

    public static int dpToPx(float f) {
        return com.mbridge.msdk.foundation.tools.af.b(com.mbridge.msdk.foundation.controller.b_2.d().g(), f);
    }

    @Override
    public o2 a(Bundle bundle) {
        return com.applovin.impl.uo.ooooooo(bundle);
    }

    @Override
    public Object apply(Object obj) {
        // Input that isn't a com.applovin.impl.tl fails here with ClassCastException.
        return com.applovin.impl.ge.OoOoooo((com.applovin.impl.tl) obj);
    }
}
