/*
 * Builds PostMediaVideosUploadVodSessionUseCase objects. get() takes a MediaApi2 from
 * uploadServiceProvider and constructs the use case through newInstance. It then passes the object
 * and a NotificationView to UseCase_MembersInjector.injectApplication before returning it. Unlike
 * the image-upload factory, which also takes a MediaApi2, this class calls UseCase_MembersInjector
 * rather than FlowUseCase_MembersInjector.
 */
package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.MediaApi2;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostMediaVideosUploadVodSessionUseCaseFactory implements Factory<PostMediaVideosUploadVodSessionUseCase> {
  /**
   * Read once per get() call. Whether instances share a MediaApi2 depends on this provider.
   */
  public final Provider<MediaApi2> uploadServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PostMediaVideosUploadVodSessionUseCaseFactory(Provider<MediaApi2> uploadServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMediaVideosUploadVodSessionUseCase get() {
    PostMediaVideosUploadVodSessionUseCase instance = newInstance(uploadServiceProvider.get());
    // Comes after construction, so the use case's constructor cannot depend on this value.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostMediaVideosUploadVodSessionUseCaseFactory create(
      Provider<MediaApi2> uploadServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PostMediaVideosUploadVodSessionUseCaseFactory(uploadServiceProvider, appComponentProvider);
  }

  /**
   * Skips member injection. A use case built this way has had no NotificationView passed through
   * injectApplication.
   */
  public static PostMediaVideosUploadVodSessionUseCase newInstance(MediaApi2 uploadService) {
    return new PostMediaVideosUploadVodSessionUseCase(uploadService);
  }
}
