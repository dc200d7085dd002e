/*
 * Stand-in for MagicIndicator's PositionData
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.model), which is not served here:
 * where one title sits in the strip, in pixels.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
