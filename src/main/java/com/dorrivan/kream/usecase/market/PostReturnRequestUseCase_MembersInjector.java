/*
 * Handles the NotificationView step for an already constructed PostReturnRequestUseCase by passing
 * the provider's current value to FlowUseCase_MembersInjector.injectApplication, the same call
 * PostReturnRequestUseCase_Factory makes after construction.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostReturnRequestUseCase_MembersInjector implements MembersInjector<PostReturnRequestUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public PostReturnRequestUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Wraps the given provider unresolved; resolution is deferred to each injectMembers call.
   */
  public static MembersInjector<PostReturnRequestUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new PostReturnRequestUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(PostReturnRequestUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}
