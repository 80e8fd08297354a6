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
     * Supplies DevelopmentPreference, not app preferences. userPrefsProvider supplies
     * AuthPreference, and sessionPrefsProvider supplies AppPreference.
     */
    public final Provider<DevelopmentPreference> appPrefsProvider;

    public final Provider<AuthPreference> userPrefsProvider;

    public final Provider<AppPreference> sessionPrefsProvider;

    public final Provider<GetHomeTabsUseCase> homeTabsUseCaseProvider;

    public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

    public HomeViewModel_Factory(Provider<DevelopmentPreference> appPrefsProvider,
                                 Provider<AuthPreference> userPrefsProvider, Provider<AppPreference> sessionPrefsProvider,
                                 Provider<GetHomeTabsUseCase> homeTabsUseCaseProvider,
                                 Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider) {
        this.appPrefsProvider = appPrefsProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.sessionPrefsProvider = sessionPrefsProvider;
        this.homeTabsUseCaseProvider = homeTabsUseCaseProvider;
        this.styleNoticeUseCaseProvider = styleNoticeUseCaseProvider;
    }

    @Override
    public HomeViewModel get() {
        // Every provider is queried on each call, in the order newInstance takes its arguments.
        return newInstance(appPrefsProvider.get(), userPrefsProvider.get(), sessionPrefsProvider.get(), homeTabsUseCaseProvider.get(), styleNoticeUseCaseProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<DevelopmentPreference> appPrefsProvider,
                                               Provider<AuthPreference> userPrefsProvider, Provider<AppPreference> sessionPrefsProvider,
                                               Provider<GetHomeTabsUseCase> homeTabsUseCaseProvider,
                                               Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider) {
        return new HomeViewModel_Factory(appPrefsProvider, userPrefsProvider, sessionPrefsProvider, homeTabsUseCaseProvider, styleNoticeUseCaseProvider);
    }

    /**
     * Builds the view model from instances that already exist, without using any provider. A new
     * dependency must be added here, to the fields, and to both constructors, at the same
     * position.
     */
    public static HomeViewModel newInstance(DevelopmentPreference appPrefs, AuthPreference userPrefs,
                                            AppPreference sessionPrefs, GetHomeTabsUseCase homeTabsUseCase,
                                            GetStyleNoticeUseCase styleNoticeUseCase) {
        return new HomeViewModel(appPrefs, userPrefs, sessionPrefs, homeTabsUseCase, styleNoticeUseCase);
    }
}
