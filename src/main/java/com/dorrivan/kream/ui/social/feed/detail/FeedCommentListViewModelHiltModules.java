package com.dorrivan.kream.ui.social.feed.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.f_2;

import np.h_2;
import np.i_2;

@dq.a_2(topLevelClass = FeedCommentListViewModel.class)
public final class FeedCommentListViewModelHiltModules {

    @h_2
    @pp.e_2(rp.f_2.class)
    public static abstract class BindingModule {

        /**
         * Puts the ViewModel into a map under the class-name string in the annotation below. That
         * string must stay equal to the key returned by KeyModule.
         */
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel")
        @f_2
        public abstract ViewModel bind(FeedCommentListViewModel feedCommentListViewModel);
    }

    @h_2
    @pp.e_2(rp.b_2.class)
    public static final class KeyModule {

        @tq.e_2
        @i_2
        @f_2.a_2
        public static String key() {
            // Must equal the fully qualified class name and the map key on bind. Renaming or
            // moving the class requires updating both strings.
            return "com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel";
        }
    }
}
