/*
 * Declares a single source from which a Policy can be obtained.
 */
package app;

public interface PolicyProvider {
    Policy getPolicy();
}
