/*
 * Supplies the Coil ImageLoader built by AppModule.provideImageLoader from the application
 * Context. get() resolves the Context and defers to the static method.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageLoaderFactory implements Factory<ImageLoader> {
  public final AppModule module;

  /**
   * The metadata above marks this as the ApplicationContext, so the loader is built from the
   * application context rather than an Activity context.
   */
  public final javax.inject.Provider<Context> contextProvider;

  public ImageLoaderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module, contextProvider.get());
  }

  public static ImageLoaderFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader provideImageLoader(AppModule instance, Context context) {
    // The null check fails provision if the module returns no loader.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context));
  }
}
