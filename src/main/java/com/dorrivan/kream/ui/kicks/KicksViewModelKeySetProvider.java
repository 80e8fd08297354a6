/*
 * Provides the KicksViewModel class name to the Hilt view model key set, reading it from
 * KicksViewModelHiltModules.Keys through a single shared, stateless factory.
 */
package com.dorrivan.kream.ui.kicks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KicksViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static KicksViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null name cannot enter the set.
    return Preconditions.checkNotNullFromProvides(KicksViewModelHiltModules.Keys.viewModelClassName());
  }

  /**
   * INSTANCE is created when the holder is first loaded, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final KicksViewModelKeySetProvider INSTANCE = new KicksViewModelKeySetProvider();

    public static KicksViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
