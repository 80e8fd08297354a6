package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.user.DeleteAddressUseCase;
import com.dorrivan.kream.usecase.user.GetAddressesUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds an AddressListViewModel on each get(), reading all four dependencies from their providers
 * at that moment. Sharing of use cases across view models depends on the providers' scoping, not
 * on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListViewModelFactory implements Factory<AddressListViewModel> {
  public final c_2<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final c_2<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider;

  public final c_2<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public AddressListViewModelFactory(c_2<GetAddressesUseCase> getAddressesUseCaseProvider,
      c_2<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider,
      c_2<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.postDefaultAddressesUseCaseProvider = postDefaultAddressesUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Argument order must match the AddressListViewModel constructor: get, set-default and delete
    // use cases, then the saved state handle. Swapping two use cases would fail to compile, since
    // their types differ.
    return newInstance(getAddressesUseCaseProvider.get(), postDefaultAddressesUseCaseProvider.get(), deleteAddressUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static AddressListViewModelFactory create(
      c_2<GetAddressesUseCase> getAddressesUseCaseProvider,
      c_2<PostDefaultAddressesUseCase> postDefaultAddressesUseCaseProvider,
      c_2<DeleteAddressUseCase> deleteAddressUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    return new AddressListViewModelFactory(getAddressesUseCaseProvider, postDefaultAddressesUseCaseProvider, deleteAddressUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, skipping the providers.
   */
  public static AddressListViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      PostDefaultAddressesUseCase postDefaultAddressesUseCase,
      DeleteAddressUseCase deleteAddressUseCase, SavedStateHandle savedStateHandle) {
    return new AddressListViewModel(getAddressesUseCase, postDefaultAddressesUseCase, deleteAddressUseCase, savedStateHandle);
  }
}
