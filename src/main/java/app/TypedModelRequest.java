/*
 * Request builder for a model type that can load either through an InputStream loader or a
 * ParcelFileDescriptor loader. The constructor builds a ModelLoadProvider from the two loaders and
 * lookups on the Glide instance, and hands it to ModelRequestBuilder. It also keeps the loaders
 * and the options applier, so that asTypedRequest can create a TypedRequest with the same loaders.
 */
package app;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;

import java.io.InputStream;

public final class TypedModelRequest<ModelType> extends ModelRequestBuilder<ModelType> {
    private final DataLoader<ModelType, InputStream> streamModelLoader;
    private final DataLoader<ModelType, ParcelFileDescriptor> fileDescriptorModelLoader;
    private final ImageRequests.OptionsApplier optionsApplier;

    TypedModelRequest(Class<ModelType> modelClass,
                             DataLoader<ModelType, InputStream> streamModelLoader, DataLoader<ModelType, ParcelFileDescriptor> fileDescriptorModelLoader,
                             Context context, Glide glide,
                             ActiveRequests requestTracker, RequestLifecycle lifecycle,
                             ImageRequests.OptionsApplier optionsApplier) {
        super(context, modelClass,
                createLoadProvider(streamModelLoader, fileDescriptorModelLoader, glide),
                glide, requestTracker, lifecycle);

        this.streamModelLoader = streamModelLoader;
        this.fileDescriptorModelLoader = fileDescriptorModelLoader;
        this.optionsApplier = optionsApplier;
    }


    /**
     * Returns null when both loaders are null. Otherwise it pairs the loaders in a LoaderPair and
     * combines them with the DecodedData-to-DisplayDrawable converter and the
     * SourceData-to-DecodedData provider obtained from Glide for those class pairs.
     */
    private static <M> ModelLoadProvider createLoadProvider(DataLoader<M, InputStream> streamModelLoader, DataLoader<M, ParcelFileDescriptor> fileDescriptorModelLoader,
                                              Glide glide) {
        if (streamModelLoader == null && fileDescriptorModelLoader == null) {
            return null;
        }
        ResourceConverter resourceClassFactory = glide.indexOfElementdefault.get(DecodedData.class,
                DisplayDrawable.class);
        DataProvider transcoder = glide.getDrawableState.get(
                SourceData.class, DecodedData.class);
        LoaderPair loadProvider = new LoaderPair<>(streamModelLoader,
                fileDescriptorModelLoader);
        return new ModelLoadProvider<>(loadProvider, resourceClassFactory, transcoder);
    }

    /**
     * Passes this builder, both loaders and the stored options applier to the new TypedRequest.
     */
    public final TypedRequest<ModelType> asTypedRequest() {
        ImageRequests.OptionsApplier optionsApplierFactory = this.optionsApplier;
        TypedRequest<ModelType> request = new TypedRequest<>(this, streamModelLoader, fileDescriptorModelLoader, optionsApplierFactory);
        ImageRequests.DefaultOptions defaultOptions = optionsApplierFactory.this$0.defaultOptions;
        return request;
    }
}
