// Stand-in for the MagicIndicator library (tab indicator strip): one title in the navigator's row.
// leavePercent/enterPercent run from 0 to 1 while the pager moves off/onto this title's page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
