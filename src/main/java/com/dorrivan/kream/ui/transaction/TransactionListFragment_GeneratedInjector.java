/*
 * Hilt entry point for TransactionListFragment, installed in the fragment component, whose
 * implementation fills in the fragment's injected members.
 */
package com.dorrivan.kream.ui.transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Ties this interface to the fragment class it serves.
 */
@OriginatingElement(topLevelClass = TransactionListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionListFragment_GeneratedInjector {
    /**
     * Called at most once per fragment, from Hilt_TransactionListFragment.inject().
     */
    void injectTransactionListFragment(TransactionListFragment fragment);
}
