package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetBrandStoreFiltersUseCase built outside its factory.
 */
@e_2
@s_2
public final class GetBrandStoreFiltersUseCaseMembersInjector implements g_2<GetBrandStoreFiltersUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetBrandStoreFiltersUseCaseMembersInjector(
      c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetBrandStoreFiltersUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetBrandStoreFiltersUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetBrandStoreFiltersUseCase instance) {
    // Uses the FlowUseCase helper, matching GetBrandStoreFiltersUseCaseFactory.get().
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
