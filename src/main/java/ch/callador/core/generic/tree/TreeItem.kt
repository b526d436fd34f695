/*
 * Models a selectable tree where a parent's state ignores its own isSelected and is derived by
 * collecting every leaf beneath it through the recursive leafs property and counting the selected
 * ones.
 */
package ch.callador.core.generic.tree

abstract class TreeItem {

    abstract fun hasChildren(): Boolean
    fun isLeaf(): Boolean = !hasChildren()
    abstract fun isSelected(): Boolean
    protected abstract val items: List<TreeItem>?

    val state: TreeNodeState
        get() = when {
            isLeaf() && isSelected() -> TreeNodeState.SELECTED
            isLeaf() && !isSelected() -> TreeNodeState.UNSELECTED
            else -> {
                val leafs = leafs
                val numberOfSelectedLeaf = leafs.count { it.isSelected() }
                // For example, 2 of 3 selected leaves gives INDETERMINATE, 0 gives UNSELECTED, and
                // all 3 give SELECTED.
                when (numberOfSelectedLeaf) {
                    0 -> TreeNodeState.UNSELECTED
                    leafs.size -> TreeNodeState.SELECTED
                    else -> TreeNodeState.INDETERMINATE
                }
            }
        }

    open val leafs: List<TreeItem>
        get() = when {
            isLeaf() -> listOf(this)
            else -> {
                val leafs: MutableList<TreeItem> = mutableListOf()
                // A non-leaf must have non-null items, or this throws.
                items!!.forEach { leafs.addAll(it.leafs) }
                leafs
            }
        }
}
