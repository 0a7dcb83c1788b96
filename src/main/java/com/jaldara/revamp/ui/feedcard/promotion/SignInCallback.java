/*
 * Second-button action that PromotionDetailFragment.onResume installs for logged-out users: a
 * click replaces the host activity's screen with a SignInFragment. The fragment's arguments record
 * the promotion-detail origin under "fromWhere".
 */
package com.jaldara.revamp.ui.feedcard.promotion;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import common.MainButtonCallback;
import o.SignInFragment;

final class SignInCallback implements MainButtonCallback {

    private PromotionDetailFragment host;

    SignInCallback(PromotionDetailFragment host) {
        this.host = host;
    }

    @Override
    public void onButtonClick() {
        Bundle bun = new Bundle();
        // The origin is stored as the enum constant's string form.
        bun.putString("fromWhere", GlobalClass.SignSignupFromWhereType.PROMOTION_DETAIL.toString());
        Fragment fragment = new SignInFragment();
        fragment.setArguments(bun);
        ((MainActivity) host.getActivity()).replaceFragment(fragment);
    }
}
