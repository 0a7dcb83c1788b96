/*
 * Abstract holder whose subclasses supply a Context, a name and two Component values.
 */
package app;

import android.content.Context;

public abstract class ContextBundle {
    public abstract Context getContext();

    public abstract Component getSecondComponent();

    public abstract java.lang.String getName();

    public abstract Component getFirstComponent();
}
