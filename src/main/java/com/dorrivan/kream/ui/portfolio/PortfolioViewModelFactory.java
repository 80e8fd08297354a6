/*
 * Builds PortfolioViewModel instances for Dagger: get takes a current GetMySummaryUseCase and
 * GetUserHaveUseCase from the two providers and hands them to newInstance, which calls the
 * constructor. Every get makes a new view model.
 */
package com.dorrivan.kream.ui.portfolio;

import com.dorrivan.kream.usecase.my.GetMySummaryUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioViewModelFactory implements Factory<PortfolioViewModel> {
    public final Provider<GetMySummaryUseCase> myUseCaseProvider;
    public final Provider<GetUserHaveUseCase> userUseCaseProvider;

    /**
     * The summary use case provider comes first, here and in create; no provider is called until
     * get.
     */
    public PortfolioViewModelFactory(Provider<GetMySummaryUseCase> provider0, Provider<GetUserHaveUseCase> provider1) {
        this.myUseCaseProvider = provider0;
        this.userUseCaseProvider = provider1;
    }

    @Override
    public PortfolioViewModel get() {
        return PortfolioViewModelFactory.newInstance(this.myUseCaseProvider.get(), this.userUseCaseProvider.get());
    }

    public static PortfolioViewModelFactory create(Provider<GetMySummaryUseCase> provider0, Provider<GetUserHaveUseCase> provider1) {
        return new PortfolioViewModelFactory(provider0, provider1);
    }

    /**
     * Builds the view model directly from two ready dependencies, without providers.
     */
    public static PortfolioViewModel newInstance(GetMySummaryUseCase myUseCase, GetUserHaveUseCase userUseCase) {
        return new PortfolioViewModel(myUseCase, userUseCase);
    }
}
