/*
 * Supplies an image-loading fetcher that hands back the model object itself, with no I/O; the size
 * arguments are ignored.
 */
package common;

import com.bumptech.glide.Priority;

final class LoadableModelLoader implements FetcherFactory {

    @Override
    public final ResourceFetcher createFetcher(Object model, int width, int height) {
        // A model that is not a LoadableModel makes this cast throw ClassCastException.
        return new Fetcher((LoadableModel) model);
    }

    static final class Fetcher implements ResourceFetcher {
        private final LoadableModel model;

        public Fetcher(LoadableModel model) {
            this.model = model;
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final java.lang.String getId() {
            // The cache id is the model's key as text.
            return java.lang.String.valueOf(model.key);
        }

        @Override
        public final Object loadData(Priority priority) throws Exception {
            return this.model;
        }

        @Override
        public final void cancel() {
        }
    }
}
