package com.jaldara.revamp;

/**
 * Reordering constants changes ordinal() and the order of values().
 */
public enum PassCodeType {
        PASS_CODE_CREATE, PASS_CODE_OFF, PASS_CODE_CHANGE, PASS_CODE_VERIFY
    }
