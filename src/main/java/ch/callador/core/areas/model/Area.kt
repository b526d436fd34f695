package ch.callador.core.areas.model

import ch.callador.core.generic.tree.TreeItem

import java.io.Serializable

class Area(
    val id: Int,
    val name: String,
    private var selected: Boolean,
    private val areas: List<Area>?
) : TreeItem(), Serializable {

    /**
     * A null or empty child list both count as a leaf.
     */
    override fun hasChildren(): Boolean {
        return areas?.isNotEmpty() ?: false
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getItems(): List<Area>? {
        return areas
    }

    /**
     * Narrows the inherited result, assuming every item in the tree is an Area.
     */
    override fun getLeafs(): List<Area> {
        @Suppress("UNCHECKED_CAST")
        return super.getLeafs() as List<Area>
    }
}
