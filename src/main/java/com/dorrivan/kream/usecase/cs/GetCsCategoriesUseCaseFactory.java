/*
 * Supplies GetCsCategoriesUseCase objects. get() builds one from the CsApi that
 * csRepositoryProvider yields. It then hands the object and a NotificationView from baseProvider
 * to FlowUseCase_MembersInjector.injectApplication and returns it. The constructor just keeps the
 * providers, deferring every lookup until get().
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import api.CsApi;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCsCategoriesUseCaseFactory implements Factory<GetCsCategoriesUseCase> {
  public final Provider<CsApi> csRepositoryProvider;

  public final Provider<NotificationView> baseProvider;

  public GetCsCategoriesUseCaseFactory(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    this.csRepositoryProvider = csRepositoryProvider;
    this.baseProvider = baseProvider;
  }

  @Override
  public GetCsCategoriesUseCase get() {
    // Construction precedes the member step because injectApplication needs the built object; a
    // new instance results from every call.
    GetCsCategoriesUseCase instance = newInstance(csRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
    return instance;
  }

  public static GetCsCategoriesUseCaseFactory create(Provider<CsApi> csRepositoryProvider,
      Provider<NotificationView> baseProvider) {
    return new GetCsCategoriesUseCaseFactory(csRepositoryProvider, baseProvider);
  }

  /**
   * Gives back an object on which injectApplication has not run, since only the CsApi is supplied.
   */
  public static GetCsCategoriesUseCase newInstance(CsApi csRepository) {
    return new GetCsCategoriesUseCase(csRepository);
  }
}
