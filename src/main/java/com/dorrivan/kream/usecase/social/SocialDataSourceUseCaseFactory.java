/*
 * Produces GetFeedByTagUseCase objects, whatever the class name suggests. get() constructs one
 * with the SocialApi from dataSourceProvider, then passes the NotificationView from appProvider to
 * UseCase_MembersInjector.injectApplication. Because no reference is kept, every call yields a new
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
public final class SocialDataSourceUseCaseFactory implements Factory<GetFeedByTagUseCase> {
  /**
   * Provides the SocialApi for the constructor; it is asked once per get() call.
   */
  public final Provider<SocialApi> dataSourceProvider;

  public final Provider<NotificationView> appProvider;

  public SocialDataSourceUseCaseFactory(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GetFeedByTagUseCase get() {
    // Ordering matters: injectApplication needs the constructed object, so it runs only after
    // newInstance returns.
    GetFeedByTagUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialDataSourceUseCaseFactory create(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceUseCaseFactory(dataSourceProvider, appProvider);
  }

  /**
   * Returns a GetFeedByTagUseCase without its NotificationView step applied.
   */
  public static GetFeedByTagUseCase newInstance(SocialApi dataSource) {
    return new GetFeedByTagUseCase(dataSource);
  }
}
