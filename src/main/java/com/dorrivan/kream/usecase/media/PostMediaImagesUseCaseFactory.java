package com.dorrivan.kream.usecase.media;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import mediaapi.MediaApi2;

import or.c_2;

/**
 * Builds a PostMediaImagesUseCase from the two providers it is given. It keeps no instance, so
 * every get() returns a new object.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostMediaImagesUseCaseFactory implements Factory<PostMediaImagesUseCase> {
  public final c_2<MediaApi2> uploadServiceProvider;

  public final c_2<NotificationView> appComponentProvider;

  public PostMediaImagesUseCaseFactory(c_2<MediaApi2> uploadServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMediaImagesUseCase get() {
    // The constructor runs first because the application member can only be set on an object that
    // exists. FlowUseCase_MembersInjector sets it afterwards.
    PostMediaImagesUseCase instance = newInstance(uploadServiceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostMediaImagesUseCaseFactory create(c_2<MediaApi2> uploadServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    return new PostMediaImagesUseCaseFactory(uploadServiceProvider, appComponentProvider);
  }

  public static PostMediaImagesUseCase newInstance(MediaApi2 uploadService) {
    return new PostMediaImagesUseCase(uploadService);
  }
}
