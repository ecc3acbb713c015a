/* Stand-in for Matisse 0.5 (not served here): a rule that may refuse items of some MIME types. */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /**
     * The MIME types this filter looks at; items of other types pass.
     */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * Null accepts the item; an IncapableCause refuses it.
     */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
