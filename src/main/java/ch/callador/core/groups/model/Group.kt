/*
 * Group tree node carrying its own selection flag, which exposes nested groups to the TreeItem
 * base as items and leaves.
 */
package ch.callador.core.groups.model

import ch.callador.core.generic.tree.TreeItem
import java.io.Serializable

class Group(val id: Int, val name: String, val color: String?, private var selected: Boolean, private val groups: List<Group>?) : TreeItem(), Serializable {

    override fun isSelected(): Boolean = this.selected

    override fun hasChildren(): Boolean {
        // A null child list and an empty one both mean no children.
        return this.groups != null && !this.groups.isEmpty()
    }

    override val items: List<Group>?
        get() = this.groups

    override val leafs: List<Group>
        get() = super.leafs as List<Group>

}
