/*
 * Appends each value in order and returns the same builder. No values leaves it unchanged.
 */
package unnamed

fun StringBuilder.append(vararg value: String): StringBuilder {
    for (v in value) append(v)
    return this
}

fun StringBuilder.append(vararg value: Any): StringBuilder {
    for (v in value) append(v)
    return this
}
