/* Stand-in for MagicIndicator 1.7 (not served here): supplies the titles and the indicator of a CommonNavigator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /**
     * Built once per navigator; a View is drawn behind the titles.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Built once per index; must be a View to be shown.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
