/*
 * A TextView with the regular typeface from GlobalsFont applied by every constructor, falling back
 * to Roboto Regular when the useAvenir flag is false.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFontRegular extends TextView
{
	
	public TextViewFontRegular(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Set after super so it overrides the typeface given in XML.
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextRegular(context));
	}
	
	public TextViewFontRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextRegular(context));
	}

	public TextViewFontRegular(Context context) {
		super(context);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextRegular(context));
	}

}
