/*
 * A TextView whose constructors set the demi-bold typeface from GlobalsFont, which is Roboto Bold
 * when Avenir is switched off.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFontDemiBold extends TextView
{
	
	public TextViewFontDemiBold(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Applied after super so it overrides any XML or style typeface.
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBold(context));
	}
	
	public TextViewFontDemiBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBold(context));
	}

	public TextViewFontDemiBold(Context context) {
		super(context);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBold(context));
	}

}
