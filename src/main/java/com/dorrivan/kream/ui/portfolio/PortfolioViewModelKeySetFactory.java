/*
 * Supplies PortfolioViewModel's key string as a Dagger Factory<String> for Hilt's view model key
 * set, reading it from PortfolioViewModelModule; one stateless instance is shared through
 * InstanceHolder.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PortfolioViewModelKeySetFactory implements Factory<String> {

  @Override
  public String get() {
    return provideKeySet();
  }

  public static PortfolioViewModelKeySetFactory create() {
    return PortfolioViewModelKeySetFactory.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws rather than letting a null key into the set if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PortfolioViewModelModule.PortfolioViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so create never builds more than one instance.
     */
    public static final PortfolioViewModelKeySetFactory INSTANCE = new PortfolioViewModelKeySetFactory();

    public static PortfolioViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
