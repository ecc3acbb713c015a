/*
 * Horizontal pager that shows a PDF whose path comes from layout attribute index 0, handing the
 * pages to a PDFPagerAdapter built from that path. The constructor stores the context and then
 * calls the overridable initAttributes, which calls loadPdf when the path is non-empty.
 */
package com.prironor.nbjk.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.pdf.adapter.PDFPagerAdapter;

public class PDFViewPager extends ViewPager {

    public Context context;

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before initAttributes, which reads context; a subclass override also runs at
        // this point, before the subclass constructor body.
        this.context = context;
        initAttributes(attrs);
    }

    public void initAttributes(AttributeSet attrs) {
        if (isInEditMode()) {
            setBackgroundResource(R.drawable.flaticon_pdf_dummy);
        } else if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, com.prironor.nbjk.R.styleable.PDFViewPager);
            String filePath = styledAttrs.getString(0);
            if (filePath != null && filePath.length() > 0) {
                loadPdf(context, filePath);
            }
            styledAttrs.recycle();
        }
    }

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
            // Swallows the IllegalArgumentException and returns false, so the pager declines to
            // intercept that event.
            ex.printStackTrace();
        }
        return false;
    }
}
