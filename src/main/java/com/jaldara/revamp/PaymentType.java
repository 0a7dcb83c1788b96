package com.jaldara.revamp;

/**
 * One constant shares the enum's name; refer to it as PaymentType.PaymentType.
 */
public enum PaymentType {
        StarbucksCard,
        CreditCard,
        PaymentType,
        OtherCreditCard
    }
