/*
 * Turns a requested tab into a selection on the bottom navigation, reaching the manager only
 * through a WeakReference, so routing does nothing once the manager has been collected. A tab the
 * manager holds as a visible tab is selected directly. A tab it holds but not as a tab is stored
 * with MoreFragment.setPendingNavigateTo, and then MORE is selected. NEWS and DOCUMENTS add a
 * third path: when the manager lacks them and a boolean resource allows it, a pending open is set
 * on HomeFrag and HOME is selected. In every path the pending value is set before selectTab is
 * called.
 */
package com.callador.momentum.bottom_navigation_view.router

import android.content.Context
import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.manager.BottomNavigationViewManager
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.MoreFragment
import com.callador.momentum.legacy.frag.home.HomeFrag
import java.lang.ref.WeakReference

/**
 * The context is used only to read the boolean resources that enable the HOME fallback for NEWS
 * and DOCUMENTS.
 */
class BottomNavigationViewRouter(
    private val context: Context,
    private val bottomNavigationViewManager: WeakReference<BottomNavigationViewManager>
) {

    /**
     * NEWS and DOCUMENTS get their own routes; any other tab the manager does not contain is
     * ignored.
     */
    fun navigateTo(tabEnum: BottomNavigationViewTabEnum) {
        when (tabEnum) {
            BottomNavigationViewTabEnum.NEWS -> navigateToNews()
            BottomNavigationViewTabEnum.DOCUMENTS -> navigateToDocuments()
            else ->
            {
                bottomNavigationViewManager.get()?.let { bottomNavigationViewManager ->
                    if (bottomNavigationViewManager.contains(tabEnum))
                    {
                        if (bottomNavigationViewManager.containsAsTab(tabEnum))
                        {
                            bottomNavigationViewManager.selectTab(tabEnum)
                        }
                        else
                        {
                            // Example: a tab for which contains is true but containsAsTab is false
                            // is queued here, and then MORE is selected.
                            MoreFragment.setPendingNavigateTo(tabEnum)
                            bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.MORE)
                        }

                    }
                }
            }
        }
    }

    private fun navigateToNews() {
        bottomNavigationViewManager.get()?.let { bottomNavigationViewManager ->
            if (bottomNavigationViewManager.contains(BottomNavigationViewTabEnum.NEWS))
            {
                if (bottomNavigationViewManager.containsAsTab(BottomNavigationViewTabEnum.NEWS))
                {
                    bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.NEWS)
                }
                else
                {
                    MoreFragment.setPendingNavigateTo(BottomNavigationViewTabEnum.NEWS)
                    bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.MORE)
                }
            }
            else if (context.resources.getBoolean(R.bool.is_news_visible_in_info))
            {
                // Reached only when NEWS is absent from the manager and the resource is true;
                // otherwise the call does nothing.
                HomeFrag.setPendingOpenNews()
                bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.HOME)
            }
        }
    }

    private fun navigateToDocuments() {
        bottomNavigationViewManager.get()?.let { bottomNavigationViewManager ->
            if (bottomNavigationViewManager.contains(BottomNavigationViewTabEnum.DOCUMENTS))
            {
                if (bottomNavigationViewManager.containsAsTab(BottomNavigationViewTabEnum.DOCUMENTS))
                {
                    bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.DOCUMENTS)
                }
                else
                {
                    MoreFragment.setPendingNavigateTo(BottomNavigationViewTabEnum.DOCUMENTS)
                    bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.MORE)
                }
            }
            else if (context.resources.getBoolean(R.bool.is_documents_visible_in_info))
            {
                // Mirrors the NEWS fallback, using the documents resource and HomeFrag's documents
                // flag.
                HomeFrag.setPendingOpenDocuments()
                bottomNavigationViewManager.selectTab(BottomNavigationViewTabEnum.HOME)
            }
        }
    }
}
