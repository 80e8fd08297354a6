/*
 * Produces GetProfileFeedUseCase objects, whatever the class name suggests. Each get() call
 * constructs one from the SocialApi in dataSourceProvider and then gives it the NotificationView
 * from appProvider through UseCase_MembersInjector.injectApplication. No instance is retained
 * between calls.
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
public final class SocialDataSourceItem3Factory implements Factory<GetProfileFeedUseCase> {
  /**
   * Supplies the sole constructor argument; there is no null check here before it reaches the
   * constructor.
   */
  public final Provider<SocialApi> dataSourceProvider;

  public final Provider<NotificationView> appProvider;

  public SocialDataSourceItem3Factory(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appProvider = appProvider;
  }

  @Override
  public GetProfileFeedUseCase get() {
    // Injection must follow construction because injectApplication takes the built instance as its
    // target.
    GetProfileFeedUseCase instance = newInstance(dataSourceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    return instance;
  }

  public static SocialDataSourceItem3Factory create(Provider<SocialApi> dataSourceProvider,
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceItem3Factory(dataSourceProvider, appProvider);
  }

  /**
   * Leaves out the NotificationView step, which SocialDataSourceItem3MembersInjector or get()
   * provides.
   */
  public static GetProfileFeedUseCase newInstance(SocialApi dataSource) {
    return new GetProfileFeedUseCase(dataSource);
  }
}
