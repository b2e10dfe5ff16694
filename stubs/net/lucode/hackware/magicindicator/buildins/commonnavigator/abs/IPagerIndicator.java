// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) in this project:
// the mark under the current tab; it reads the title views' positions when it draws.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void setTitleViews(List<View> titleViews);
}
