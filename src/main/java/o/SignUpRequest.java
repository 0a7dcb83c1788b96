/*
 * Plain data holder with public fields and no logic; callers set each field directly.
 */
package o;

/**
 * Request body for creating an account.
 */
public class SignUpRequest {
    public java.lang.String email;
    public java.lang.String password;
    public java.lang.String firstName;
    public java.lang.String lastName;
    public java.lang.String salutationId;
    public java.lang.String birthDay;
    public java.lang.String birthMonthId;
    public java.lang.String cardNumber;
    public java.lang.String cardCode;
    public java.lang.String emailToken;
    /**
     * A primitive, so it is false until set.
     */
    public boolean receivePromotions;
}
