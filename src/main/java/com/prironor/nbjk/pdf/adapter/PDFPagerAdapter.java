package com.prironor.nbjk.pdf.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * One PDF page per pager item, rendered with PdfRenderer into an ImageView as wide as the screen
 * times zoom.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final float zoom;
    private PdfRenderer renderer;
    /**
     * Rendered pages are kept for the visible page and offscreenPageLimit pages on either side.
     */
    private final LruCache<Integer, Bitmap> pages;

    /**
     * A path that is not absolute names a file in the cache directory, where the remote pagers
     * save their downloads. A file that cannot be opened gives an adapter with no pages.
     */
    public PDFPagerAdapter(Context context, String pdfPath) {
        this(context, pdfPath, 1.0F, 1);
    }

    private PDFPagerAdapter(Context context, String pdfPath, float zoom, int offscreenPageLimit) {
        this.context = context;
        this.zoom = zoom;
        this.pages = new LruCache<>(2 * Math.max(offscreenPageLimit, 1) + 1);
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException ex) {
            ex.printStackTrace();
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Releases the renderer and its file; the adapter has no pages afterwards.
     */
    public void close() {
        pages.evictAll();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(getPage(position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private Bitmap getPage(int position) {
        Bitmap bitmap = pages.get(position);
        if (bitmap == null) {
            // The renderer opens one page at a time; the page must be closed before the next.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * zoom));
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Pages have no background of their own, so paper white goes first.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pages.put(position, bitmap);
        }
        return bitmap;
    }

    public static class PagerAdapterBuilder {
        private final Context context;
        private String pdfPath = "";
        private float zoom = 1.0F;
        private int offscreenPageLimit = 1;

        public PagerAdapterBuilder(Context context) {
            this.context = context;
        }

        public PagerAdapterBuilder setSource(String pdfPath) {
            this.pdfPath = pdfPath;
            return this;
        }

        public PagerAdapterBuilder setZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public PagerAdapterBuilder setOffscreenPageLimit(int offscreenPageLimit) {
            this.offscreenPageLimit = offscreenPageLimit;
            return this;
        }

        public PDFPagerAdapter build() {
            return new PDFPagerAdapter(context, pdfPath, zoom, offscreenPageLimit);
        }
    }
}
