// Stand-in for the MagicIndicator library (not served): the indicator drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator extends IPagerNavigator {
    void onPositionDataProvide(List<PositionData> dataList);
}
