package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects only the application member into an existing GetNestedCommentsUseCase and never
 * constructs one.
 */
@e_2
@s_2
public final class GetNestedCommentsUseCaseMembersInjector implements g_2<GetNestedCommentsUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public GetNestedCommentsUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetNestedCommentsUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new GetNestedCommentsUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetNestedCommentsUseCase instance) {
    // Fetches appServicesProvider on every call rather than once at creation.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}
