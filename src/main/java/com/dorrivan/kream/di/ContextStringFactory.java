/*
 * Provides a String produced by AppModule.provideDeviceId from the application Context, and
 * resolves the Context from its provider on each get().
 */
package com.dorrivan.kream.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifier names, Named and ApplicationContext, set this String binding and its
 * Context input apart from other bindings of the same types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorrivan.kream.di.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ContextStringFactory implements Factory<String> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public ContextStringFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideContextString(module, contextProvider.get());
  }

  public static ContextStringFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }

  public static String provideContextString(AppModule instance, Context context) {
    // This fails with a NullPointerException if provideDeviceId returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context));
  }
}
