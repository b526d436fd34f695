/*
 * Tracks the ids of selected areas in a mutable list, and enable never adds an id that is already
 * present.
 */
package ch.callador.core.areas.model

class SelectedAreas(
    private var ids: MutableList<Int>
) {

    fun isSelected(areaId: Int): Boolean {
        return ids.contains(areaId)
    }

    fun enable(areaId: Int) {
        if (!ids.contains(areaId)) {
            ids.add(areaId)
        }
    }

    fun disable(areaId: Int) {
        ids.remove(areaId)
    }

    fun asList(): List<Int> {
        // Returns the backing list itself, so later enable or disable calls show through it.
        return ids
    }
}
