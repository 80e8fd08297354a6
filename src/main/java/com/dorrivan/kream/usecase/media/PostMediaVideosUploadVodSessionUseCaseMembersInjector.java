/*
 * Runs only the UseCase_MembersInjector.injectApplication step on a
 * PostMediaVideosUploadVodSessionUseCase that has already been constructed. It mirrors the second
 * half of PostMediaVideosUploadVodSessionUseCaseFactory.get(), for instances whose constructor is
 * called elsewhere.
 */
package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostMediaVideosUploadVodSessionUseCaseMembersInjector implements MembersInjector<PostMediaVideosUploadVodSessionUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PostMediaVideosUploadVodSessionUseCaseMembersInjector(
      Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMediaVideosUploadVodSessionUseCase instance) {
        // Each call fetches a fresh value from appComponentProvider. Calling this twice on one
        // object can pass two different NotificationView values if the provider does not return a
        // shared one.
        UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  /**
   * Stores the provider without querying it.
   */
  public static MembersInjector<PostMediaVideosUploadVodSessionUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PostMediaVideosUploadVodSessionUseCaseMembersInjector(appComponentProvider);
  }
}
