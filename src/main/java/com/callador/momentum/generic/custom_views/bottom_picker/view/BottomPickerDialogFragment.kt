/*
 * Bottom sheet that lists picker items and hands the picked item's id to a caller-supplied lambda.
 * newInstance stores both the list and the lambda in the fragment arguments. onCreateView reads
 * them back, builds the adapter and wires its selection so that a tap first dismisses the sheet,
 * then invokes the lambda.
 */
package com.callador.momentum.generic.custom_views.bottom_picker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.callador.momentum.databinding.BottomPickerDialogFragmentBinding
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomPickerDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomPickerDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = BottomPickerDialogFragmentBinding.inflate(inflater, container, false)
            .apply {
                // Lets data-binding expressions in the layout observe LiveData with this
                // fragment's lifecycle.
                lifecycleOwner = this@BottomPickerDialogFragment
            }

        initRecyclerView()

        return binding.root
    }

    private fun initRecyclerView() {

        val adapter = BottomPickerAdapter(getItems())
        adapter.apply {
            // Dismiss runs before the callback, so the sheet is already closing when the caller
            // reacts.
            onItemSelected = { itemId ->
                dismiss()
                getOnItemPickedCallback().invoke(itemId)
            }
        }

        binding.recyclerView.adapter = adapter

    }

    private fun getItems() : List<BottomPickerItemDisplayModel> {
        // The !! turns a null lookup into a crash, so the fragment has to be built through
        // newInstance, which puts this key in the arguments.
        return getSerializableFromArguments<List<BottomPickerItemDisplayModel>>(ArgumentsKeys.BOTTOM_PICKER_ITEMS)!!
    }

    private fun getOnItemPickedCallback(): (Int) -> Unit {
        // Same requirement as getItems: a null result here throws when the first item is tapped.
        return getSerializableFromArguments<(Int) -> Unit>(ArgumentsKeys.BOTTOM_PICKER_CALLBACK)!!
    }

    companion object {
        fun newInstance(items: List<BottomPickerItemDisplayModel>, onItemPicked: (Int) -> Unit) : BottomPickerDialogFragment {
            return BottomPickerDialogFragment().apply {
                // Both values go into the arguments bundle under the keys that getItems and
                // getOnItemPickedCallback read back.
                arguments = bundleOf(
                    ArgumentsKeys.BOTTOM_PICKER_ITEMS.key to items,
                    ArgumentsKeys.BOTTOM_PICKER_CALLBACK.key to onItemPicked
                )
            }
        }
    }

}
