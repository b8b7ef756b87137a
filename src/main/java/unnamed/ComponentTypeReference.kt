/*
 * Maps a class to its array element type, or to null when the class is not an array.
 */
package unnamed

object ComponentTypeReference : (Class<*>) -> Class<*>? {
    override fun invoke(type: Class<*>) = type.componentType
}
