/*
 * Builds EditProfileInfoViewModel for Dagger from two providers, one for the profile patch use
 * case and one for the SavedStateHandle. The constructor and create only keep the providers. Each
 * get call reads both providers and passes the values to newInstance, so every call returns a
 * separate view model.
 */
package com.dorrivan.kream.ui.setting.profileinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileInfoViewModelFactory implements Factory<EditProfileInfoViewModel> {
  public final Provider<PatchMeUseCase> patchMeUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditProfileInfoViewModelFactory(Provider<PatchMeUseCase> patchMeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.patchMeUseCaseProvider = patchMeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditProfileInfoViewModel get() {
    // The patch use case is fetched before the SavedStateHandle, matching the constructor's
    // parameter order.
    return newInstance(patchMeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry Dagger calls to obtain the factory; each call wraps the given providers in a new
   * factory.
   */
  public static EditProfileInfoViewModelFactory create(Provider<PatchMeUseCase> patchMeUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditProfileInfoViewModelFactory(patchMeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, without going through
   * providers.
   */
  public static EditProfileInfoViewModel newInstance(PatchMeUseCase patchMeUseCase,
      SavedStateHandle savedStateHandle) {
    return new EditProfileInfoViewModel(patchMeUseCase, savedStateHandle);
  }
}
