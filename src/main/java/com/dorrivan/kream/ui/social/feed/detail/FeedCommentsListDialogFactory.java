/*
 * Supplies FeedCommentsListDialog instances through a dependency-free factory. One shared factory
 * object serves every caller, while get() and newInstance build a new dialog on each call.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedCommentsListDialogFactory implements Factory<FeedCommentsListDialog> {

    /**
     * The nested holder creates INSTANCE only when its class is first initialised, which happens
     * on the first create() call.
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
