package core;

/**
 * Request body for changing the account password.
 */
public class ChangePasswordRequest {
    public String currentPassword;
    public String newPassword;
}
