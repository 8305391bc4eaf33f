// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): where one title sits in the
// navigator, for the indicator to draw under.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Keeps only the left and right edges; the library's PositionData also has top, bottom and content
 * bounds.
 */
public class PositionData {
    public int mLeft;
    public int mRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
