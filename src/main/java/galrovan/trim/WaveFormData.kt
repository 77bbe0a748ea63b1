/*
 * Holds a duration with a mutable, initially empty list of integer samples.
 */
package galrovan.trim

data class WaveFormData(
    val duration: Long,
    var samples: MutableList<Int> = mutableListOf(),
)
