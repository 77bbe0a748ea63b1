/*
 * Maps an array class to its element class, or null otherwise.
 */
package unnamed

object ComponentTypeGetter : (Class<*>) -> Class<*>? {

    override fun invoke(type: Class<*>): Class<*>? = type.componentType
}
