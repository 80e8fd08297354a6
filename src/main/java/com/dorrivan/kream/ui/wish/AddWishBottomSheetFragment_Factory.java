/*
 * Supplies AddWishBottomSheetFragment instances through Dagger's Factory interface. The fragment
 * takes no constructor arguments, so get just calls the no-arg constructor, and create always
 * returns one shared factory.
 */
package com.dorrivan.kream.ui.wish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddWishBottomSheetFragment_Factory implements Factory<AddWishBottomSheetFragment> {
    @Override
    public AddWishBottomSheetFragment get() {
        return newInstance();
    }

    public static AddWishBottomSheetFragment_Factory create() {
        return AddWishBottomSheetFragment_Factory.InstanceHolder.instance();
    }

    public static AddWishBottomSheetFragment newInstance() {
        return new AddWishBottomSheetFragment();
    }

    /**
     * Holds the single factory instance, which is created when this nested class is first used,
     * through create.
     */
    public static final class InstanceHolder {
        public static final AddWishBottomSheetFragment_Factory INSTANCE = new AddWishBottomSheetFragment_Factory();

        public static AddWishBottomSheetFragment_Factory instance() {
            return INSTANCE;
        }
    }
}
