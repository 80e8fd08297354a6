package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member on an existing PostMediaImagesUseCase. The upload service is a
 * constructor argument and is not touched here.
 */
@e_2
@s_2
public final class PostMediaImagesUseCaseMembersInjector implements g_2<PostMediaImagesUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public PostMediaImagesUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(PostMediaImagesUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<PostMediaImagesUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new PostMediaImagesUseCaseMembersInjector(appComponentProvider);
  }
}
