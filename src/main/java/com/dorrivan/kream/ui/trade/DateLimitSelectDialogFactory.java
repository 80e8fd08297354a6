/*
 * Supplies new DateLimitSelectDialog instances to Dagger through one shared factory object that
 * needs no dependencies. get() and newInstance() both build a fresh dialog on every call, while
 * create() always returns the same factory held by the nested holder class.
 */
package com.dorrivan.kream.ui.trade;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class DateLimitSelectDialogFactory implements Factory<DateLimitSelectDialog>{

    @Override
    public DateLimitSelectDialog get() {
        return newInstance();
    }

    public static DateLimitSelectDialogFactory create() {
        return DateLimitSelectDialogFactoryHolder.getInstance();
    }

    public static DateLimitSelectDialog newInstance() {
        return new DateLimitSelectDialog();
    }

    /**
     * Holds the single factory instance, built when this holder class is first loaded, so create()
     * never allocates.
     */
    public static final class DateLimitSelectDialogFactoryHolder {
        public static final DateLimitSelectDialogFactory INSTANCE = new DateLimitSelectDialogFactory();

        public static DateLimitSelectDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
