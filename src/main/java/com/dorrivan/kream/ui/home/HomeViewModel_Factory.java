/*
 * Dagger factory that builds HomeViewModel from five dependencies, each held as a provider. The
 * constructor, and create(), which only calls it, store the providers and fetch nothing. Each
 * get() asks every provider once, in constructor order, and passes the results to newInstance().
 * newInstance() is a plain constructor call that also works without any providers.
 */
package com.dorrivan.kream.ui.home;

import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.home.GetHomeTabsUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * Each provider field feeds the HomeViewModel constructor parameter of the same type.
     */
    public final Provider<DevelopmentPreference> developmentPreferenceProvider;

    public final Provider<AuthPreference> authPreferenceProvider;

    public final Provider<AppPreference> appPreferenceProvider;

    public final Provider<GetHomeTabsUseCase> homeTabsUseCaseProvider;

    public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

    public HomeViewModel_Factory(Provider<DevelopmentPreference> developmentPreferenceProvider,
                                 Provider<AuthPreference> authPreferenceProvider, Provider<AppPreference> appPreferenceProvider,
                                 Provider<GetHomeTabsUseCase> homeTabsUseCaseProvider,
                                 Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider) {
        this.developmentPreferenceProvider = developmentPreferenceProvider;
        this.authPreferenceProvider = authPreferenceProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.homeTabsUseCaseProvider = homeTabsUseCaseProvider;
        this.styleNoticeUseCaseProvider = styleNoticeUseCaseProvider;
    }

    @Override
    public HomeViewModel get() {
        // Builds a new HomeViewModel on every call; whether the five dependencies are shared
        // between calls depends on how each provider scopes its value, not on this factory.
        return newInstance(developmentPreferenceProvider.get(), authPreferenceProvider.get(), appPreferenceProvider.get(), homeTabsUseCaseProvider.get(), styleNoticeUseCaseProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<DevelopmentPreference> developmentPreferenceProvider,
                                               Provider<AuthPreference> authPreferenceProvider, Provider<AppPreference> appPreferenceProvider,
                                               Provider<GetHomeTabsUseCase> homeTabsUseCaseProvider,
                                               Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider) {
        return new HomeViewModel_Factory(developmentPreferenceProvider, authPreferenceProvider, appPreferenceProvider, homeTabsUseCaseProvider, styleNoticeUseCaseProvider);
    }

    /**
     * Argument order must match the HomeViewModel constructor: the development, auth and app
     * preferences first, then the home tabs and style notice use cases.
     */
    public static HomeViewModel newInstance(DevelopmentPreference developmentPreference, AuthPreference authPreference,
                                            AppPreference appPreference, GetHomeTabsUseCase homeTabsUseCase,
                                            GetStyleNoticeUseCase styleNoticeUseCase) {
        return new HomeViewModel(developmentPreference, authPreference, appPreference, homeTabsUseCase, styleNoticeUseCase);
    }
}
