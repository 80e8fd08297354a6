/*
 * Exposes the NidOAuthLogin instance returned by AppModule.provideNidOAuthLogin, which needs no
 * inputs.
 */
package com.dorrivan.kream.di;

import com.navercorp.nid.oauth.NidOAuthLogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so this binding is not held as a singleton and every request calls the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NidOAuthLoginFactory implements Factory<NidOAuthLogin> {
  public final AppModule module;

  public NidOAuthLoginFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NidOAuthLogin get() {
    return provideNidOAuthLogin(module);
  }

  public static NidOAuthLoginFactory create(AppModule module) {
    return new NidOAuthLoginFactory(module);
  }

  public static NidOAuthLogin provideNidOAuthLogin(AppModule instance) {
    // A null result is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideNidOAuthLogin());
  }
}
