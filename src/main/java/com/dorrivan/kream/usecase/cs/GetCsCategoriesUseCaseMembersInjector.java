/*
 * Performs the member step on an existing GetCsCategoriesUseCase. Each injectMembers call takes a
 * NotificationView from baseProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication. This mirrors the second half of
 * GetCsCategoriesUseCaseFactory.get().
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetCsCategoriesUseCaseMembersInjector implements MembersInjector<GetCsCategoriesUseCase> {
  public final Provider<NotificationView> baseProvider;

  public GetCsCategoriesUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<GetCsCategoriesUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new GetCsCategoriesUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsCategoriesUseCase instance) {
    // The provider is queried per call, not stored as a resolved value, so each injection resolves
    // the binding on its own.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
