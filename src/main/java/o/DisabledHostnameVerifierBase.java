/*
 * Subclass whose protected constructor passes 0L and null to the parent constructor.
 */
package o;

public class DisabledHostnameVerifierBase extends ConscryptPlatformDisabledHostnameVerifier {
    protected DisabledHostnameVerifierBase() {
        super(0L, null);
    }
}
