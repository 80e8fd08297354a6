/*
 * Builds GetBrandTabsUseCase objects for Dagger. get() constructs the use case around the
 * ProductRepository from repositoryProvider. It then gives the use case the NotificationView from
 * applicationProvider via FlowUseCase_MembersInjector.injectApplication, returning a separate
 * object on every call.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetBrandTabsUseCaseFactory implements Factory<GetBrandTabsUseCase> {
  /**
   * Supplies the constructor argument; get() asks it each time rather than keeping a repository.
   */
  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<NotificationView> applicationProvider;

  public GetBrandTabsUseCaseFactory(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetBrandTabsUseCase get() {
    GetBrandTabsUseCase instance = newInstance(repositoryProvider.get());
    // Runs after construction because it acts on the new instance. Without it, this path would
    // skip the NotificationView step that GetBrandTabsUseCaseMembersInjector also performs.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetBrandTabsUseCaseFactory create(Provider<ProductRepository> repositoryProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetBrandTabsUseCaseFactory(repositoryProvider, applicationProvider);
  }

  public static GetBrandTabsUseCase newInstance(ProductRepository repository) {
    return new GetBrandTabsUseCase(repository);
  }
}
