package o;

import android.content.Context;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class BuiltInConvertersVoidResponseBodyConverter implements ModelLoader {
    private final OkHttpClient client;

    /**
     * Creates {@link BuiltInConvertersVoidResponseBodyConverter}s that share one {@link OkHttpClient}.
     */
    public static class Factory implements RealConnectionPoolCompanion<HttpModel, InputStream> {
        private static volatile OkHttpClient internalClient;
        private OkHttpClient client;

        /**
         * Constructor for a new Factory that uses a lazily created shared
         * {@link OkHttpClient} with a default configuration.
         */
        public Factory() {
            // Every Factory made this way shares the same client.
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using the given {@link OkHttpClient}.
         */
        private Factory(OkHttpClient client) {
            this.client = client;
        }

        /**
         * Returns a lazily instantiated {@link OkHttpClient}.
         */
        private static OkHttpClient getInternalClient() {
            // Double-checked locking: the volatile field publishes the built client to other
            // threads, so at most one shared client is ever built.
            if (internalClient == null) {
                synchronized (Factory.class) {
                    if (internalClient == null) {
                        internalClient = HttpClients.newBuilder().build();
                    }
                }
            }
            return internalClient;
        }

        @Override
        public final ModelLoader<HttpModel, InputStream> build(Context context, LoaderFactories factories) {
            // Each loader gets this factory's client rather than a new one.
            return new BuiltInConvertersVoidResponseBodyConverter(client);
        }
    }

    public BuiltInConvertersVoidResponseBodyConverter(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final DataFetcher getFetcher(Object model, int width, int height) {
        // The model must be an HttpModel, otherwise the cast throws ClassCastException.
        HttpModel start = (HttpModel) model;
        return new OkHttpStreamFetcher(client, start);
    }
}
