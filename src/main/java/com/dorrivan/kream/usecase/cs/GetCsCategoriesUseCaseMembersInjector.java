package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Only sets the inherited application member through FlowUseCase_MembersInjector, the same call
 * GetCsCategoriesUseCaseFactory.get() makes after construction.
 */
@e_2
@s_2
public final class GetCsCategoriesUseCaseMembersInjector implements g_2<GetCsCategoriesUseCase> {
  public final c_2<NotificationView> baseProvider;

  public GetCsCategoriesUseCaseMembersInjector(c_2<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static g_2<GetCsCategoriesUseCase> create(
      c_2<NotificationView> baseProvider) {
    return new GetCsCategoriesUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsCategoriesUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
