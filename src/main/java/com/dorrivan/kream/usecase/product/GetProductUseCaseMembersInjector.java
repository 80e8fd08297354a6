/*
 * Gives an existing GetProductUseCase its NotificationView. injectMembers reads
 * applicationProvider when called and forwards the result to
 * FlowUseCase_MembersInjector.injectApplication. It never constructs a use case and never fetches
 * a repository.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetProductUseCaseMembersInjector implements MembersInjector<GetProductUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public GetProductUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the provider in a new injector each time it is called.
   */
  public static MembersInjector<GetProductUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetProductUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetProductUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
