/*
 * Provides the String returned by AppModule.provideUserAgent, with no inputs, under the Named
 * qualifier.
 */
package com.dorrivan.kream.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Injection sites match on the Named qualifier, not on the String type, to receive this value.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorrivan.kream.di.Named")
@DaggerGenerated
public final class NamedStringFactory implements Factory<String> {
  public final AppModule module;

  public NamedStringFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideNamedString(module);
  }

  public static NamedStringFactory create(AppModule module) {
    return new NamedStringFactory(module);
  }

  public static String provideNamedString(AppModule instance) {
    // A null from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }
}
