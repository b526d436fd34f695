/*
 * An EditText whose constructors all apply the regular typeface shared through GlobalsFont, so
 * every instance reuses one loaded font.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextFontRegular extends EditText {
	
	/**
	 * The font is set after super so it replaces any typeface taken from XML attributes or style.
	 */
	public EditTextFontRegular(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextRegular(context));
	}
	
	public EditTextFontRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextRegular(context));
	}

	public EditTextFontRegular(Context context) {
		super(context);
		this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextRegular(context));
	}

}
