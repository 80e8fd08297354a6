/*
 * Runs only the member-injection step on a PostMediaImagesUseCase that already exists. It takes a
 * NotificationView from appComponentProvider and passes it through
 * FlowUseCase_MembersInjector.injectApplication, the same call PostMediaImagesUseCaseFactory.get()
 * makes after construction.
 */
package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostMediaImagesUseCaseMembersInjector implements MembersInjector<PostMediaImagesUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PostMediaImagesUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMediaImagesUseCase instance) {
    // The provider is queried on each call. Injecting the same instance twice can therefore pass
    // two different NotificationView values if the provider does not return a shared one.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static MembersInjector<PostMediaImagesUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PostMediaImagesUseCaseMembersInjector(appComponentProvider);
  }
}
