/*
 * Builds GetFeedHomeUseCase objects despite its class name: the SocialApi from dataSourceProvider
 * goes to the constructor, and the NotificationView from appProvider is then passed to
 * UseCase_MembersInjector.injectApplication. Each get() call repeats both lookups and returns a
 * new object.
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
public final class SocialDataSourceItemFactory implements Factory<GetFeedHomeUseCase> {
  /**
   * Read on each get() call to obtain the SocialApi passed to the constructor.
   */
  public final Provider<SocialApi> dataSourceProvider;

  public final Provider<NotificationView> appProvider;

  public SocialDataSourceItemFactory(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GetFeedHomeUseCase get() {
    // The constructor runs first, so the NotificationView is not available during construction.
    GetFeedHomeUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialDataSourceItemFactory create(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceItemFactory(dataSourceProvider, appProvider);
  }

  /**
   * Produces an object that has not yet been through UseCase_MembersInjector.
   */
  public static GetFeedHomeUseCase newInstance(SocialApi dataSource) {
    return new GetFeedHomeUseCase(dataSource);
  }
}
