// A plain stand-in for IndeterminateCheckBox (com.buildware.widget.indeterm), written from this
// project's callers (IndeterminateCheckboxBinding, the groups adapters and their layouts): a check
// box with a third, indeterminate state. The library is not served by any registry reachable here.
package com.buildware.widget.indeterm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IndeterminateCheckBox extends AppCompatCheckBox {

    private boolean indeterminate;

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    /**
     * An indeterminate box reads as not checked and shows its box dimmed; a tap then checks it.
     */
    public void setIndeterminate(boolean indeterminate) {
        if (indeterminate) {
            super.setChecked(false);
        }
        this.indeterminate = indeterminate;
        setAlpha(indeterminate ? 0.5f : 1f);
    }

    /**
     * Checking or unchecking ends the indeterminate state.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (indeterminate) {
            setIndeterminate(false);
        }
    }
}
