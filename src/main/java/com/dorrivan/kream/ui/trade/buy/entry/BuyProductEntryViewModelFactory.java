/*
 * Builds BuyProductEntryViewModel for Dagger, taking its only dependency, a SavedStateHandle, from
 * a provider.
 */
package com.dorrivan.kream.ui.trade.buy.entry;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyProductEntryViewModelFactory implements Factory<BuyProductEntryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BuyProductEntryViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call makes a new ViewModel with a handle fetched at that moment; nothing is cached here.
   */
  @Override
  public BuyProductEntryViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BuyProductEntryViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BuyProductEntryViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold a handle skip the provider; get() also routes through here, so
   * both paths build the ViewModel the same way.
   */
  public static BuyProductEntryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BuyProductEntryViewModel(savedStateHandle);
  }
}
