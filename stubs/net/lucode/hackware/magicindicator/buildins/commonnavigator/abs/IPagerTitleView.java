// Stand-in for the MagicIndicator library (not served): a title of the common navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes 0..1 while the page at index scrolls away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes 0..1 while the page at index scrolls in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
