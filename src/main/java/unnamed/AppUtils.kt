/*
 * Stateless static helpers with no shared state: reading a list element counted back from its end,
 * building a billing result, a Koin scope lookup, styling a span range, and integer scaling.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.android.billingclient.api.BillingResult
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object AppUtils {
    /**
     * The offset is added to the size, so it must be negative: with five elements, -1 reads index
     * 4, while zero or a positive offset falls outside the list.
     */
    @JvmStatic
    fun ArrayList<*>.getElementFromEnd(offset: Int): Any? {
        return this[this.size + offset]
    }

    @JvmStatic
    fun buildBillingResult(code: Int, message: String): BillingResult {
        return BillingResult.newBuilder()
            .setResponseCode(code)
            .setDebugMessage(message)
            .build()
    }

    // The scope lookup is framed by the markers of a reified type operation
    @JvmStatic
    fun getFromScope(
        id: Int,
        name: String,
        clazz: Class<*>,
        scope: Scope,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        code: Int,
        message: String
    ): Any? {
        Intrinsics.reifiedOperationMarker(id, name)
        val instance = scope.get<Any?>(
            clazz = clazz.kotlin,
            qualifier = qualifier,
            parameters = parameters
        )
        Intrinsics.reifiedOperationMarker(code, message)
        return instance
    }

    @JvmStatic
    fun setStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flag: Int) {
        builder.setSpan(StyleSpan(style), start, end, flag)
    }

    /**
     * Multiplies before the truncating division: value 7, factor 3, divisor 2 and offset 1 give 21
     * / 2 = 10, plus 1 = 11; a divisor of zero throws.
     */
    @JvmStatic
    fun scaleAndOffset(
        value: Int,
        factor: Int,
        divisor: Int,
        offset: Int
    ): Int {
        return value * factor / divisor + offset
    }
}
