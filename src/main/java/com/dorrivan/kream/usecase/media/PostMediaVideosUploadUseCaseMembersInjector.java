/*
 * Runs only the injectApplication step on an existing PostMediaVideosUploadUseCase. It uses
 * UseCase_MembersInjector, the same helper PostMediaVideosUploadUseCaseFactory.get() calls after
 * construction. The object must already be built, since this class never constructs one.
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
public final class PostMediaVideosUploadUseCaseMembersInjector implements MembersInjector<PostMediaVideosUploadUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public PostMediaVideosUploadUseCaseMembersInjector(
      Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMediaVideosUploadUseCase instance) {
    // Asks appComponentProvider for a value on every call. Repeated injection into one instance
    // can replace what an earlier call passed in.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<PostMediaVideosUploadUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new PostMediaVideosUploadUseCaseMembersInjector(appComponentProvider);
  }
}
