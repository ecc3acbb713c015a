/*
 * Vertical counterpart of PDFViewPager: in the layout editor it shows a placeholder drawable, and
 * otherwise it builds a PDFPagerAdapter from the path in attribute index 0.
 */
package com.prironor.nbjk.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.money.NiuBiJiaKao.R;
import com.prironor.nbjk.pdf.adapter.PDFPagerAdapter;
import com.prironor.nbjk.widget.VerticalViewPager;

public class VerticalPDFViewPager extends VerticalViewPager {

    public Context context;

    public VerticalPDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before initAttributes because that method reads context to obtain the styled
        // attributes.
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
        // Passes the pager's current offscreen page limit to the builder, so the adapter is built
        // with the pager's own limit.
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
            // Logs the exception and returns false instead of letting it propagate.
            ex.printStackTrace();
        }
        return false;
    }
}
