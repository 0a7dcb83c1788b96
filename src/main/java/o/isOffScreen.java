/*
 * Interface with one method returning an adapt task that yields a String.
 */
package o;

public interface isOffScreen {
    adapt<String> ArrayList();
}
