/*
 * When the pickup tutorial's close control is tapped, clears OrderUtil's tutorial-showing flag,
 * calls OrderUtil.showOrderPopUp, then acts as a Back press on the fragment's activity.
 */
package o;

import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

final class PickupTutorialCloseClickListener implements View.OnClickListener {
    private PickupTutorialFragment fragment;

    PickupTutorialCloseClickListener(PickupTutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        OrderUtil.isTutorialShowing = false; // reset the flag
        OrderUtil.OrderPopUpType orderPopUpType = OrderUtil.OrderPopUpType.ahead;
        OrderUtil.showOrderPopUp();
        fragment.getActivity().onBackPressed();
    }
}
