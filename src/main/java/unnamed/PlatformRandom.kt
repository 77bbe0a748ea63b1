/*
 * Adapts a java.util.Random into a serializable Kotlin Random that draws from it.
 */
package unnamed

import java.io.Serializable
import java.util.Random

import kotlin.random.AbstractPlatformRandom

class PlatformRandom(impl: Random) : AbstractPlatformRandom(), Serializable {
    override val impl: Random = impl
}
