/*
 * Registers FeedCommentListViewModel with Hilt's view model lookup in two parts. BindingModule
 * places the instance into a ViewModel map keyed by the class's full name. KeyModule adds the same
 * name to a key set held at activity-retained scope. The two strings must stay identical for the
 * lookup to find the binding.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FeedCommentListViewModel.class)
public final class FeedCommentListViewModelHiltModules {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindingModule {

        /**
         * The map key here must equal the string returned by KeyModule.key(), so renaming or
         * moving the class means changing both.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(FeedCommentListViewModel feedCommentListViewModel);
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {

        @dagger.multibindings.IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String key() {
            return "com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel";
        }
    }
}
