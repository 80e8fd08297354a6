/*
 * Builds EditAddressViewModel from PostAddressUseCase, PostDefaultAddressesUseCase and a
 * SavedStateHandle. The constructor and create only store the providers; get reads each provider
 * once per call and passes the values to newInstance, which invokes the constructor.
 */
package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.user.PostAddressUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditAddressViewModelFactory implements Factory<EditAddressViewModel> {
  /**
   * Kept as providers so each get call obtains its values at that moment rather than at factory
   * construction.
   */
  public final Provider<PostAddressUseCase> postAddressUseCaseProvider;

  public final Provider<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditAddressViewModelFactory(Provider<PostAddressUseCase> postAddressUseCaseProvider,
      Provider<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.postAddressUseCaseProvider = postAddressUseCaseProvider;
    this.postDefaultAddressesUseCaseProvider = postDefaultAddressesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditAddressViewModel get() {
    // Order must follow the EditAddressViewModel constructor: post address use case, default
    // address use case, then saved state.
    return newInstance(postAddressUseCaseProvider.get(), postDefaultAddressesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EditAddressViewModelFactory create(
      Provider<PostAddressUseCase> postAddressUseCaseProvider,
      Provider<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditAddressViewModelFactory(postAddressUseCaseProvider, postDefaultAddressesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model directly from given dependencies without touching the providers; each call
   * makes a new instance.
   */
  public static EditAddressViewModel newInstance(PostAddressUseCase postAddressUseCase,
      PostDefaultAddressesUseCase postDefaultAddressesUseCase,
      SavedStateHandle savedStateHandle) {
    return new EditAddressViewModel(postAddressUseCase, postDefaultAddressesUseCase, savedStateHandle);
  }
}
