/*
 * Delegates message-type lookups to the first of its providers that reports support for the class.
 */
package app;

final class CompositeMessageInfoFactory implements MessageInfoProvider
{
    private final MessageInfoProvider[] factories;
    
    CompositeMessageInfoFactory(final MessageInfoProvider... factories) {
        this.factories = factories;
    }
    
    @Override
    public final MessageTypeInfo infoFor(final Class clazz) {
        final MessageInfoProvider[] factories = this.factories;
        // Only indices 0 and 1 are checked, so the array must hold at least two providers. The
        // earlier provider wins when both support the class.
        for (int i = 0; i < 2; ++i) {
            final MessageInfoProvider factory = factories[i];
            if (factory.supports(clazz)) {
                return factory.infoFor(clazz);
            }
        }
        // Reached when neither checked provider supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(java.lang.String.valueOf(clazz.getName())));
    }
    
    @Override
    public final boolean supports(final Class clazz) {
        final MessageInfoProvider[] factories = this.factories;
        for (int i = 0; i < 2; ++i) {
            if (factories[i].supports(clazz)) {
                return true;
            }
        }
        return false;
    }
}
