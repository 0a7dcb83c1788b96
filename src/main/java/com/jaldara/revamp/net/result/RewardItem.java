package com.jaldara.revamp.net.result;

import java.util.ArrayList;

/**
 * A reward of a promotion or home feed card: one detail entry per reward that can be redeemed.
 */
public class RewardItem {

    public ArrayList<RewardActiveItem> details;

    public ArrayList<RewardActiveItem> getDetails() {
        return details;
    }

    public static class RewardActiveItem {
        public String customerBenefitID;
        public String expiryDate;
    }
}
