/*
 * Exposes a Kotlin Random as a java.util.Random, delegating each overridden generator method to
 * impl, so no state of the Java base class is used.
 */
package unnamed

import java.util.Random

internal class KotlinRandomAdapter(private val impl: kotlin.random.Random) : Random() {

    // Extra bit to guard against multiple seed calls
    private var seedSet = false

    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(bound: Int) = impl.nextInt(bound)
    /**
     * next(bits) is the hook the inherited java.util.Random methods build on, so they also draw
     * from impl.
     */
    override fun next(bits: Int) = impl.nextBits(bits)
    override fun nextBoolean() = impl.nextBoolean()
    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }
    override fun nextDouble() = impl.nextDouble()
    override fun nextFloat() = impl.nextFloat()
    override fun nextLong() = impl.nextLong()
    /**
     * The seed value is ignored; once seedSet is true, any further call throws.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }
}
