/*
 * The same PDF pager as its parent, except that the attribute path also reads a zoom value at
 * index 2, defaulting to 1.0, and passes it to the adapter builder. Loading through loadPdf
 * directly sets no zoom.
 */
package com.prironor.nbjk.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.pdf.adapter.PDFPagerAdapter;

public class PDFViewPagerZoom extends PDFViewPager {

    public PDFViewPagerZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {
        if (isInEditMode()) {
            setBackgroundResource(R.drawable.flaticon_pdf_dummy);
        } else if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, com.prironor.nbjk.R.styleable.PDFViewPager);
            String filePath = styledAttrs.getString(0);
            float zoom = styledAttrs.getFloat(2, 1.0F);
            if (filePath != null && filePath.length() > 0) {
                setAdapter(new PDFPagerAdapter.PagerAdapterBuilder(context)
                        .setSource(filePath)
                        .setZoom(zoom)
                        .setOffscreenPageLimit(getOffscreenPageLimit())
                        .build());
            }
            // Recycled whether or not a path was found, after both values have been read.
            styledAttrs.recycle();
        }
    }

    @Override
    public void loadPdf(Context context, String filePath) {
        setAdapter(new PDFPagerAdapter.PagerAdapterBuilder(context)
                .setSource(filePath)
                .setOffscreenPageLimit(getOffscreenPageLimit())
                .build());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Logs and returns false, so an IllegalArgumentException raised during interception
            // never reaches the caller.
            ex.printStackTrace();
        }
        return false;
    }
}
