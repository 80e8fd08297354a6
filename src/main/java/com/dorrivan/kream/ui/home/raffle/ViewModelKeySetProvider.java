package com.dorrivan.kream.ui.home.raffle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
  /**
   * Stateless, so every call returns the one shared instance instead of allocating.
   */
  public static ViewModelKeySetProvider create() {
    return ViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null from KeyModule.provide is rejected here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(RaffleViewModelHiltModule.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * INSTANCE is created when the holder class is first used, that is, on the first create or
   * getInstance call.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
