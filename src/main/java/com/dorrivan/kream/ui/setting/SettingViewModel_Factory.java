/*
 * Builds SettingViewModel instances, each constructed with a PostLogoutUseCase taken from the
 * stored provider. get asks the provider again on every call, so whether instances share a use
 * case depends on that provider. newInstance is the bare constructor call and needs no provider.
 */
package com.dorrivan.kream.ui.setting;

import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
    public final Provider<PostLogoutUseCase> postLogoutUseCaseProvider;
  
    public SettingViewModel_Factory(Provider<PostLogoutUseCase> postLogoutUseCaseProvider) {
      this.postLogoutUseCaseProvider = postLogoutUseCaseProvider;
    }
  
    @Override
    public SettingViewModel get() {
      return newInstance(postLogoutUseCaseProvider.get());
    }
  
    public static SettingViewModel_Factory create(
        Provider<PostLogoutUseCase> postLogoutUseCaseProvider) {
      return new SettingViewModel_Factory(postLogoutUseCaseProvider);
    }
  
    public static SettingViewModel newInstance(PostLogoutUseCase postLogoutUseCase) {
      return new SettingViewModel(postLogoutUseCase);
    }
}
