/*
 * Gives the platform Animatable contract a local type name and adds no members of its own.
 */
package o;

import android.graphics.drawable.Animatable;

public interface AnimatableDrawable extends Animatable {}
