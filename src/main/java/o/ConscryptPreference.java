/*
 * Declares four boolean queries for implementers to answer: preferred, available, supported and
 * enabled.
 */
package o;

public interface ConscryptPreference {

    boolean isPreferred();

    boolean isAvailable();

    boolean isSupported();

    boolean isEnabled();
}
