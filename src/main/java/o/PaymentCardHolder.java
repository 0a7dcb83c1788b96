/*
 * Mutable holder grouping one card's id, CardListResult card object, name, payment method type and
 * index.
 */
package o;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.CardListResult;

public final class PaymentCardHolder {
    public java.lang.String cardId;
    public CardListResult.CardObject card;
    public java.lang.String cardName;
    public GlobalClass.PaymentMethodType paymentMethodType;
    public int cardIndex;
}
