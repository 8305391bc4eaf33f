// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the view a MagicIndicator shows,
// told about the pager's scrolling.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
