/*
 * Tunes Glide's app-wide setup: applyOptions enlarges the memory cache and bitmap pool relative to
 * the sizes Glide computes for the device, and registerComponents sends every
 * GlideUrl-to-InputStream load through an OkHttp-backed loader. Glide calls both methods while
 * building its singleton, so changes here apply only when that instance is created.
 */
package com.galvito.appkit.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Memory cache and bitmap pool are 20% larger than Glide's calculated defaults.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // For example, a computed size of 100 MB becomes 120 MB; the cast to long drops any
        // fractional byte.
        builder.setMemoryCache(new LruResourceCache((long) ((calculator.getMemoryCacheSize() * 1.2))));
        builder.setBitmapPool(new LruBitmapPool((long) ((calculator.getBitmapPoolSize() * 1.2))));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // replace, rather than append, removes the existing GlideUrl loaders so that OkHttp
        // performs the network image fetches.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory());

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for further module declarations.
        return false;
    }

}
