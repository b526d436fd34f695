/*
 * Supplies the customer's widget list, which the enabled-widgets use case then filters.
 */
package ch.callador.core.dashboard.repository

import ch.callador.core.dashboard.model.Widget

interface CustomerWidgetsRepository {
    fun getCustomerWidgets(): List<Widget>
}
