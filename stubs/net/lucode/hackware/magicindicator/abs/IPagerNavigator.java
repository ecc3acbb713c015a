/* Stand-in for MagicIndicator 1.7 (not served here): the navigator a MagicIndicator shows and forwards pager events to. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called once the navigator has been added to its MagicIndicator.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
