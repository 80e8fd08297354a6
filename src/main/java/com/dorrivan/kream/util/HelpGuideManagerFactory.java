/*
 * Dagger-generated factory that builds a HelpGuideManager from a GetCreditGuideUseCase. get() asks
 * the provider for a use case on every call and passes it to newInstance; the factory caches
 * nothing, so the Singleton scope is applied by the Dagger component that wraps it.
 */
package com.dorrivan.kream.util;

import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HelpGuideManagerFactory
        implements Factory<HelpGuideManager> {

    public final Provider<GetCreditGuideUseCase> creditGuideUseCaseProvider;

    public HelpGuideManagerFactory(
            Provider<GetCreditGuideUseCase> creditGuideUseCaseProvider) {
        this.creditGuideUseCaseProvider = creditGuideUseCaseProvider;
    }

    @Override
    public HelpGuideManager get() {
        return newInstance(
                creditGuideUseCaseProvider.get());
    }

    public static HelpGuideManagerFactory create(
            Provider<GetCreditGuideUseCase> creditGuideUseCaseProvider) {
        return new HelpGuideManagerFactory(creditGuideUseCaseProvider);
    }

    /**
     * Callable directly to build a manager without a provider.
     */
    public static HelpGuideManager newInstance(GetCreditGuideUseCase creditGuideUseCase) {
        return new HelpGuideManager(creditGuideUseCase);
    }
}
