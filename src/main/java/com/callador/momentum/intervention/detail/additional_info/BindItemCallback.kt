package com.callador.momentum.intervention.detail.additional_info

/**
 * Lets an adapter report, by key, each item it has just bound.
 */
interface BindItemCallback {

    fun itemShowed(key: String)
}
