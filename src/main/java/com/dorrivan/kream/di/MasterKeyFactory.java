/*
 * Supplies a MasterKey, the type that several factories here take as input, obtained from
 * AppModule.provideMasterKey with the application Context.
 */
package com.dorrivan.kream.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MasterKeyFactory implements Factory<MasterKey> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public MasterKeyFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterKey get() {
    // The key is requested from the module again on each call, because this class holds no key of
    // its own.
    return provideMasterKey(module, contextProvider.get());
  }

  public static MasterKeyFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new MasterKeyFactory(module, contextProvider);
  }

  public static MasterKey provideMasterKey(AppModule instance, Context context) {
    // A null key is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterKey(context));
  }
}
