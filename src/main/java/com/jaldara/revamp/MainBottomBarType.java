package com.jaldara.revamp;

/**
 * Reordering constants changes ordinal() and the order of values().
 */
public enum MainBottomBarType {
        HOME,
        PAY,
        ORDER,
        GIFT,
        Stores
    }
