/*
 * Passes each message that arrives on the given looper's thread to the owning MessageProcessor
 * through a static accessor, so processing runs on that thread.
 */
package internal;

import android.os.Looper;
import android.os.Message;

final class MessageProcessorHandler extends BaseHandler {
    final MessageProcessor fieldMap;

    MessageProcessorHandler(MessageProcessor fieldMap, Looper looper) {
        super(looper);
        this.fieldMap = fieldMap;
    }

    // Hands every message on to the owning processor.
    @Override
    public final void handleMessage(Message m) {
        MessageProcessor.access$1000(this.fieldMap, m);
    }
}
