/*
 * Selection state of a tree node; INDETERMINATE means partly selected leaves.
 */
package ch.callador.core.generic.tree

enum class TreeNodeState {
    SELECTED,
    UNSELECTED,
    INDETERMINATE
}
