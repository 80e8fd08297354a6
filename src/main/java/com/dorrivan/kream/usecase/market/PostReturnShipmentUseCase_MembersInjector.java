/*
 * Implements Dagger's MembersInjector for PostReturnShipmentUseCase. injectMembers resolves a
 * NotificationView and forwards it, with the existing instance, to
 * FlowUseCase_MembersInjector.injectApplication, matching the step
 * PostReturnShipmentUseCase_Factory takes after its constructor call.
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
public final class PostReturnShipmentUseCase_MembersInjector implements MembersInjector<PostReturnShipmentUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public PostReturnShipmentUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<PostReturnShipmentUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new PostReturnShipmentUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(PostReturnShipmentUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}
