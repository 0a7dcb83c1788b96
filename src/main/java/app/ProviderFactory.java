/*
 * Builds a component spec for NameTag that requires a Context dependency and creates instances
 * through a NameTagFactory holding the given name and namer; Namer derives a string from an
 * instance of its type.
 */
package app;

import android.content.Context;

public final class ProviderFactory {

    public static ComponentSpec<?> create(java.lang.String name, Namer<Context> namer) {
        ComponentSpec.Builder builder = new ComponentSpec.Builder<>(NameTag.class, new Class[0], (byte) 0);
        builder.kind = 1;
        ComponentSpec.Builder required = builder.require(new DependencySpec(Context.class, 1, 0));
        required.factory = (SpecFactory) new NameTagFactory(name, namer);
        return required.build();
    }

    public interface Namer<R> {
        java.lang.String name(R instance);
    }
}
