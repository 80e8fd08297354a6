/*
 * Sets the NotificationView on a GetSearchHeaderUseCase that already exists. injectMembers reads
 * the stored provider and hands the value, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSearchHeaderUseCaseMembersInjector implements MembersInjector<GetSearchHeaderUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public GetSearchHeaderUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetSearchHeaderUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new GetSearchHeaderUseCaseMembersInjector(dependencyProvider);
  }

  // The provider is consulted at every call, so repeated injection on one instance may set
  // different values unless the provider returns a shared object.
  @Override
  public void injectMembers(GetSearchHeaderUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}
