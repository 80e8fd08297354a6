/*
 * Despite its class name, this factory produces GetPostsVideosUseCase: get() constructs one with
 * the SocialApi from dataSourceProvider, then hands the NotificationView from appProvider to
 * UseCase_MembersInjector.injectApplication. Nothing is cached, so each get() call builds a new
 * object.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import api.SocialApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialDataSourceItem2Factory implements Factory<GetPostsVideosUseCase> {
  /**
   * Provides the SocialApi for the GetPostsVideosUseCase constructor; it is queried on every get()
   * call.
   */
  public final Provider<SocialApi> dataSourceProvider;

  public final Provider<NotificationView> appProvider;

  public SocialDataSourceItem2Factory(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GetPostsVideosUseCase get() {
    // Construction precedes injection, so the NotificationView is set only after the constructor
    // has returned.
    GetPostsVideosUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialDataSourceItem2Factory create(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceItem2Factory(dataSourceProvider, appProvider);
  }

  /**
   * Returns a GetPostsVideosUseCase that has not been through UseCase_MembersInjector.
   */
  public static GetPostsVideosUseCase newInstance(SocialApi dataSource) {
    return new GetPostsVideosUseCase(dataSource);
  }
}
