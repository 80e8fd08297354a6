/*
 * Dagger factory for the KeySet multibinding that returns KeyModule's ViewModel key string. create
 * hands out the single shared instance held by KeySetHolder, and get() calls provideKeySet, which
 * calls the module method and throws if that method returns null.
 */
package com.dorrivan.kream.ui.social.stylegroup.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * The Dagger Factory for {@code @HiltViewModelMap.KeySet} multibinding.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
  public static ViewModelKeySetProvider create() {
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(StyleGroupFeedListViewModelModule.KeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class KeySetHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
