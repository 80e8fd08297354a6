/*
 * Builds ShopViewModel instances for Dagger from two providers, one for the shop-tabs use case and
 * one for the app preferences. The constructor and create only store the providers. get fetches a
 * value from each on every call and passes them to newInstance, so every call builds a new view
 * model.
 */
package com.dorrivan.kream.ui.shop;

import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.usecase.product.GetShopTabsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
    /**
     * Read once per get call; the factory never caches what it returns.
     */
    public final Provider<GetShopTabsUseCase> getShopTabsUseCaseProvider;

    /**
     * Read once per get call, after the use-case provider.
     */
    public final Provider<AppPreference> preferencesProvider;

    public ShopViewModel_Factory(Provider<GetShopTabsUseCase> getShopTabsUseCaseProvider,
                                 Provider<AppPreference> preferencesProvider) {
        this.getShopTabsUseCaseProvider = getShopTabsUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ShopViewModel get() {
        // Arguments are fetched in constructor order, use case first and preferences second, each
        // from its provider on every call.
        return newInstance(getShopTabsUseCaseProvider.get(), preferencesProvider.get());
    }

    public static ShopViewModel_Factory create(Provider<GetShopTabsUseCase> getShopTabsUseCaseProvider,
                                               Provider<AppPreference> preferencesProvider) {
        return new ShopViewModel_Factory(getShopTabsUseCaseProvider, preferencesProvider);
    }

    public static ShopViewModel newInstance(GetShopTabsUseCase getShopTabsUseCase,
                                            AppPreference preferences) {
        // Direct construction, used by get and open to callers that already hold both
        // dependencies.
        return new ShopViewModel(getShopTabsUseCase, preferences);
    }
}
