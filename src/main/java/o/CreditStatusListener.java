/*
 * Callback that receives a GlobalClass credit status together with a detail string.
 */
package o;

import com.jaldara.revamp.GlobalClass;

public interface CreditStatusListener
{
    void onCreditStatus(final GlobalClass.CreditStatus status, final String detail);
}
