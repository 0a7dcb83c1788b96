/*
 * Lite message type holding a list of ErrorEntry values, with a shared default instance registered
 * with LiteMessage when the class loads. addError appends to the list, copying it first when it is
 * not mutable. dispatchMethod answers the generic runtime's requests by numeric code.
 */
package app;

import java.util.List;

public final class ErrorCollector extends LiteMessage
{
    static final ErrorCollector instance;
    /**
     * Replaced by a mutable copy on the first add when the current list is immutable, so addError
     * never writes into an immutable list.
     */
    MessageList errors;
    
    static {
        LiteMessage.registerInstance(ErrorCollector.class, instance = new ErrorCollector());
    }
    
    private ErrorCollector() {
        this.errors = this.newMessageList();
    }
    
    static void addError(final ErrorCollector collector, final ErrorEntry error) {
        // Rejects null entries.
        error.getClass();
        final MessageList errors = collector.errors;
        if (!errors.isMutable()) {
            collector.errors = LiteMessage.mutableCopyOf(errors);
        }
        collector.errors.add(error);
    }
    
    public static ErrorCollectorBuilder getInstance() {
        return (ErrorCollectorBuilder)ErrorCollector.instance.newBuilderInstance();
    }
    
    @Override
    protected final Object dispatchMethod(final int method, final Object argument, final Object extra) {
        // Codes map as follows: 1 gives byte 1, 3 the message info, 4 a new instance, 5 a new
        // builder and 6 the default instance; any other code gives null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return ErrorCollector.instance;
            }
            case 4: {
                return new ErrorCollectorBuilder(null);
            }
            case 3: {
                return new ErrorCollector();
            }
            case 2: {
                final Object[] fields = { "", ErrorEntry.class };
                return buildMessageInfo(ErrorCollector.instance, "", fields);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final ErrorEntry getError(final int index) {
        return (ErrorEntry)this.errors.get(index);
    }
    
    /**
     * Returns the field itself, not a copy.
     */
    public final List getErrors() {
        return this.errors;
    }
}
