/*
 * Matisse filter that rejects a picked GIF when it is wider, taller or larger in bytes than the
 * set maximum, returning an IncapableCause with a formatted message.
 */
package com.prironor.nbjk.common;

import android.content.Context;
import android.graphics.Point;

import com.money.NiuBiJiaKao.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // Only GIF is constrained here, so needFiltering lets every other type through without
        // checks.
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }


    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Exceeding any single limit is enough to reject, e.g. a 500x300 GIF with maxWidth 400
        // fails even if it is small in bytes; returning null accepts the item.
        if (size.x > maxWidth || size.y > maxHeight || item.size > maxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif, maxWidth,
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
