package o;

/**
 * Request body for saving the member's profile.
 */
public class ProfileRequestModel {
    public java.lang.String firstName;
    public java.lang.String lastName;
    public java.lang.String mobile;
    public java.lang.String salutation;
    public boolean optOut;
}
