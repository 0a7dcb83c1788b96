package app;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.CardListResult;

/**
 * One row of a payment method list: a card, a credit card, the e-wallet or an "add" choice.
 */
public class PaymentMethodItem {
    public GlobalClass.PaymentMethodType type;
    public String id;
    public String name;
    public int iconRes;
    public CardListResult.CardObject card;
}
