/*
 * Plain area tree as the repository returns it, without selection state.
 */
package ch.callador.core.areas.model

class GenericArea(
    val id: Int,
    val name: String,
    val children: List<GenericArea>?
)
