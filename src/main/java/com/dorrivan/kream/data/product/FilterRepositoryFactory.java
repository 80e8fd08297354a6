/*
 * Dagger factory that builds a FilterRepository from a CoroutineScope, a GetFiltersUseCase and a
 * GetProductRafflesFiltersUseCase. It keeps only providers and pulls each dependency when get()
 * runs. ScopeMetadata marks the binding Singleton, though this class itself makes a new repository
 * per call.
 */
package com.dorrivan.kream.data.product;

import com.dorrivan.kream.usecase.app.GetFiltersUseCase;
import com.dorrivan.kream.usecase.event.GetProductRafflesFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FilterRepositoryFactory implements Factory<FilterRepository> {
  /**
   * Named as a dispatcher but typed as a CoroutineScope. The repository receives the scope object
   * itself.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  public final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  /**
   * Supplies the raffle-specific filter use case, which is kept separate from the general filter
   * use case.
   */
  public final Provider<GetProductRafflesFiltersUseCase> getProductRafflesFiltersUseCaseProvider;

  public FilterRepositoryFactory(Provider<CoroutineScope> dispatcherProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetProductRafflesFiltersUseCase> getProductRafflesFiltersUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.getProductRafflesFiltersUseCaseProvider = getProductRafflesFiltersUseCaseProvider;
  }

  @Override
  public FilterRepository get() {
    // Resolves the three providers in constructor order: scope, general filters, then raffle
    // filters. Each call yields a distinct FilterRepository.
    return newInstance(dispatcherProvider.get(), getFiltersUseCaseProvider.get(), getProductRafflesFiltersUseCaseProvider.get());
  }

  public static FilterRepositoryFactory create(Provider<CoroutineScope> dispatcherProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetProductRafflesFiltersUseCase> getProductRafflesFiltersUseCaseProvider) {
    return new FilterRepositoryFactory(dispatcherProvider, getFiltersUseCaseProvider, getProductRafflesFiltersUseCaseProvider);
  }

  /**
   * The parameter order must follow FilterRepository's constructor. The three types differ, so a
   * mismatch is caught at compile time.
   */
  public static FilterRepository newInstance(CoroutineScope dispatcher,
      GetFiltersUseCase getFiltersUseCase,
      GetProductRafflesFiltersUseCase getProductRafflesFiltersUseCase) {
    return new FilterRepository(dispatcher, getFiltersUseCase, getProductRafflesFiltersUseCase);
  }
}
