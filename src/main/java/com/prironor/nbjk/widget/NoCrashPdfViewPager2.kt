package com.prironor.nbjk.widget

import android.content.Context
import android.os.Handler

import com.prironor.nbjk.pdf.RemotePDFViewPager
import com.prironor.nbjk.pdf.remote.PdfDownloader
import com.prironor.nbjk.pdf.remote.PdfFileDownloader

/**
 * A remote PDF pager built in code: it downloads url at once and relays the download events to
 * listener. Touch errors while paging are swallowed by RemotePDFViewPager.
 */
class NoCrashPdfViewPager2(
    context: Context,
    url: String,
    listener: PdfDownloader.DownloadListener2
) : RemotePDFViewPager(context, null) {

    init {
        // listener is stored before the download starts, so every callback finds it set.
        this.listener = listener
        startDownload(PdfFileDownloader(context, Handler(), this), url)
    }
}
