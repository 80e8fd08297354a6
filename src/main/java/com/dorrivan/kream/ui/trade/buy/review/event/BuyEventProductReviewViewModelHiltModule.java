/*
 * Registers BuyEventProductReviewViewModel with Hilt's view model lookup in two parts. A binding
 * in the view model component puts the view model into a string-keyed map. A provider in the
 * activity-retained component adds the same string to a key set.
 */
package com.dorrivan.kream.ui.trade.buy.review.event;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyEventProductReviewViewModel.class
)
public final class BuyEventProductReviewViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * This StringKey must equal the string provideViewModelKey returns, since the key set entry
     * names which map entry may be built.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BuyEventProductReviewViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel";
    }
  }
}
