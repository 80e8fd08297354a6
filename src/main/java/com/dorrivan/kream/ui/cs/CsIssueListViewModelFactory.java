/*
 * Creates a CsIssueListViewModel from a CS info use case and an app CS issue use case, passed
 * through its constructor rather than set as fields. get() draws a fresh value from each provider
 * per call and hands them to newInstance, which can also be called directly with ready instances.
 */
package com.dorrivan.kream.ui.cs;

import com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase;
import com.dorrivan.kream.usecase.cs.GetCsInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CsIssueListViewModelFactory implements Factory<CsIssueListViewModel> {
  public final Provider<GetCsInfoUseCase> getCsInfoUseCaseProvider;

  public final Provider<GetAppCsIssueUseCase> csUseCaseProvider;

  public CsIssueListViewModelFactory(Provider<GetCsInfoUseCase> getCsInfoUseCaseProvider,
      Provider<GetAppCsIssueUseCase> csUseCaseProvider) {
    this.getCsInfoUseCaseProvider = getCsInfoUseCaseProvider;
    this.csUseCaseProvider = csUseCaseProvider;
  }

  @Override
  public CsIssueListViewModel get() {
    // The two values are passed in constructor order, the info use case first and then the issue
    // use case.
    return newInstance(getCsInfoUseCaseProvider.get(), csUseCaseProvider.get());
  }

  public static CsIssueListViewModelFactory create(
      Provider<GetCsInfoUseCase> getCsInfoUseCaseProvider,
      Provider<GetAppCsIssueUseCase> csUseCaseProvider) {
    return new CsIssueListViewModelFactory(getCsInfoUseCaseProvider, csUseCaseProvider);
  }

  public static CsIssueListViewModel newInstance(GetCsInfoUseCase getCsInfoUseCase,
      GetAppCsIssueUseCase csUseCase) {
    return new CsIssueListViewModel(getCsInfoUseCase, csUseCase);
  }
}
