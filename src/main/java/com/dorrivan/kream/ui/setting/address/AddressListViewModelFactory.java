/*
 * Builds AddressListViewModel from GetAddressesUseCase, PostDefaultAddressesUseCase,
 * DeleteAddressUseCase and a SavedStateHandle. create only stores the four providers; get pulls
 * one value from each and hands them to newInstance, which calls the constructor. Because
 * providers are kept rather than values, every get asks each provider again, so whether instances
 * are shared depends on how the providers were bound.
 */
package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.user.DeleteAddressUseCase;
import com.dorrivan.kream.usecase.user.GetAddressesUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListViewModelFactory implements Factory<AddressListViewModel> {
  /**
   * The four provider fields are assigned once in the constructor and read again on every get
   * call.
   */
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final Provider<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider;

  public final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddressListViewModelFactory(Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.postDefaultAddressesUseCaseProvider = postDefaultAddressesUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Arguments are fetched left to right in constructor order; if any provider throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(getAddressesUseCaseProvider.get(), postDefaultAddressesUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddressListViewModelFactory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider,
      Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressListViewModelFactory(getAddressesUseCaseProvider, postDefaultAddressesUseCaseProvider, deleteAddressUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it skips the providers entirely
   * and always builds a new instance.
   */
  public static AddressListViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      PostDefaultAddressesUseCase postDefaultAddressesUseCase,
      DeleteAddressUseCase deleteAddressUseCase, SavedStateHandle savedStateHandle) {
    return new AddressListViewModel(getAddressesUseCase, postDefaultAddressesUseCase, deleteAddressUseCase, savedStateHandle);
  }
}
