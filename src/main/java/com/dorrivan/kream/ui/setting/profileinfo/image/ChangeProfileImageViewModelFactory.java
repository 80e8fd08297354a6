/*
 * Builds ChangeProfileImageViewModel for the dependency graph from two providers, one for
 * PostMediaImagesUseCase and one for PatchMeUseCase. Each get pulls one instance from each
 * provider and passes them to newInstance, which runs the constructor.
 */
package com.dorrivan.kream.ui.setting.profileinfo.image;

import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeProfileImageViewModelFactory implements Factory<ChangeProfileImageViewModel> {
   public final Provider<PatchMeUseCase> patchMeUseCaseProvider;
   public final Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;

   /**
    * Parameter order is the image-upload provider first, then the patch provider, unlike the field
    * order above. Callers of this constructor and of create must pass them in that order.
    */
   public ChangeProfileImageViewModelFactory(Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider, Provider<PatchMeUseCase> patchMeUseCaseProvider) {
      this.postMediaImagesUseCaseProvider = postMediaImagesUseCaseProvider;
      this.patchMeUseCaseProvider = patchMeUseCaseProvider;
   }

   public static ChangeProfileImageViewModelFactory create(Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider, Provider<PatchMeUseCase> patchMeUseCaseProvider) {
      return new ChangeProfileImageViewModelFactory(postMediaImagesUseCaseProvider, patchMeUseCaseProvider);
   }

   public static ChangeProfileImageViewModel newInstance(PostMediaImagesUseCase postMediaImagesUseCase, PatchMeUseCase patchMeUseCase) {
      return new ChangeProfileImageViewModel(postMediaImagesUseCase, patchMeUseCase);
   }

   @Override
   public ChangeProfileImageViewModel get() {
      // Each call returns a new ViewModel and asks both providers again. Arguments keep the
      // constructor's order: post-media use case first, patch use case second.
      return newInstance(this.postMediaImagesUseCaseProvider.get(), this.patchMeUseCaseProvider.get());
   }
}
