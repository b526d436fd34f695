/*
 * Binds a fixed list of user status display models into RecyclerView rows. It reports the id of a
 * tapped status through the optional onStatusSelected callback.
 */
package com.callador.momentum.intervention.user_status.multiple_status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemMultipleStatusBinding
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

class MultipleStatusAdapter(
    private val userStatus : List<UserStatusDisplayModel>
) : RecyclerView.Adapter<MultipleStatusAdapter.ViewHolder>(){

    var onStatusSelected : ((Int)->Unit)? = null

    override fun getItemCount()= userStatus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMultipleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userStatus[position])
    }

    inner class ViewHolder(
        private val binding : ItemMultipleStatusBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(status : UserStatusDisplayModel){
            binding.userStatus  = status
            binding.executePendingBindings()

            // The position is read at click time, not captured at bind time, so a recycled holder
            // reports the row it currently shows. NO_POSITION, for example during a pending layout
            // change, is ignored. A null callback makes taps do nothing.
            itemView.setOnClickListener {
               onStatusSelected?.let {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) it(userStatus[position].id)
                }
            }
        }
    }

}
