package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an existing GetSearchProductFiltersUseCase; its SearchApi must
 * already have been given to its constructor.
 */
@e_2
@s_2
public final class GetSearchProductFiltersUseCaseMembersInjector implements g_2<GetSearchProductFiltersUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public GetSearchProductFiltersUseCaseMembersInjector(
      c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<GetSearchProductFiltersUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new GetSearchProductFiltersUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetSearchProductFiltersUseCase instance) {
    // Uses the flow injector, as GetSearchProductFiltersUseCaseFactory does.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
