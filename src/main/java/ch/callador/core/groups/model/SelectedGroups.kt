/*
 * Tracks selected group ids in a list, where enable adds each id once and disable removes it.
 */
package ch.callador.core.groups.model

class SelectedGroups(private var ids: MutableList<Int>) {

    fun isSelected(groupId: Int): Boolean {
        return this.ids.contains(groupId)
    }

    fun enable(groupId: Int) {
        if (!this.ids.contains(groupId)) {
            this.ids.add(groupId)
        }
    }

    fun disable(groupId: Int) {
        this.ids.remove(groupId)
    }

    fun asList(): MutableList<Int> {
        // Hands out the backing list itself, not a copy.
        return this.ids
    }
}
