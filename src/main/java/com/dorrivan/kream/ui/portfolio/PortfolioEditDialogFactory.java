/*
 * Creates PortfolioEditDialog instances for Dagger: get builds a dialog with its no-argument
 * constructor, then sets three members through PortfolioEditDialogMembersInjector from the stored
 * providers. Each get returns a new dialog and asks every provider again.
 */
package com.dorrivan.kream.ui.portfolio;

import com.dorrivan.kream.usecase.user.ProductHaveUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioEditDialogFactory implements Factory<PortfolioEditDialog> {
    public final Provider<EventTracker> analyticsProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<ProductHaveUseCase> userProvider;

    /**
     * Positional order is scope, use case, tracker, shared with create; userProvider supplies the
     * ProductHaveUseCase and analyticsProvider the EventTracker.
     */
    public PortfolioEditDialogFactory(Provider<CoroutineScope> provider0, Provider<ProductHaveUseCase> provider1, Provider<EventTracker> provider2) {
        this.scopeProvider = provider0;
        this.userProvider = provider1;
        this.analyticsProvider = provider2;
    }

    @Override
    public PortfolioEditDialog get() {
        PortfolioEditDialog portfolioEditDialog0 = PortfolioEditDialogFactory.newInstance();
        PortfolioEditDialogMembersInjector.injectAppScope(portfolioEditDialog0, this.scopeProvider.get());
        // The ProductHaveUseCase from userProvider is what injectDeleteHaveUseCase receives.
        PortfolioEditDialogMembersInjector.injectDeleteHaveUseCase(portfolioEditDialog0, this.userProvider.get());
        PortfolioEditDialogMembersInjector.injectEventTracker(portfolioEditDialog0, this.analyticsProvider.get());
        return portfolioEditDialog0;
    }

    public static PortfolioEditDialogFactory create(Provider<CoroutineScope> provider0, Provider<ProductHaveUseCase> provider1, Provider<EventTracker> provider2) {
        return new PortfolioEditDialogFactory(provider0, provider1, provider2);
    }

    /**
     * Only constructs the dialog; the three members are set by get, not here.
     */
    public static PortfolioEditDialog newInstance() {
        return new PortfolioEditDialog();
    }
}
