package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member of an existing PostMediaVideosUploadUseCase through
 * UseCase_MembersInjector. The ChuckerApiService must already have been passed to the constructor.
 */
@e_2
@s_2
public final class PostMediaVideosUploadUseCaseMembersInjector implements g_2<PostMediaVideosUploadUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PostMediaVideosUploadUseCaseMembersInjector(
      c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMediaVideosUploadUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<PostMediaVideosUploadUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PostMediaVideosUploadUseCaseMembersInjector(appComponentProvider);
  }
}
