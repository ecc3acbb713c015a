package com.prironor.nbjk.widget.rview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose icon is set through its helper. Selection is the plain View state, so a
 * drawable set through the helper follows isSelected like any compound drawable.
 */
public class RTextView extends AppCompatTextView {

    private final RTextViewHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
