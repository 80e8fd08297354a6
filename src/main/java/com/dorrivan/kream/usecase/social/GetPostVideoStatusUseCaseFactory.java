/*
 * Supplies GetPostVideoStatusUseCase objects by constructing each one with the SocialApi from
 * dataSourceProvider, then passing the NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication. Both steps run on every get() call, and nothing
 * is cached between calls.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import api.SocialApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPostVideoStatusUseCaseFactory implements Factory<GetPostVideoStatusUseCase> {
  /**
   * Source of the SocialApi given to the constructor; it is read once per get() call, with no null
   * check made here.
   */
  public final Provider<SocialApi> dataSourceProvider;

  public final Provider<NotificationView> appProvider;

  public GetPostVideoStatusUseCaseFactory(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GetPostVideoStatusUseCase get() {
    // The constructor runs before injectApplication, so the NotificationView is not yet available
    // while the object is being built.
    GetPostVideoStatusUseCase instance = newInstance(dataSourceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static GetPostVideoStatusUseCaseFactory create(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    return new GetPostVideoStatusUseCaseFactory(dataSourceProvider, appProvider);
  }

  /**
   * Skips the injectApplication step, so a caller using this alone gets an object that
   * GetPostVideoStatusUseCaseMembersInjector has not yet processed.
   */
  public static GetPostVideoStatusUseCase newInstance(SocialApi dataSource) {
    return new GetPostVideoStatusUseCase(dataSource);
  }
}
