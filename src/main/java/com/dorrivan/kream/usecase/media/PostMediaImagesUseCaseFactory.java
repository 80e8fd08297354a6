/*
 * Builds PostMediaImagesUseCase objects on request. get() takes a MediaApi2 from
 * uploadServiceProvider and constructs the use case through newInstance. It then passes the new
 * object and a NotificationView to FlowUseCase_MembersInjector.injectApplication before returning
 * it. Construction has to come first, because member injection needs an object that already
 * exists.
 */
package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.MediaApi2;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostMediaImagesUseCaseFactory implements Factory<PostMediaImagesUseCase> {
  /**
   * Looked up on every get() call. Whether calls share one MediaApi2 depends on the provider
   * passed in.
   */
  public final Provider<MediaApi2> uploadServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PostMediaImagesUseCaseFactory(Provider<MediaApi2> uploadServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMediaImagesUseCase get() {
    PostMediaImagesUseCase instance = newInstance(uploadServiceProvider.get());
    // Runs after the constructor, so the constructor cannot rely on the value that
    // injectApplication supplies.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and does not call them; no lookup happens until get().
   */
  public static PostMediaImagesUseCaseFactory create(Provider<MediaApi2> uploadServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PostMediaImagesUseCaseFactory(uploadServiceProvider, appComponentProvider);
  }

  /**
   * Runs the constructor step only, so a caller that uses this directly skips the
   * injectApplication step.
   */
  public static PostMediaImagesUseCase newInstance(MediaApi2 uploadService) {
    return new PostMediaImagesUseCase(uploadService);
  }
}
