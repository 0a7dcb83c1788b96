/*
 * Holds an endpoint, name, header spec and payload converter fixed at construction and turns each
 * EventPayload into an OutgoingRequest built from them, which it hands to the RequestDispatcher
 * with a callback. The one-argument serialize supplies a new DefaultSendCallback, so callers
 * needing their own completion handling use the two-argument form.
 */
package o;

public final class RequestBinder<T> implements RequestSerializer<T> {

    public final EndpointContext endpoint;
    private final java.lang.String name;
    private final HeaderSpec headerBuilder;
    private final PayloadConverter<T, byte[]> converter;
    private final RequestDispatcher sender;

    RequestBinder(EndpointContext endpoint, java.lang.String name, HeaderSpec headerBuilder,
                  PayloadConverter<T, byte[]> converter, RequestDispatcher sender) {
        this.endpoint = endpoint;
        this.name = name;
        this.headerBuilder = headerBuilder;
        this.converter = converter;
        this.sender = sender;
    }

    // Sends the payload with the default callback.
    @Override
    public final void serialize(EventPayload<T> payload) {
        serialize(payload, new DefaultSendCallback());
    }

    @Override
    public final void serialize(EventPayload<T> payload, FormBodyBuilder callback) {
        // Only the payload and callback change per call; every other request part comes from the
        // constructor.
        this.sender.send(
                new OutgoingRequest.Builder().setEndpoint(this.endpoint).setPayload(payload)
                        .setName(this.name).setConverter(this.converter)
                        .setHeaderSpec(this.headerBuilder)
                        .build(),
                callback);
    }
}
