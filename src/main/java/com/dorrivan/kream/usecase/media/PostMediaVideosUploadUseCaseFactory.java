/*
 * Builds PostMediaVideosUploadUseCase objects. get() passes a ChuckerApiService from
 * videoUploadServiceProvider to the constructor through newInstance. It then gives the instance a
 * NotificationView through UseCase_MembersInjector.injectApplication and returns it. Providers are
 * queried only inside get(), never in the constructor or in create().
 */
package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.ChuckerApiService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostMediaVideosUploadUseCaseFactory implements Factory<PostMediaVideosUploadUseCase> {
  /**
   * Supplies the only constructor argument of PostMediaVideosUploadUseCase. A new lookup happens
   * for every instance that get() builds.
   */
  public final Provider<ChuckerApiService> videoUploadServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PostMediaVideosUploadUseCaseFactory(
      Provider<ChuckerApiService> videoUploadServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.videoUploadServiceProvider = videoUploadServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMediaVideosUploadUseCase get() {
    PostMediaVideosUploadUseCase instance = newInstance(videoUploadServiceProvider.get());
    // Calls UseCase_MembersInjector, not the FlowUseCase_MembersInjector helper that the
    // image-upload factory uses. A change to either helper therefore reaches a different set of
    // use cases.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostMediaVideosUploadUseCaseFactory create(
      Provider<ChuckerApiService> videoUploadServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PostMediaVideosUploadUseCaseFactory(videoUploadServiceProvider, appComponentProvider);
  }

  /**
   * Returns a constructed object with no NotificationView passed in; only get() adds that step.
   */
  public static PostMediaVideosUploadUseCase newInstance(ChuckerApiService videoUploadService) {
    return new PostMediaVideosUploadUseCase(videoUploadService);
  }
}
