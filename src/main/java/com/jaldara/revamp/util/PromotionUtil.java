/*
 * Opens promotion and feed-card screens on the main activity for a home feed card.
 * showPromotionDialog matches a type string against the enum names, ignoring case: WhatsNew and
 * DiscoverCoffee open a feed card fragment, Promotion and Promotions go through openPromotion, and
 * any other type does nothing. openPromotion shows a join screen when the card is not joined and
 * the join flag in app config is on, and otherwise the promotion detail fragment. Both screens
 * receive the promotion id and the card as JSON.
 */
package com.jaldara.revamp.util;

import common.AppConfig;
import common.BaseActivity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.ui.feedcard.promotion.PromotionDetailFragment;

import common.FeedCardFragment;
import o.PromotionDetailScreen;

public final class PromotionUtil {

    public static String pendingText = "";
    public static String currentPromotionId;

    public static void openPromotion(MainActivity mainActivity, HomeFeedCardResult.FeedCardDetailItem cardItem, String promotionID) {
        if (!cardItem.isJoined() && AppConfig.showPromotionJoin) {
            Fragment fragment = new PromotionDetailScreen();
            Bundle args = new Bundle();
            // String.valueOf turns a null id into the text "null", so the argument is always
            // present.
            args.putString("promotionId", String.valueOf(promotionID));
            args.putString("feedCardDetail", new Gson().toJson(cardItem));
            fragment.setArguments(args);
            mainActivity.addFragment(fragment);
            return;
        }

        Fragment fragment = new PromotionDetailFragment();
        Bundle args = new Bundle();
        args.putString("promotionId", String.valueOf(promotionID));
        args.putString("feedCardDetail", new Gson().toJson(cardItem));
        fragment.setArguments(args);
        mainActivity.addFragment(fragment);
    }

    public static void showPromotionDialog(BaseActivity activity, HomeFeedCardResult.FeedCardDetailItem item, String type) {
        // An empty or null type, or a null item, returns without opening anything.
        if (TextUtils.isEmpty(type) || item == null) return;
        if (type.equalsIgnoreCase(PromotionPopupType.WhatsNew.toString()) ||
                type.equalsIgnoreCase(PromotionPopupType.DiscoverCoffee.toString())) {
            Bundle bundle = new Bundle();
            String cardObj = new Gson().toJson(item);
            bundle.putString("Object", cardObj);
            Fragment fragment = new FeedCardFragment();
            fragment.setArguments(bundle);
            // The activity is cast to MainActivity, so a non-null activity must be one.
            if (activity != null) ((MainActivity) activity).addFragment(fragment);
        } else if (type.equalsIgnoreCase(PromotionPopupType.Promotion.toString()) ||
                type.equalsIgnoreCase(PromotionPopupType.Promotions.toString())) {
            // The item's own promotion id is passed, not a separate value from the caller.
            PromotionUtil.openPromotion((MainActivity) activity, item, item.getPromotionID());
        }
    }

    public enum PromotionPopupType {
        DiscoverCoffee, WhatsNew, Promotion, Promotions
    }
}
