/*
 * Binding adapter that maps a TreeNodeState onto a three-state checkbox.
 */
package com.callador.momentum.generic.binding

import androidx.databinding.BindingAdapter
import ch.callador.core.generic.tree.TreeNodeState
import com.buildware.widget.indeterm.IndeterminateCheckBox

object IndeterminateCheckboxBinding {

    @JvmStatic
    @BindingAdapter(value= ["binding:state"])
    fun setText(indeterminateCheckBox: IndeterminateCheckBox, areaState: TreeNodeState) = when(areaState){
        TreeNodeState.SELECTED -> {
            indeterminateCheckBox.isChecked = true
        }
        TreeNodeState.UNSELECTED -> {
            indeterminateCheckBox.isChecked = false
        }
        else -> {
            // Any state other than SELECTED or UNSELECTED sets the indeterminate flag; the other
            // two branches set only isChecked and never touch isIndeterminate directly.
            indeterminateCheckBox.isIndeterminate = true
        }
    }

}
