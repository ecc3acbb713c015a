/*
 * Draws a rating bar from two bitmaps, a filled star and an empty star, and keeps its own rating,
 * star count and indicator flag in fields that the overridden getters return. The constructor
 * reads the indicator, rating and spacing from styled attributes, then init decodes the bitmaps
 * that drawing, measuring and touch handling depend on. Touches map an x position to a whole-star
 * rating, and both that rating and setRating pass through applyRating, which stores it, redraws
 * and notifies the listener.
 */
package com.prironor.nbjk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.money.NiuBiJiaKao.R;

public class ColoredRatingBar extends AppCompatRatingBar {

    public int numStars = 5;
    public float rating = 0;
    public boolean indicator;
    /**
     * Pixels added between stars when measuring; it is 15 when the attribute is absent.
     */
    public float starSpacing;

    public OnRatingChangeListener ratingChangeListener;

    public Context context;

    /**
     * Only index 0 is read, as the filled star image.
     */
    public Bitmap[] starBitmaps;
    public Bitmap progressBitmap;

    public ColoredRatingBar(Context context) {
        this(context, null);
    }

    public ColoredRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.coloredRatingBarStyle);
    }

    public ColoredRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.prironor.nbjk.R.styleable.ColoredRatingBar, defStyleAttr, 0);
        boolean indicator = ta.getBoolean(4, false);

        // A missing rating attribute gives -1, which applyRating stores unchanged and which draws
        // every star empty.
        float rating = ta.getFloat(5, -1f);

        starSpacing = ta.getFloat(6, 15f);

        ta.recycle();
        setIndicator(indicator);
        setRating(rating);

        init(context);
    }

    public void notifyRatingChanged(boolean fromUser) {
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingChanged(this, getRating(), fromUser);
        }
    }

    private Bitmap getRatedStar() {
        return starBitmaps[0];
    }

    // Draws a full, partially filled or empty star at the given position.
    public final void drawStar(Canvas canvas, int index) {
        float f = rating - index;
        Bitmap bitmap = getRatedStar();
        if (index + 1 < rating) {
            // Stars sit edge to edge, at index times the bitmap width.
            canvas.drawBitmap(bitmap, index * bitmap.getWidth(), 0, null);
        } else if (f > 0 && f <= 1) {
            int ratedWidth = bitmap.getWidth();
            int ratedHeight = bitmap.getHeight();

            int leftWidth = (int) (bitmap.getWidth() * f);
            int rightWidth = ratedWidth - leftWidth;

            if (leftWidth > 0) {
                canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 0, leftWidth, ratedHeight), index * ratedWidth, 0, null);
            }
            if (rightWidth > 0) {
                // Crops the empty star using the filled star's dimensions, so both images must be
                // at least that large.
                canvas.drawBitmap(Bitmap.createBitmap(progressBitmap, leftWidth, 0, rightWidth, ratedHeight),
                        index * ratedWidth + leftWidth, 0, null);
            }
        } else {
            canvas.drawBitmap(progressBitmap, index * progressBitmap.getWidth(), 0, null);
        }
    }

    public final float getRatingFromX(float x) {
        // Converts x into star widths, clamped to 0..numStars-1, so the rounded-up rating in
        // onTouchEvent stays within 1..numStars.
        return Math.min(Math.max(x / progressBitmap.getWidth(), 0), numStars - 1);
    }

    public final void init(Context context) {
        this.context = context;

        Resources res = getResources();
        starBitmaps = new Bitmap[]{
                BitmapFactory.decodeResource(res, R.drawable.star_orange_small),
        };
        progressBitmap = BitmapFactory.decodeResource(res, R.drawable.star_progress);
    }

    public void applyRating(float rating, boolean fromUser) {
        // Only the upper end is clamped; values below zero are kept.
        if (rating > numStars) rating = numStars;
        this.rating = rating;
        invalidate();
        notifyRatingChanged(fromUser);
    }

    @Override
    public int getNumStars() {
        return numStars;
    }

    public OnRatingChangeListener getOnMineRatingBarChangeListener() {
        return ratingChangeListener;
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public boolean isIndicator() {
        return indicator;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < numStars; i++) {
            drawStar(canvas, i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until init has decoded the bitmap, the superclass measurement stands.
        if (progressBitmap != null) {
            // For example, 40 px stars, five of them and spacing 15 give 200 + 60 = 260 px.
            int width = progressBitmap.getWidth() * numStars + (int) ((getNumStars() - 1) * starSpacing);
            int height = progressBitmap.getHeight();

            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                    resolveSizeAndState(height, heightMeasureSpec, 0));
        }
    }

    public float lastTouchRating;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches unconsumed while the bar is an indicator.
        if (indicator) return false;
        int action = event.getAction();

        // ACTION_DOWN falls through to return true, which keeps the following MOVE and UP events
        // coming to this view.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                lastTouchRating = getRatingFromX(event.getX());
                // Truncates and then adds one, so any touch within a star selects it whole: x 95
                // over 40 px stars gives 2.375 and rating 3.
                float touchRating = (int) lastTouchRating + 1;
                // Skipping an unchanged rating avoids redraws and repeated listener calls during a
                // drag.
                if (touchRating != rating) {
                    applyRating(touchRating, true);
                }
                break;
        }
        return true;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    @Override
    public void setNumStars(int numStars) {
        this.numStars = numStars;
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener mRatingChangeListener) {
        this.ratingChangeListener = mRatingChangeListener;
    }

    @Override
    public void setRating(float rating) {
        // Ratings set in code reach the listener with fromUser false.
        applyRating(rating, false);
    }

    /**
     * Receives each rating stored by applyRating, along with whether a touch caused it.
     */
    public interface OnRatingChangeListener {
        void onRatingChanged(ColoredRatingBar ratingBar, float rating, boolean fromUser);
    }

}
