/* Stand-in for MagicIndicator 1.7 (not served here): the mark under/behind the titles of a CommonNavigator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The titles' places, one entry per title in order; given again after every layout.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
