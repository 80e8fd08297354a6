/*
 * Builds PostWatchHistoriesUseCase objects from the SocialApi in dataSourceProvider and then
 * passes the NotificationView from appProvider to UseCase_MembersInjector.injectApplication.
 * Unlike the flow-based use cases elsewhere in this package, this one goes through
 * UseCase_MembersInjector, and its members injector uses the same helper. Every get() call
 * produces a new object.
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
public final class PostWatchHistoriesUseCaseFactory implements Factory<PostWatchHistoriesUseCase> {
  /**
   * Read once per get() call to supply the constructor argument.
   */
  public final Provider<SocialApi> dataSourceProvider;

  public final Provider<NotificationView> appProvider;

  public PostWatchHistoriesUseCaseFactory(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PostWatchHistoriesUseCase get() {
    // The object must exist before UseCase_MembersInjector can be given it, so the constructor
    // cannot use the NotificationView.
    PostWatchHistoriesUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static PostWatchHistoriesUseCaseFactory create(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    return new PostWatchHistoriesUseCaseFactory(dataSourceProvider, appProvider);
  }

  /**
   * Skips UseCase_MembersInjector; the object has not yet received its NotificationView.
   */
  public static PostWatchHistoriesUseCase newInstance(SocialApi dataSource) {
    return new PostWatchHistoriesUseCase(dataSource);
  }
}
