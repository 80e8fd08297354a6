package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an existing GetSearchPostFiltersUseCase; its SearchApi comes from
 * its constructor.
 */
@e_2
@s_2
public final class GetSearchPostFiltersUseCaseMembersInjector implements g_2<GetSearchPostFiltersUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public GetSearchPostFiltersUseCaseMembersInjector(
      c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<GetSearchPostFiltersUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new GetSearchPostFiltersUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetSearchPostFiltersUseCase instance) {
    // Uses the flow injector, as GetSearchPostFiltersUseCaseFactory does.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}
