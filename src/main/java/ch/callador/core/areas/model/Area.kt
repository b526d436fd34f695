/*
 * Represents one area as a serializable tree node that holds its selection flag and optional child
 * areas, exposed through the TreeItem overrides.
 */
package ch.callador.core.areas.model

import ch.callador.core.generic.tree.TreeItem

import java.io.Serializable

class Area(
    val id: Int,
    val name: String,
    private var selected: Boolean,
    private val areas: List<Area>?
) : TreeItem(), Serializable {

    override fun hasChildren(): Boolean {
        // A null child list and an empty one both count as having no children.
        return areas?.isNotEmpty() ?: false
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override val items: List<Area>?
        get() = areas

    /**
     * Narrows the inherited leaf list to Area through an unchecked cast.
     */
    override val leafs: List<Area>
        @Suppress("UNCHECKED_CAST")
        get() = super.leafs as List<Area>
}
