/*
 * Builds CsIssueDetailViewModel from two use cases and the api.CsApi client. The graph calls
 * create() once with three providers. Each later get() reads every provider and passes the values
 * to newInstance(), which calls the constructor in a fixed argument order. newInstance() can also
 * be called on its own with ready-made objects.
 */
package com.dorrivan.kream.ui.cs.detail;

import com.dorrivan.kream.usecase.cs.GetCsInfoUseCase;
import com.dorrivan.kream.usecase.cs.GetCsIssueUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CsIssueDetailViewModel_Factory implements Factory<CsIssueDetailViewModel> {
  public final Provider<GetCsInfoUseCase> csInfoUseCaseProvider;

  public final Provider<GetCsIssueUseCase> csIssueUseCaseProvider;

  public final Provider<api.CsApi> csApiProvider;

  public CsIssueDetailViewModel_Factory(Provider<GetCsInfoUseCase> csInfoUseCaseProvider,
      Provider<GetCsIssueUseCase> csIssueUseCaseProvider, Provider<api.CsApi> csApiProvider) {
    this.csInfoUseCaseProvider = csInfoUseCaseProvider;
    this.csIssueUseCaseProvider = csIssueUseCaseProvider;
    this.csApiProvider = csApiProvider;
  }

  @Override
  public CsIssueDetailViewModel get() {
    // Providers are read on every call rather than at construction, so each provider alone decides
    // whether a view model receives a shared or a new dependency.
    return newInstance(csInfoUseCaseProvider.get(), csIssueUseCaseProvider.get(), csApiProvider.get());
  }

  public static CsIssueDetailViewModel_Factory create(
      Provider<GetCsInfoUseCase> csInfoUseCaseProvider,
      Provider<GetCsIssueUseCase> csIssueUseCaseProvider, Provider<api.CsApi> csApiProvider) {
    return new CsIssueDetailViewModel_Factory(csInfoUseCaseProvider, csIssueUseCaseProvider, csApiProvider);
  }

  public static CsIssueDetailViewModel newInstance(GetCsInfoUseCase csInfoUseCase,
      GetCsIssueUseCase csIssueUseCase, api.CsApi csApi) {
    return new CsIssueDetailViewModel(csInfoUseCase, csIssueUseCase, csApi);
  }
}
