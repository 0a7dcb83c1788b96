/*
 * Supplies values by asking the source's factory to create one from the stored argument on every
 * get call, without caching the result.
 */
package o;

public final class SourceValueProvider implements ValueProviders.ValueProvider {
    private ComponentSource source;
    private SourceArgument argument;

    public SourceValueProvider(ComponentSource paramLayoutSource, SourceArgument paramLayoutArgument) {
        this.source = paramLayoutSource;
        this.argument = paramLayoutArgument;
    }

    @Override
    public Object get() {
        return this.source.factory.create(this.argument);
    }
}
