package o;

/**
 * Every callback is empty, so page changes trigger nothing here.
 */
final class PageChangeListener implements PagerView.OnPageChangeListener {
    private PickupTutorialFragment fragment;

    PageChangeListener(PickupTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset) {}

    @Override
    public void onPageSelected(int position) {}
}
