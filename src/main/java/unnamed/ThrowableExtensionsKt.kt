package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException

import kotlin.SinceKotlin
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    // Self-suppression is skipped, since Throwable.addSuppressed throws IllegalArgumentException
    // for it.
    if (this !== exception) IMPLEMENTATIONS.addSuppressed(this, exception)
}

/**
 * Returns the array of all stack trace elements from the first to the last one, where
 * first stack trace element represents the top of the stack.
 */
public val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!

/** Returns a list with suppressed exceptions attached to this throwable. */
@SinceKotlin("1.4")
public val Throwable.suppressedExceptions: List<Throwable>
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    get() = IMPLEMENTATIONS.getSuppressed(this)

/** Returns the stack trace of this throwable as a string. */
@SinceKotlin("1.4")
public fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    // Writes the trace, including causes and suppressed exceptions, into memory.
    printStackTrace(pw)
    // Flushes so buffered text reaches the StringWriter before it is read.
    pw.flush()
    return sw.toString()
}
