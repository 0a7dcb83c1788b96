/*
 * Mirrors ViewPager selection into SignupSuccessFragment.currentPage and relabels the host
 * MainActivity's main button. Scroll callbacks do nothing.
 */
package o;

import androidx.viewpager.widget.ViewPager;
import com.jaldara.revamp.activity.MainActivity;

final class PageListener implements ViewPager.OnPageChangeListener {

    private SignupSuccessFragment fragment;

    PageListener(SignupSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int pos, float posOffset, int offsetPixels) {

    }

    @Override
    public final void onPageSelected(int pos) {
        fragment.currentPage = pos;
        // With three items, position 2 shows the go label and positions 0 and 1 show continue; the
        // activity must be a MainActivity for the cast.
        if (pos == fragment.items.size() - 1) {
            ((MainActivity) fragment.getActivity()).mainButtonText.setText(fragment.getString(com.jaldara.ph.R.string.signup_success_go));
        } else {
            ((MainActivity) fragment.getActivity()).mainButtonText.setText(fragment.getString(com.jaldara.ph.R.string.btn_continue));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
