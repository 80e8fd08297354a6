package com.dorrivan.kream.ui.home.collection;

/**
 * Pairs a setter for a loading flag with its getter.
 */
public interface HomeCollectionStateHolder {
    void setLoading(boolean isLoading);

    boolean isLoading();
}
