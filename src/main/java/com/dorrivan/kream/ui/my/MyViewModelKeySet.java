/*
 * Supplies, as a Dagger factory, the string key under which MyViewModel is registered among Hilt
 * view models. create returns one shared instance from a nested holder class. get delegates to
 * provideKeySet, which reads the key from MyViewModelModule and rejects a null result.
 */
package com.dorrivan.kream.ui.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyViewModelKeySet implements Factory<String> {

  /** Returns the shared instance of this factory. */
  public static MyViewModelKeySet create() {
    return MyViewModelKeySetHolder.getInstance();
  }

  /** Returns the {@link String} keyset contents. */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(MyViewModelModule.MyViewModelKeyProvider.viewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  // Holds the shared instance.
  public static final class MyViewModelKeySetHolder {
    /**
     * Java initialises the holder class on first use, so this instance is created the first time
     * create runs and is reused afterwards.
     */
    public static final MyViewModelKeySet INSTANCE = new MyViewModelKeySet();

    public static MyViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
