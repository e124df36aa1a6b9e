/*
 * Image-loader module that tunes the loader when it is built. It sets the memory cache size and,
 * on older platform levels only, routes image URL loading through an OkHttp loader created with a
 * TLS setting from RetroConnect.
 */
package com.melbera;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.melbera.model.api.RetroConnect;

import java.io.InputStream;

/**
 * custom glide module
 */
public class GlideConfiguration extends AppGlideModule {


  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // Caps the in-memory cache at 10 * 1024 * 1024 = 10,485,760.
    builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
  }


  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // Only platform levels below LOLLIPOP_MR1 (API 22) get the OkHttp loader. Newer levels keep
    // the loader's default URL handling.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
      registry.replace(GlideUrl.class, InputStream.class,
          new OkHttpUrlLoader.Factory(RetroConnect.getInstance().getGlideTlsOverride()));
    }

  }
}
