package com.prironor.nbjk.widget.rview;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Puts icons beside the text of its view. The top, right and bottom drawables the view already
 * has are kept.
 */
public class RTextViewHelper {

    private final TextView view;

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    /**
     * The icon in the default place, which is left of the text. A null drawable removes it.
     */
    public void setDrawable(Drawable drawable) {
        setLeftDrawable(drawable);
    }

    public void setLeftDrawable(Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
