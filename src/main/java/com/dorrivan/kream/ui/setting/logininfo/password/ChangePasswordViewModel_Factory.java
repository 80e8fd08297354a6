/*
 * Builds ChangePasswordViewModel for Dagger from a provider of the password-change use case. get()
 * pulls the use case from the provider on each call and constructs a new view model, while
 * newInstance takes a use case that is already resolved and skips the provider.
 */
package com.dorrivan.kream.ui.setting.logininfo.password;

import com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  public final Provider<PostMePasswordChangeUseCase> postMePasswordChangeUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<PostMePasswordChangeUseCase> postMePasswordChangeUseCaseProvider) {
    this.postMePasswordChangeUseCaseProvider = postMePasswordChangeUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Nothing is cached here, so two get() calls yield two view models; whether they share one use
    // case depends on the provider's scope.
    return newInstance(postMePasswordChangeUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<PostMePasswordChangeUseCase> postMePasswordChangeUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(postMePasswordChangeUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(
      PostMePasswordChangeUseCase postMePasswordChangeUseCase) {
    return new ChangePasswordViewModel(postMePasswordChangeUseCase);
  }
}
