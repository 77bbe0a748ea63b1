package unnamed

import java.io.File
import kotlin.math.roundToInt as roundMath

fun getNameWithoutExtension(file: File): String = FileNameUtils.getNameWithoutExtension(file)

/**
 * Rounds to the nearest Int as kotlin.math does; NaN throws, infinities clamp to Int bounds.
 */
fun roundToInt(value: Double): Int = value.roundMath()

@JvmName("roundToIntOf")
fun Double.roundToInt(): Int = roundMath()
