/*
 * Defines an empty final class whose only member is a public no-argument constructor.
 */
package o;

public final class CreditCardToAccountResultCreditCardToAccount {
    public CreditCardToAccountResultCreditCardToAccount() {
        super();
    }
}
