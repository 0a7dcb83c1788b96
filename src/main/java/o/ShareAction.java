/*
 * A single share step that a dialog button runs through perform().
 */
package o;

public interface ShareAction {
    void perform();
}
