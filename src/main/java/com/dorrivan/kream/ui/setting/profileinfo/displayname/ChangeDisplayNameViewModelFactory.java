/*
 * Builds ChangeDisplayNameViewModel for the dependency graph. It holds a provider for
 * PatchMeUseCase, and each get pulls a use case from that provider and hands it to newInstance,
 * which runs the constructor.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname;

import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeDisplayNameViewModelFactory implements Factory<ChangeDisplayNameViewModel> {
   public final Provider<PatchMeUseCase> patchMeUseCaseProvider;

   public ChangeDisplayNameViewModelFactory(Provider<PatchMeUseCase> patchMeUseCaseProvider) {
      this.patchMeUseCaseProvider = patchMeUseCaseProvider;
   }

   public static ChangeDisplayNameViewModelFactory create(Provider<PatchMeUseCase> patchMeUseCaseProvider) {
      return new ChangeDisplayNameViewModelFactory(patchMeUseCaseProvider);
   }

   public static ChangeDisplayNameViewModel newInstance(PatchMeUseCase patchMeUseCase) {
      return new ChangeDisplayNameViewModel(patchMeUseCase);
   }

   @Override
   public ChangeDisplayNameViewModel get() {
      // Each call returns a new ViewModel and asks the provider again. Whether the use case
      // instance is shared depends on how PatchMeUseCase is bound.
      return newInstance(this.patchMeUseCaseProvider.get());
   }
}
