package com.dorrivan.kream.ui.kicks;

/**
 * A {@link dagger.internal.h_2} for {@link KicksLikeListDialog}.
 */
@dagger.internal.e_2
@dagger.internal.s_2
@dagger.internal.t_2
public final class KicksLikeListDialogFactory implements dagger.internal.h_2<KicksLikeListDialog> {
    /**
     * Always returns the same shared factory. The holder class delays creating it until first use.
     */
    public static KicksLikeListDialogFactory create() {
        return InstanceHolder.getInstance();
    }

    public static KicksLikeListDialog newInstance() {
        return new KicksLikeListDialog();
    }

    /**
     * Each call builds a new dialog; only the factory is shared.
     */
    @Override
    public KicksLikeListDialog get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final KicksLikeListDialogFactory INSTANCE = new KicksLikeListDialogFactory();

        public static KicksLikeListDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
