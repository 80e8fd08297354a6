package com.dorrivan.kream.ui.social.feed.detail;

import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2
@t_2
public final class FeedCommentsListDialogFactory implements h_2<FeedCommentsListDialog> {

    /**
     * Lazy holder. create() always returns this single factory, while get() builds a new dialog on
     * every call.
     */
    public static final class InstanceHolder {

        public static final FeedCommentsListDialogFactory INSTANCE = new FeedCommentsListDialogFactory();

        public static FeedCommentsListDialogFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FeedCommentsListDialogFactory create() {
        return InstanceHolder.getInstance();
    }

    public static FeedCommentsListDialog newInstance() {
        return new FeedCommentsListDialog();
    }

    @Override
    public FeedCommentsListDialog get() {
        return newInstance();
    }
}
