/*
 * Holds the platform line separator, read once from system properties.
 */
package unnamed

object LineSeparator {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator")!!
}
