/*
 * Supplies a Play Core ReviewManager built by AppModule.provideReviewManager from the application
 * Context. get() resolves the Context on every call, and the module result is null-checked.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded here as metadata only, and this class does not store the
 * ReviewManager it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReviewManagerFactory implements Factory<com.google.android.play.core.review.ReviewManager> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public ReviewManagerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.google.android.play.core.review.ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }

  public static ReviewManagerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ReviewManagerFactory(module, contextProvider);
  }

  public static com.google.android.play.core.review.ReviewManager provideReviewManager(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null
    // ReviewManager be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
