package com.jaldara.revamp;

/**
 * Reordering constants changes ordinal() and the order of values().
 */
public enum OpenAppGoType {
        HOME,
        MOP,
        PAYMENT,
        MESSAGE,
        SHAKETOPAY,
        GIFT,
        STORE,
        REWARD,
        REGISTER
    }
