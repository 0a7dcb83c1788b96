package com.jaldara.revamp.net.glideImage;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import shared.GlideRegistrationModule;
import shared.HttpUrlLoader;
import shared.ImageUrl;

public class UnsafeOkHttpGlideModule implements GlideRegistrationModule {
    @Override
    public final void registerComponents(Glide glide) {
        HttpUrlLoader.Factory factory =
                new HttpUrlLoader.Factory();
        // Registers the factory so that ImageUrl models load as an InputStream.
        glide.setMaxEms.getDrawableState(ImageUrl.class, InputStream.class, factory);
    }
}
