/*
 * Supplies an existing PostShipmentUseCase with its NotificationView, delegating to
 * FlowUseCase_MembersInjector.injectApplication. This is the same step PostShipmentUseCase_Factory
 * performs after construction.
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
public final class PostShipmentUseCase_MembersInjector implements MembersInjector<PostShipmentUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public PostShipmentUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<PostShipmentUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new PostShipmentUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(PostShipmentUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}
