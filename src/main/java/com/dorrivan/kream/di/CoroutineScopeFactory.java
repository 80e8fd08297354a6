/*
 * Exposes the CoroutineScope returned by AppModule.provideAppScope, with no other inputs. get()
 * forwards to the static method, which null-checks the result.
 */
package com.dorrivan.kream.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * The module is the only dependency, because this binding needs no Context or other provider.
   */
  public final AppModule module;

  public CoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // No scope is cached here, so each call reaches the module again.
    return provideCoroutineScope(module);
  }

  public static CoroutineScopeFactory create(AppModule module) {
    return new CoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope());
  }
}
