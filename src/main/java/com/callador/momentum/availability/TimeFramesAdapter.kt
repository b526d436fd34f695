package com.callador.momentum.availability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.availability.model.TimeFrame
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemTimeFrameBinding
import com.callador.momentum.generic.custom_views.swipe_delete.DeletableAdapter
import com.callador.momentum.generic.extensions.notifyNewData
import java.text.DateFormat

class TimeFramesAdapter(
    private var timeFrames: MutableList<TimeFrame>,
    private val timeFrameFormat: DateFormat
) :
    RecyclerView.Adapter<TimeFramesAdapter.ViewHolder>(), DeletableAdapter {

    /**
     * Receives each item removed by a swipe; when it is null, the item is still dropped from the
     * list.
     */
    var onTimeFrameSwiped: ((TimeFrame) -> (Unit))? = null

    /**
     * Updates the adapter with a new list of time frames.
     *
     * @param timeFrames A list of [TimeFrame], representing the new values.
     */
    fun update(timeFrames: MutableList<TimeFrame>) {
        // Compare sizes before replacing the list, so notifyNewData learns whether the item count
        // changed.
        val isSizeDifferent = this.timeFrames.size != timeFrames.size
        this.timeFrames = timeFrames
        notifyNewData(redrawCells = isSizeDifferent)
    }

    override fun getForegroundViewId() = R.id.foregroundView

    override fun isDeletable(position: Int): Boolean {
        // Positions past the end of the list, if any are bound, are never offered for swipe
        // deletion.
        return position < timeFrames.size
    }

    override fun getItemCount(): Int {
        return timeFrames.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeFrameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(timeFrames[position], timeFrameFormat)
    }

    /** Removes the adapter item at [position] and passes the removed item to the listener. */
    override fun onItemSwiped(position: Int) {
        // The item leaves the backing list before the listener runs and before notifyItemRemoved,
        // so both see the shortened list.
        val deletedTimeFrame = timeFrames.removeAt(position)
        onTimeFrameSwiped?.invoke(deletedTimeFrame)
        // Only this row is announced as removed; the other rows keep their views.
        notifyItemRemoved(position)
    }

    /** Holds the view of a single time frame item. */
    inner class ViewHolder(private val binding: ItemTimeFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the provided TimeFrame to the view holder.
         *
         * @param timeFrame The time frame to display.
         * @param dateFormat The date formatter used for both ends of the time frame.
         */
        fun bind(timeFrame: TimeFrame, dateFormat: DateFormat) {
            val fromText = dateFormat.format(timeFrame.from)
            val toText = dateFormat.format(timeFrame.to)

            // When both ends format to the same text, for example a format without a time that
            // gives the same day twice, only one value is shown instead of "A → A".
            if (fromText != toText) {
                binding.timeFrame = "$fromText → $toText"
            } else {
                binding.timeFrame = fromText
            }
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // item's text.
            binding.executePendingBindings()
        }
    }
}
