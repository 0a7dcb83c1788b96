/*
 * Declares a single callback to run once an animation has ended.
 */
package common;

public interface AnimationEndListener {
    void onAnimationEnd();
}
