package com.jaldara.revamp.ui.feedcard.promotion;

import com.jaldara.revamp.activity.MainActivity;

import common.CloseListener;
import common.HomeFragment;

/**
 * Close action: replaces the current screen with a new home fragment.
 */
final class CloseCallback implements CloseListener {

    private PromotionDetailFragment host;

    CloseCallback(PromotionDetailFragment host) {
        this.host = host;
    }

    @Override
    public void onClose() {
        ((MainActivity) host.getActivity()).replaceFragment(new HomeFragment());
    }
}
