/*
 * Dagger factory that builds a SearchEntryViewModel from seven providers. create wraps them once,
 * and each get pulls one value from every provider and hands them to newInstance in the
 * constructor's order. Callers holding ready values can call newInstance directly.
 */
package com.dorrivan.kream.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.RecentSearchPreference;
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase;
import com.dorrivan.kream.usecase.product.SearchCardsUseCase;
import com.dorrivan.kream.usecase.search.SearchSuggestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchEntryViewModel_Factory implements Factory<SearchEntryViewModel> {
    /**
     * Pair each field with a constructor argument by its Provider type and position, not its name.
     * For example, searchUseCaseProvider supplies SearchSuggestUseCase.
     */
    public final Provider<SearchCardsUseCase> searchCardUseCaseProvider;

    public final Provider<SearchSuggestUseCase> searchUseCaseProvider;

    public final Provider<ClearSearchCardCacheUseCase> clearSearchCardCacheUseCaseProvider;

    public final Provider<RecentSearchPreference> searchPrefsProvider;

    public final Provider<AuthPreference> appPreferencesProvider;

    /**
     * SavedStateHandle is the sixth argument here. Its place must match the constructor.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Supplies the analytics.EventTracker value, passed as the seventh and last argument.
     */
    public final Provider<analytics.EventTracker> dispatcherProvider;

    /**
     * Only stores the providers; nothing is fetched until get.
     */
    public SearchEntryViewModel_Factory(Provider<SearchCardsUseCase> provider, Provider<SearchSuggestUseCase> provider2, Provider<ClearSearchCardCacheUseCase> provider3, Provider<RecentSearchPreference> provider4, Provider<AuthPreference> provider5, Provider<SavedStateHandle> provider6, Provider<analytics.EventTracker> provider7) {
        searchCardUseCaseProvider = provider;
        searchUseCaseProvider = provider2;
        clearSearchCardCacheUseCaseProvider = provider3;
        searchPrefsProvider = provider4;
        appPreferencesProvider = provider5;
        savedStateHandleProvider = provider6;
        dispatcherProvider = provider7;
    }

    /**
     * Returns a fresh factory on each call, without caching.
     */
    public static SearchEntryViewModel_Factory create(Provider<SearchCardsUseCase> provider, Provider<SearchSuggestUseCase> provider2, Provider<ClearSearchCardCacheUseCase> provider3, Provider<RecentSearchPreference> provider4, Provider<AuthPreference> provider5, Provider<SavedStateHandle> provider6, Provider<analytics.EventTracker> provider7) {
        return new SearchEntryViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the ViewModel directly from ready values. The last parameter, typed EventTracker, is passed
     * on as analyticsLogger.
     */
    public static SearchEntryViewModel newInstance(SearchCardsUseCase searchCardsUseCase, SearchSuggestUseCase searchSuggestUseCase, ClearSearchCardCacheUseCase clearSearchCardCacheUseCase, RecentSearchPreference recentSearchPreference, AuthPreference authPreference, SavedStateHandle savedStateHandle, analytics.EventTracker analyticsLogger) {
        return new SearchEntryViewModel(searchCardsUseCase, searchSuggestUseCase, clearSearchCardCacheUseCase, recentSearchPreference, authPreference, savedStateHandle, analyticsLogger);
    }

    /**
     * Creates a new view model per call, calling get once on each provider from left to right.
     */
    @Override
    public SearchEntryViewModel get() {
        return newInstance(searchCardUseCaseProvider.get(), searchUseCaseProvider.get(), clearSearchCardCacheUseCaseProvider.get(), searchPrefsProvider.get(), appPreferencesProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
    }
}
