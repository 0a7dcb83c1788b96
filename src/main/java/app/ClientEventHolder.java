/*
 * Holds one MessagingClientEvent in a final field; the Builder's event starts null, so the static
 * block creates and discards a holder with a null event.
 */
package app;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class ClientEventHolder {
    public final MessagingClientEvent event;

    static {
        Builder builder = new Builder();
        new ClientEventHolder(builder.event);
    }

    public ClientEventHolder(MessagingClientEvent messagingClientEvent) {
        this.event = messagingClientEvent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public MessagingClientEvent event = null;

        Builder() {
        }
    }
}
