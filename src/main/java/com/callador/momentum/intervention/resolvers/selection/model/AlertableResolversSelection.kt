/*
 * Contract for choosing which resolvers of one intervention get alerted: fetch the list, select or
 * deselect single resolvers or whole groups, and observe each resolver's selected flag.
 */
package com.callador.momentum.intervention.resolvers.selection.model

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData

interface AlertableResolversSelection {

    val selectedResolversIds: List<Int>

    fun resolversStateLiveData(): LiveData<StateData<List<SelectableResolver>>>

    suspend fun fetchBy(interventionId: Int)

    fun selectResolver(resolverId: Int)

    fun deselectResolver(resolverId: Int)

    fun selectGroup(groupId: Int)

    fun deselectGroup(groupId: Int)

    fun deselectAll()

}
