/*
 * Keeps one process-wide holder that loads each of three typefaces from assets on first request
 * and hands back the same Typeface afterwards. The R.bool.useAvenir resource, read at that first
 * load, chooses Avenir Next files or Roboto ones.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.graphics.Typeface;

import com.callador.momentum.R;

public class GlobalsFont {
	private static GlobalsFont instance = null;
	
	/**
	 * Null until its getter first runs.
	 */
	private Typeface fontAvenirNextRegular = null;
	private Typeface fontAvenirNextDemiBold = null;
	private Typeface fontAvenirNextDemiBoldItalic = null;
	
	private GlobalsFont()
	{
	}
	
	/**
	 * Synchronized so concurrent first calls cannot create two holders.
	 */
	public static synchronized GlobalsFont getInstance()
	{
		if (GlobalsFont.instance == null)
		{
			GlobalsFont.instance = new GlobalsFont();
		}
		return GlobalsFont.instance;
	}

	public Typeface getFontAvenirNextRegular(Context context) {
		if (fontAvenirNextRegular == null) {
            // Read only when the font is first built; later contexts get the cached choice even if
            // their resources differ.
            boolean useAvenir = context.getResources().getBoolean(R.bool.useAvenir);
			fontAvenirNextRegular = Typeface.createFromAsset(context.getAssets(), useAvenir ? "AvenirNext-Regular.ttf" : "Roboto-Regular.ttf");
		}
		return fontAvenirNextRegular;
	}

	public Typeface getFontAvenirNextDemiBold(Context context) {
		if (fontAvenirNextDemiBold == null) {
            boolean useAvenir = context.getResources().getBoolean(R.bool.useAvenir);
			fontAvenirNextDemiBold = Typeface.createFromAsset(context.getAssets(), useAvenir ? "AvenirNext-DemiBold.ttf" : "Roboto-Bold.ttf");
		}
		return fontAvenirNextDemiBold;
	}

	public Typeface getFontAvenirNextDemiBoldItalic(Context context) {
		if (fontAvenirNextDemiBoldItalic == null) {
            boolean useAvenir = context.getResources().getBoolean(R.bool.useAvenir);
			fontAvenirNextDemiBoldItalic = Typeface.createFromAsset(context.getAssets(), useAvenir ? "AvenirNext-DemiBoldItalic.ttf" : "Roboto-BoldItalic.ttf");
		}
		return fontAvenirNextDemiBoldItalic;
	}
}
