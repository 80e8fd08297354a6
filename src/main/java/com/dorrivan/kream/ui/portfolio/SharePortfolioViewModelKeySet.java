/*
 * Supplies the share portfolio view model's key string as a Dagger factory, delegating to the key
 * module's provider method.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.ScopeMetadata;

import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SharePortfolioViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SharePortfolioViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Throws if the module method returns null, so callers never see a null key.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(SharePortfolioViewModelModule.SharePortfolioViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Holds one shared factory, created when the holder class is first touched through create().
   */
  public static final class InstanceHolder {
    public static final SharePortfolioViewModelKeySet INSTANCE = new SharePortfolioViewModelKeySet();

    public static SharePortfolioViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
