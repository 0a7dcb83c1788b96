/*
 * Glide module that leaves every builder option at its default and, when components are
 * registered, installs an OkHttp-based URL loader so that images addressed by GlideUrl are fetched
 * as InputStreams through OkHttp.
 */
package com.jaldara.revamp.net.glideImage;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class UnsafeOkHttpGlideModule implements GlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public final void registerComponents(Context context, Glide glide) {
        OkHttpUrlLoader.Factory factory =
                new OkHttpUrlLoader.Factory();
        // Registers the factory so that GlideUrl models load as an InputStream.
        glide.register(GlideUrl.class, InputStream.class, factory);
    }
}
