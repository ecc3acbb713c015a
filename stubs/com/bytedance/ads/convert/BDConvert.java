/* Stand-in for ByteDance AppConvert (closed, not served here): accepts init and reports no conversion anywhere. */
package com.bytedance.ads.convert;

import android.content.Context;

public final class BDConvert {
    private static BDConvert sInstance;
    private Context context;

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        if (sInstance == null) {
            sInstance = new BDConvert();
        }
        return sInstance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
