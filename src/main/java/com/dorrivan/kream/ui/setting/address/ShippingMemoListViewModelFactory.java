/*
 * Builds ShippingMemoListViewModel from a GetUserShippingMemosUseCase and a SavedStateHandle.
 * create and the constructor only keep the two providers; get reads both on each call and passes
 * them to newInstance, which calls the constructor.
 */
package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingMemoListViewModelFactory implements Factory<ShippingMemoListViewModel> {
  /**
   * Stored as providers rather than values, so each get call resolves its dependencies afresh.
   */
  public final Provider<GetUserShippingMemosUseCase> getUserShippingMemosUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShippingMemoListViewModelFactory(
      Provider<GetUserShippingMemosUseCase> getUserShippingMemosUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserShippingMemosUseCaseProvider = getUserShippingMemosUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShippingMemoListViewModel get() {
    // Use case first, saved state second, matching the ShippingMemoListViewModel constructor; a
    // throwing provider aborts creation.
    return newInstance(getUserShippingMemosUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ShippingMemoListViewModelFactory create(
      Provider<GetUserShippingMemosUseCase> getUserShippingMemosUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShippingMemoListViewModelFactory(getUserShippingMemosUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction for callers holding both dependencies; the stored providers are not used.
   */
  public static ShippingMemoListViewModel newInstance(
      GetUserShippingMemosUseCase getUserShippingMemosUseCase,
      SavedStateHandle savedStateHandle) {
    return new ShippingMemoListViewModel(getUserShippingMemosUseCase, savedStateHandle);
  }
}
