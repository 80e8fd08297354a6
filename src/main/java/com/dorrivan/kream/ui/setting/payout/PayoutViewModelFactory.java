/*
 * Builds PayoutViewModel for Dagger from three providers: the bank-list use case, the
 * payout-posting use case and the SavedStateHandle. The constructor and create only store the
 * providers. get reads one value from each provider and passes them to newInstance, so every get
 * call constructs a separate view model.
 */
package com.dorrivan.kream.ui.setting.payout;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.app.GetBanksUseCase;
import com.dorrivan.kream.usecase.user.PostPayoutsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayoutViewModelFactory implements Factory<PayoutViewModel> {
  public final Provider<GetBanksUseCase> getBanksUseCaseProvider;

  public final Provider<PostPayoutsUseCase> postPayoutsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PayoutViewModelFactory(Provider<GetBanksUseCase> getBanksUseCaseProvider,
      Provider<PostPayoutsUseCase> postPayoutsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getBanksUseCaseProvider = getBanksUseCaseProvider;
    this.postPayoutsUseCaseProvider = postPayoutsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PayoutViewModel get() {
    // Providers are read in constructor-parameter order; if one throws, the view model is not
    // constructed.
    return newInstance(getBanksUseCaseProvider.get(), postPayoutsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry Dagger calls to obtain the factory; it creates a new factory around the given
   * providers on each call.
   */
  public static PayoutViewModelFactory create(
      Provider<GetBanksUseCase> getBanksUseCaseProvider,
      Provider<PostPayoutsUseCase> postPayoutsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PayoutViewModelFactory(getBanksUseCaseProvider, postPayoutsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies, skipping the providers.
   */
  public static PayoutViewModel newInstance(GetBanksUseCase getBanksUseCase,
      PostPayoutsUseCase postPayoutsUseCase, SavedStateHandle savedStateHandle) {
    return new PayoutViewModel(getBanksUseCase, postPayoutsUseCase, savedStateHandle);
  }
}
