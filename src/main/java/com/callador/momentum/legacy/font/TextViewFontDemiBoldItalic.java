/*
 * A TextView that applies the demi-bold italic typeface from GlobalsFont in each constructor; the
 * first one built loads the font file, later ones reuse it.
 */
package com.callador.momentum.legacy.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewFontDemiBoldItalic extends TextView {

    public TextViewFontDemiBoldItalic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set after super so it wins over a typeface from attributes or style.
        this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBoldItalic(context));
    }

    public TextViewFontDemiBoldItalic(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBoldItalic(context));
    }

    public TextViewFontDemiBoldItalic(Context context) {
        super(context);
        this.setTypeface(GlobalsFont.getInstance().getFontAvenirNextDemiBoldItalic(context));
    }

}
