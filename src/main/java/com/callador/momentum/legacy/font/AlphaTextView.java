/*
 * A TextView in the demi-bold font from GlobalsFont that fades by changing its own text colours
 * rather than the whole view.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlphaTextView extends TextView
{

	public AlphaTextView(Context context) {
		super(context);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBold(context));
	}

	public AlphaTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBold(context));
	}

	public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBold(context));
	}

	/**
	 * Returning true tells View the alpha (0 to 255) was handled here, so text, hint and link
	 * colour lists take it instead of the view being faded as a whole.
	 */
	@Override
    public boolean onSetAlpha(int alpha) {
        setTextColor(getTextColors().withAlpha(alpha));
        setHintTextColor(getHintTextColors().withAlpha(alpha));
        setLinkTextColor(getLinkTextColors().withAlpha(alpha));
        return true;
    }
}
