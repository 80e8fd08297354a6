package com.dorrivan.kream.ui.home;

import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.home.GetHomeTabsUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import or.c_2;

@e_2
@QualifierMetadata
@t_2
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * Supplies DevelopmentPreference, not app preferences. userPrefsProvider supplies
     * AuthPreference, and sessionPrefsProvider supplies AppPreference.
     */
    public final c_2<DevelopmentPreference> appPrefsProvider;

    public final c_2<AuthPreference> userPrefsProvider;

    public final c_2<AppPreference> sessionPrefsProvider;

    public final c_2<GetHomeTabsUseCase> homeTabsUseCaseProvider;

    public final c_2<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;

    public HomeViewModel_Factory(c_2<DevelopmentPreference> appPrefsProvider,
                                 c_2<AuthPreference> userPrefsProvider, c_2<AppPreference> sessionPrefsProvider,
                                 c_2<GetHomeTabsUseCase> homeTabsUseCaseProvider,
                                 c_2<GetStyleNoticeUseCase> styleNoticeUseCaseProvider) {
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

    public static HomeViewModel_Factory create(c_2<DevelopmentPreference> appPrefsProvider,
                                               c_2<AuthPreference> userPrefsProvider, c_2<AppPreference> sessionPrefsProvider,
                                               c_2<GetHomeTabsUseCase> homeTabsUseCaseProvider,
                                               c_2<GetStyleNoticeUseCase> styleNoticeUseCaseProvider) {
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
