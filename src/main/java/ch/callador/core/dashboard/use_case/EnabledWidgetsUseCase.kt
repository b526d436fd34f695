/*
 * Exposes the currently enabled dashboard widgets as observable LiveData.
 */
package ch.callador.core.dashboard.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.dashboard.model.Widget

interface EnabledWidgetsUseCase {
    fun getWidgets(): LiveData<List<Widget>>
}
