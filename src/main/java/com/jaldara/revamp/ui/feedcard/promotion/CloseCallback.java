/*
 * Main-button action that PromotionDetailFragment returns from getMainButtonCallback: a click
 * swaps in a new HomeFragment through the host's MainActivity, looked up when the click happens.
 */
package com.jaldara.revamp.ui.feedcard.promotion;

import com.jaldara.revamp.activity.MainActivity;

import app.HomeFragment;
import common.MainButtonCallback;

final class CloseCallback implements MainButtonCallback {

    private PromotionDetailFragment host;

    CloseCallback(PromotionDetailFragment host) {
        this.host = host;
    }

    @Override
    public void onButtonClick() {
        ((MainActivity) host.getActivity()).replaceFragment(new HomeFragment());
    }
}
