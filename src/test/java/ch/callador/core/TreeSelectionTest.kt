/*
 * Builds small Area and Group trees in code and checks the state each node derives from its own
 * flag and its children, and the leaf list a tree exposes.
 */
package ch.callador.core

import ch.callador.core.areas.model.Area
import ch.callador.core.generic.tree.TreeNodeState
import ch.callador.core.groups.model.Group
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The areas and groups screens show a parent's check box from the selection of its leaves.
 */
class TreeSelectionTest {

    private fun area(id: Int, selected: Boolean, children: List<Area>? = null) =
        Area(id, "area $id", selected, children)

    @Test
    fun `a parent area is selected, unselected or indeterminate from its leaves only`() {
        // Root 1 is unselected, but its leaves 2 and 4 are selected, so its state is SELECTED. The
        // leaf 4 is reached through area 3, whose own flag is ignored.
        val all = area(1, false, listOf(area(2, true), area(3, false, listOf(area(4, true)))))
        // Root 5 is flagged selected, but its leaves 6 and 7 are not, so its state is UNSELECTED.
        val none = area(5, true, listOf(area(6, false), area(7, false)))
        val some = area(8, false, listOf(area(9, true), area(10, false, listOf(area(11, false)))))

        assertEquals(TreeNodeState.SELECTED, all.state)
        assertEquals(TreeNodeState.UNSELECTED, none.state)
        assertEquals(TreeNodeState.INDETERMINATE, some.state)
        // leafs goes down through area 10 to area 11 and leaves out area 10 itself.
        assertEquals(listOf(9, 11), some.leafs.map { it.id })
    }

    @Test
    fun `a leaf group follows its own selection`() {
        // Group 2 has an empty children list, so it counts as a leaf and its own selection decides
        // its state.
        val groups = Group(1, "g", null, false, listOf(Group(2, "a", "#ff0000", true, emptyList())))

        assertEquals(TreeNodeState.SELECTED, groups.leafs.single().state)
        assertEquals(TreeNodeState.SELECTED, groups.state)
    }
}
