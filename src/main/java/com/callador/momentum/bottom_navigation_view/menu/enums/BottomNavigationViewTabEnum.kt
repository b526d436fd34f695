/*
 * Declares every tab the bottom navigation can show. Each constant overrides five lookups for its
 * title, short title, icon, menu destination id and navigation graph resources. The tab generator
 * gets constants through the converter, which matches JSON type strings against constant names,
 * and then places each one in the visible bar or the MORE overflow. Adding a tab means adding a
 * constant that overrides all five functions, plus a JSON type spelled exactly like the constant's
 * name.
 */
package com.callador.momentum.bottom_navigation_view.menu.enums

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import com.callador.momentum.R

/**
 * Each key repeats its constant's name, but the converter resolves items by constant name through
 * enumValueOf, so renaming a constant changes which JSON type matches it, whatever the key says.
 */
enum class BottomNavigationViewTabEnum(val key: String) {
    HOME("HOME") {
        override fun titleResource() = R.string.tab_home_title
        override fun titleSmallResource() = R.string.tab_home_title
        override fun iconResource() = R.drawable.tab_home

        override fun navigationId() = R.id.navigation_home
        override fun navigationResource() = R.navigation.navigation_home
    },
    NEWS("NEWS") {
        override fun titleResource() = R.string.tab_news_title
        override fun titleSmallResource() = R.string.tab_news_title
        override fun iconResource() = R.drawable.tab_news

        override fun navigationId() = R.id.navigation_news
        override fun navigationResource() = R.navigation.navigation_news


    },
    DOCUMENTS("DOCUMENTS") {
        override fun titleResource() = R.string.tab_documents_title
        // DOCUMENTS, CALL, INFO and NATIONAL_GUIDE are the only constants whose short title is a
        // separate string; every other constant returns its full title here too.
        override fun titleSmallResource() = R.string.tab_documents_small_title
        override fun iconResource() = R.drawable.tab_documents

        override fun navigationId() = R.id.navigation_documents
        override fun navigationResource() = R.navigation.navigation_documents
    },
    HEART_RATE("HEART_RATE") {
        override fun titleResource() = R.string.tab_rate_title
        override fun titleSmallResource() = R.string.tab_rate_title
        override fun iconResource() = R.drawable.tab_rate

        override fun navigationId() = R.id.navigation_rate
        override fun navigationResource() = R.navigation.navigation_rate
    },
    CALL("CALL") {
        override fun titleResource() = R.string.tab_call_title
        override fun titleSmallResource() = R.string.tab_call_small_title
        override fun iconResource() = R.drawable.tab_call

        override fun navigationId() = R.id.navigation_call
        override fun navigationResource() = R.navigation.navigation_call
    },
    INTERVENTIONS("INTERVENTIONS") {
        override fun titleResource() = R.string.tab_intervention_title
        override fun titleSmallResource() = R.string.tab_intervention_title
        override fun iconResource() = R.drawable.tab_intervention

        override fun navigationId() = R.id.navigation_interventions
        override fun navigationResource() = R.navigation.navigation_interventions
    },
    /**
     * Returns the same title, icon and navigation id as INTERVENTIONS and differs only in its
     * navigation graph, so code that looks tabs up by title or destination id gets the same values
     * for both.
     */
    EMERGENCIES("EMERGENCIES") {
        override fun titleResource() = R.string.tab_intervention_title
        override fun titleSmallResource() = R.string.tab_intervention_title
        override fun iconResource() = R.drawable.tab_intervention

        override fun navigationId() = R.id.navigation_interventions
        override fun navigationResource() = R.navigation.navigation_emergencies
    },
    FAQ("FAQ") {
        override fun titleResource() = R.string.tab_faq_title
        override fun titleSmallResource() = R.string.tab_faq_title
        override fun iconResource() = R.drawable.tab_faq

        override fun navigationId() = R.id.navigation_faq
        override fun navigationResource() = R.navigation.navigation_faq
    },
    CREDITS("CREDITS") {
        override fun titleResource() = R.string.tab_credits_title
        override fun titleSmallResource() = R.string.tab_credits_title
        override fun iconResource() = R.drawable.tab_credits

        override fun navigationId() = R.id.navigation_credits
        override fun navigationResource() = R.navigation.navigation_credits
    },
    /**
     * The generator inserts this constant under its fake group id once the visible tabs reach the
     * configured maximum, and it checks for it so that only one MORE slot is added.
     */
    MORE("MORE") {
        override fun titleResource() = R.string.tab_more_title
        override fun titleSmallResource() = R.string.tab_more_title
        override fun iconResource() = R.drawable.tab_more

        override fun navigationId() = R.id.navigation_more
        override fun navigationResource() = R.navigation.navigation_more

    },
    DAE("DAE") {
        override fun titleResource() = R.string.tab_dae_title
        override fun titleSmallResource() = R.string.tab_dae_title
        override fun iconResource() = R.drawable.tab_dae

        override fun navigationId() = R.id.navigation_dae
        override fun navigationResource() = R.navigation.navigation_dae
    },
    DASHBOARD("DASHBOARD") {
        override fun titleResource() = R.string.tab_dashboard_title
        override fun titleSmallResource() = R.string.tab_dashboard_title
        override fun iconResource() = R.drawable.tab_dashboard

        override fun navigationId() = R.id.navigation_dashboard
        override fun navigationResource() = R.navigation.navigation_dashboard
    },
    INFO("INFO") {
        override fun titleResource() = R.string.tab_info_title
        override fun titleSmallResource() = R.string.tab_info_small_title
        override fun iconResource() = R.drawable.tab_info

        override fun navigationId() = R.id.navigation_info
        override fun navigationResource() = R.navigation.navigation_info
    },
    FR_GUIDE("FR_GUIDE") {
        override fun titleResource() = R.string.tab_fr_guide_title
        override fun titleSmallResource() = R.string.tab_fr_guide_title
        override fun iconResource() = R.drawable.tab_fr_guide

        override fun navigationId() = R.id.navigation_fr_guide
        override fun navigationResource() = R.navigation.navigation_fr_guide
    },
    NATIONAL_GUIDE("NATIONAL_GUIDE") {
        override fun titleResource() = R.string.tab_national_guide_title
        override fun titleSmallResource() = R.string.tab_national_guide_small_title
        override fun iconResource() = R.drawable.tab_national_guide

        override fun navigationId() = R.id.navigation_national_guide
        override fun navigationResource() = R.navigation.navigation_national_guide
    },
    /**
     * Returns NATIONAL_GUIDE's icon, navigation id and navigation graph; only its title strings
     * differ, so both open the same graph.
     */
    ONBOARDING_GUIDE("ONBOARDING_GUIDE") {
        override fun titleResource() = R.string.tab_onboarding_guide_title
        override fun titleSmallResource() = R.string.tab_onboarding_guide_title
        override fun iconResource() = R.drawable.tab_national_guide

        override fun navigationId() = R.id.navigation_national_guide
        override fun navigationResource() = R.navigation.navigation_national_guide
    },
    /**
     * This is the last constant, and the semicolon after it ends the entry list before the
     * abstract members that every constant must override.
     */
    YAMMER("YAMMER") {
        override fun titleResource() = R.string.tab_yammer_title
        override fun titleSmallResource() = R.string.tab_yammer_title
        override fun iconResource() = R.drawable.tab_yammer

        override fun navigationId() = R.id.navigation_yammer
        override fun navigationResource() = R.navigation.navigation_yammer
    };

    /**
     * The resource annotations on these functions let lint flag a returned value used as the wrong
     * kind of resource; callers get plain Int ids.
     */
    @StringRes
    abstract fun titleResource(): Int

    /**
     * This is the shorter label variant, and most constants return the same string as
     * titleResource.
     */
    @StringRes
    abstract fun titleSmallResource(): Int

    @DrawableRes
    abstract fun iconResource(): Int

    /**
     * Returns the menu destination id, which is separate from navigationResource, the graph
     * resource for the tab; this id is not unique, because two pairs of constants share one.
     */
    @IdRes
    abstract fun navigationId(): Int

    @NavigationRes
    abstract fun navigationResource(): Int
}
