/*
 * Image-loader module that tunes the loader when it is built. It sets the memory cache size and,
 * on older platform levels only, routes image URL loading through an OkHttp loader created with a
 * TLS setting from RetroConnect.
 */
package com.melbera;

import android.content.Context;
import android.os.Build;

import cache.SizedMemoryCache;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.melbera.model.api.RetroConnect;

import imageloader.ComponentRegistry;
import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;

import java.io.InputStream;

import modules.ImageModule;

import urls.ImageUrl;

/**
 * custom glide module
 */
public class GlideConfiguration extends ImageModule {


  @Override
  public void applyOptions(Context context, ImageLoaderBuilder builder) {
    // Caps the in-memory cache at 10 * 1024 * 1024 = 10,485,760.
    builder.memoryCache = new SizedMemoryCache(10 * 1024 * 1024);
  }


  @Override
  public void registerComponents(Context context, ImageLoader glide, ComponentRegistry registry) {
    // Only platform levels below LOLLIPOP_MR1 (API 22) get the OkHttp loader. Newer levels keep
    // the loader's default URL handling.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
      registry.registerLoader(ImageUrl.class, InputStream.class,
          new OkHttpUrlLoader.Factory(RetroConnect.getInstance().getGlideTlsOverride()));
    }

  }
}
