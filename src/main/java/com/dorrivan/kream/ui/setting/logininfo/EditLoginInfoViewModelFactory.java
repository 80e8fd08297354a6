/*
 * Builds EditLoginInfoViewModel instances for Dagger from five use-case providers. The constructor
 * only stores the providers. get pulls one value from each, in constructor order, and hands them
 * to newViewModel, which calls the view model constructor directly. newInstance wraps the given
 * providers in a new factory, so each call yields a distinct factory object.
 */
package com.dorrivan.kream.ui.setting.logininfo;

import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditLoginInfoViewModelFactory implements Factory<EditLoginInfoViewModel> {
  /**
   * Each provider is read only inside get, so whether view models share use-case instances depends
   * on what the provider returns on each call.
   */
  public final Provider<GetMeUseCase> getMeUseCaseProvider;

  public final Provider<GetIdentificationCheck> getIdentificationCheckProvider;

  public final Provider<PostIdentificationConfirmUseCase> postIdentificationConfirmUseCaseProvider;

  public final Provider<PatchMeUseCase> patchMeUseCaseProvider;

  public final Provider<PostLogoutUseCase> postLogoutUseCaseProvider;

  public EditLoginInfoViewModelFactory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetIdentificationCheck> getIdentificationCheckProvider,
      Provider<PostIdentificationConfirmUseCase> postIdentificationConfirmUseCaseProvider,
      Provider<PatchMeUseCase> patchMeUseCaseProvider,
      Provider<PostLogoutUseCase> postLogoutUseCaseProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getIdentificationCheckProvider = getIdentificationCheckProvider;
    this.postIdentificationConfirmUseCaseProvider = postIdentificationConfirmUseCaseProvider;
    this.patchMeUseCaseProvider = patchMeUseCaseProvider;
    this.postLogoutUseCaseProvider = postLogoutUseCaseProvider;
  }

  @Override
  public EditLoginInfoViewModel get() {
    // Providers are queried on every call, not at construction, so a failure in any provider
    // surfaces here. The argument order must match newViewModel's parameter list, which mirrors
    // the view model constructor: profile read, identification check, identification confirm,
    // profile patch, logout.
    return newViewModel(getMeUseCaseProvider.get(), getIdentificationCheckProvider.get(), postIdentificationConfirmUseCaseProvider.get(), patchMeUseCaseProvider.get(), postLogoutUseCaseProvider.get());
  }

  public static EditLoginInfoViewModelFactory newInstance(
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetIdentificationCheck> getIdentificationCheckProvider,
      Provider<PostIdentificationConfirmUseCase> postIdentificationConfirmUseCaseProvider,
      Provider<PatchMeUseCase> patchMeUseCaseProvider,
      Provider<PostLogoutUseCase> postLogoutUseCaseProvider) {
    return new EditLoginInfoViewModelFactory(getMeUseCaseProvider, getIdentificationCheckProvider, postIdentificationConfirmUseCaseProvider, patchMeUseCaseProvider, postLogoutUseCaseProvider);
  }

  /**
   * Static path that needs no factory instance, for callers that already hold all five use cases
   * and want no providers.
   */
  public static EditLoginInfoViewModel newViewModel(GetMeUseCase getMeUseCase,
      GetIdentificationCheck getIdentificationCheck,
      PostIdentificationConfirmUseCase postIdentificationConfirmUseCase,
      PatchMeUseCase patchMeUseCase, PostLogoutUseCase postLogoutUseCase) {
    return new EditLoginInfoViewModel(getMeUseCase, getIdentificationCheck, postIdentificationConfirmUseCase, patchMeUseCase, postLogoutUseCase);
  }
}
