/*
 * Supplies KicksLikeListDialog instances to Dagger: one shared factory, held in InstanceHolder,
 * builds a fresh dialog on every get() call.
 */
package com.dorrivan.kream.ui.kicks;

/**
 * A {@link dagger.internal.Factory} for {@link KicksLikeListDialog}.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class KicksLikeListDialogFactory implements dagger.internal.Factory<KicksLikeListDialog> {
    public static KicksLikeListDialogFactory create() {
        return InstanceHolder.getInstance();
    }

    public static KicksLikeListDialog newInstance() {
        return new KicksLikeListDialog();
    }

    @Override
    public KicksLikeListDialog get() {
        // No caching: each call constructs a new dialog.
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Set up when InstanceHolder is first used, so the factory is built lazily and only once.
         */
        public static final KicksLikeListDialogFactory INSTANCE = new KicksLikeListDialogFactory();

        public static KicksLikeListDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
