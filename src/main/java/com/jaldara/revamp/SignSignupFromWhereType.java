package com.jaldara.revamp;

/**
 * Reordering constants changes ordinal() and the order of values().
 */
public enum SignSignupFromWhereType {
        HOME,
        SETTING,
        PAY,
        ORDER,
        PROMOTION_DETAIL
    }
