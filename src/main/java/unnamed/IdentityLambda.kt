/*
 * Function object that returns its argument unchanged, whatever its type.
 */
package unnamed

object IdentityLambda : (Any?) -> Any? {
    override fun invoke(it: Any?) = it
}
