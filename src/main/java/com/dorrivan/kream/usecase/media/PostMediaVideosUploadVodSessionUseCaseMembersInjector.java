package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member on an existing PostMediaVideosUploadVodSessionUseCase.
 * Constructor arguments are left as given. Each call asks appComponentProvider for a value once.
 */
@e_2
@s_2
public final class PostMediaVideosUploadVodSessionUseCaseMembersInjector implements g_2<PostMediaVideosUploadVodSessionUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PostMediaVideosUploadVodSessionUseCaseMembersInjector(
      c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMediaVideosUploadVodSessionUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<PostMediaVideosUploadVodSessionUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PostMediaVideosUploadVodSessionUseCaseMembersInjector(appComponentProvider);
  }
}
