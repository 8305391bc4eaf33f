// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab title whose colour flips
// between normal and selected halfway through a swipe.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Flips at a fixed half, where the library's class lets this threshold be set.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        setTextColor(leavePercent >= 0.5f ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        setTextColor(enterPercent >= 0.5f ? mSelectedColor : mNormalColor);
    }
}
