/*
 * Horizontal pager that downloads a PDF whose URL comes from layout attribute index 1, saving it
 * in the app cache directory. It acts as its own download listener and relays onSuccess,
 * onProgress and onError to the listener field. It never sets an adapter itself, so the file is
 * displayed only by code that reacts to onSuccess.
 */
package com.prironor.nbjk.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.prironor.nbjk.R;
import com.prironor.nbjk.pdf.remote.PdfDownloader;
import com.prironor.nbjk.pdf.remote.PdfFileDownloader;
import com.prironor.nbjk.utils.FileUtils;

import java.io.File;

public class RemotePDFViewPager extends ViewPager implements PdfDownloader.DownloadListener2 {

    public PdfDownloader downloader;
    public Context context;
    public PdfDownloader.DownloadListener2 listener;

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    @Override
    public void onError(Exception ex) {
        // listener is used without a null check, so it must be assigned before the downloader
        // reports anything.
        listener.onError(ex);
    }

    @Override
    public void onProgress(int current, int max) {
        listener.onProgress(current, max);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);
            String url = styledAttrs.getString(1);
            if (null != url && url.length() > 0) {
                // new Handler() binds to the Looper of the thread constructing the view.
                PdfDownloader downloader = new PdfFileDownloader(context, new Handler(), this);
                startDownload(downloader, url);
            }
            styledAttrs.recycle();
        }
    }

    public final void startDownload(PdfDownloader downloader, String url) {
        // Stores the downloader before starting it, so the field refers to the active download;
        // the target file is named by FileUtils from the URL.
        setDownloader(downloader);
        String outputPath = new File(context.getCacheDir(), FileUtils.INSTANCE.getFileName(url)).getAbsolutePath();
        downloader.download(url, outputPath);
    }

    public void setDownloader(PdfDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void onSuccess(String path, String url) {
        listener.onSuccess(path, url);
    }
}
