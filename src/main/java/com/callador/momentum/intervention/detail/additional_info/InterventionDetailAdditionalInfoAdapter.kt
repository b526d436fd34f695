/*
 * Shows a possibly null list of additional info entries in a RecyclerView through data binding,
 * treating a null list as empty. It tells a callback the key of each entry every time that entry
 * is bound.
 */
package com.callador.momentum.intervention.detail.additional_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemAdditionalInfoBinding
import com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo

class InterventionDetailAdditionalInfoAdapter(private val additionalInfoList: List<AdditionalInfo>?, private val callback: BindItemCallback) : RecyclerView.Adapter<InterventionDetailAdditionalInfoAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemAdditionalInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(additionalInfo: AdditionalInfo) {
            binding.additionalInfo = additionalInfo
            // Pending bindings run at once so the row holds the new data before it is laid out,
            // instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = additionalInfoList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAdditionalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        additionalInfoList?.let {
            holder.bind(it[position])
            // This runs on every bind, so scrolling back to a row or a full data set change
            // reports the same key again.
            callback.itemShowed(additionalInfoList[position].key)
        }
    }
}
