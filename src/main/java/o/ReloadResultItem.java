package o;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.net.result.CardListResult;

/**
 * One card reload as the result screen shows it; it travels as JSON under "reloadResultItem".
 */
public class ReloadResultItem {
    public int amount;
    public CardListResult.CardObject card;
    public java.lang.String paymentMethod;
    public java.lang.String transactionId;
    public java.lang.String serverTime;
    public GlobalClass.PaymentStatus status;
    public java.lang.String refCode;
    public java.lang.String date;
}
