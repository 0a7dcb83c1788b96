/*
 * Glide request builder whose decoded resource type is also its output type. The constructor hands
 * the superclass a FixedProvider built from the model loader, an identity transcoder, so the
 * decoded resource passes through unchanged, and a lookup on the Glide instance keyed by the data
 * and resource classes; the loader, both classes and the settings factory are also kept here.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class StreamResetException<ModelType, DataType, ResourceType>
extends BaseRequestBuilder<ModelType, DataType, ResourceType, ResourceType> {
    private final ModelDataLoader<ModelType, DataType> modelLoader;
    private final Class<DataType> dataClass;
    private final Class<ResourceType> resourceClass;
    private final RequestSettings.Factory factory;

    public StreamResetException(Context context, Glide glide, Class<ModelType> modelClass, ModelDataLoader<ModelType, DataType> modelLoader, Class<DataType> dataClass, Class<ResourceType> resourceClass, RequestMonitor requestMonitor, RequestLifecycle lifecycle, RequestSettings.Factory factory) {
        super(context, modelClass, new FixedProvider<ModelType, DataType, ResourceType, ResourceType>(modelLoader, IdentityTranscoder.get(), glide.getDrawableState.ArrayList(dataClass, resourceClass)), resourceClass, glide, requestMonitor, lifecycle);
        this.modelLoader = modelLoader;
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.factory = factory;
    }
}
