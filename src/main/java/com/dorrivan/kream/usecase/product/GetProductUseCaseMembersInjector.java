package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetProductUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetProductUseCaseMembersInjector implements g_2<GetProductUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetProductUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetProductUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetProductUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetProductUseCase instance) {
    // FlowUseCase helper, matching GetProductUseCaseFactory.get(). The provider is queried on
    // every call.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
