/*
 * Schema support that claims a message only when it is an ExtendableMessage, and reaches the info
 * field of that type in seal and getInfo.
 */
package o;

final class ExtendableSchemaSupport extends SchemaSupport
{
    // Both lookups end in a NullPointerException.
    @Override
    final void seal(final Object o) {
        // A non-ExtendableMessage argument fails this cast with ClassCastException first.
        final ExtensionInfo info = ((ExtendableMessage)o).info;
        throw null;
    }
    
    @Override
    final ExtensionInfo getInfo(final Object o) {
        final ExtensionInfo info = ((ExtendableMessage)o).info;
        throw null;
    }
    
    @Override
    final boolean supports(final SchemaMessage message) {
        return message instanceof ExtendableMessage;
    }
}
