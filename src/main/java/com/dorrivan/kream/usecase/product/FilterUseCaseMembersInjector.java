/*
 * Sets the NotificationView on an existing SalesUseCase. injectMembers reads the stored provider
 * and passes the value, with the instance, to UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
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
public final class FilterUseCaseMembersInjector implements MembersInjector<SalesUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public FilterUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<SalesUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new FilterUseCaseMembersInjector(dependencyProvider);
  }

  // The provider is read at every call, so nothing carries over from one injection to the next.
  @Override
  public void injectMembers(SalesUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}
