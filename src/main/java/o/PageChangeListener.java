/*
 * Page-change listener for the tutorial pager. It stores the fragment it was built with, and all
 * three callbacks have empty bodies.
 */
package o;

import androidx.viewpager.widget.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private PickupTutorialFragment fragment;

    PageChangeListener(PickupTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {}

    @Override
    public void onPageSelected(int position) {}
}
