/*
 * Text view whose two constructors both end in the same typeface setup, so views built in code and
 * views inflated from XML get one font.
 */
package com.example.udit.fotofarma.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view in the app's font, HelveticaNeue Medium.ttf from the assets.
 */
public class CustomTextview extends AppCompatTextView {

    public CustomTextview(Context context) {
        this(context, null);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each instance loads its own Typeface from the asset file.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "HelveticaNeue Medium.ttf"));
    }
}
