package app;

/**
 * Declares exactly one abstract method, so a lambda or method reference can implement it.
 */
public interface Action {
    void perform();
}
