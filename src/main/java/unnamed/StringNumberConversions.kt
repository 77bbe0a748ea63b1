package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * Parses the string as a [BigDecimal] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public inline fun String.toBigDecimalOrNull(): BigDecimal? =
    try {
        // The pattern check turns most bad input into null without a thrown exception; any
        // NumberFormatException the parser still throws also yields null.
        if (DecimalPatterns.hasDecimalEx.matches(this)) toBigDecimal() else null
    } catch (e: NumberFormatException) {
        null
    }

/**
 * Parses the string as a [BigInteger] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(): BigInteger? = toBigIntegerOrNull(10)

/**
 * Parses the string as a [Double] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public inline fun String.toDoubleOrNull(): Double? =
    try {
        if (DecimalPatterns.hasDecimalEx.matches(this)) toDouble() else null
    } catch (e: NumberFormatException) {
        null
    }

/**
 * Parses the string as a [Float] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public inline fun String.toFloatOrNull(): Float? =
    try {
        if (DecimalPatterns.hasDecimalEx.matches(this)) toFloat() else null
    } catch (e: NumberFormatException) {
        null
    }

/**
 * Parses the string as a [BigInteger] number in the given [radix] and returns the result
 * or `null` if any character is not a digit of that radix.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    checkRadix(radix)
    val length = this.length
    if (length == 0) return null
    var start = 0
    // A lone character must itself be a digit, so "-" gives null; longer strings may start with
    // one minus.
    if (length == 1) {
        if (digitOf(this[0], radix) < 0) return null
    } else {
        if (this[0] == '-') start++
        for (i in start until length) {
            // Every other character must be a digit of radix, so "+5" gives null and "-ff" in
            // radix 16 gives -255.
            if (digitOf(this[i], radix) < 0) return null
        }
    }
    return BigInteger(this, checkRadix(radix))
}

/**
 * mathContext sets precision and rounding, e.g. precision 3 turns "1.2345" into 1.23.
 */
@SinceKotlin("1.2")
public inline fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? =
    try {
        if (DecimalPatterns.hasDecimalEx.matches(this)) BigDecimal(this, mathContext) else null
    } catch (e: NumberFormatException) {
        null
    }
