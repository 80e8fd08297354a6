package com.dorrivan.kream.ui.shop.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The shop search host's context listener (Hilt_SearchActivity registers it): once the activity
 * has a context it is injected, once, through its component.
 */
public final class SearchActivityContextListener implements OnContextAvailableListener {
    private final SearchActivity activity;

    public SearchActivityContextListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((SearchActivity_GeneratedInjector) activity.generatedComponent()).injectSearchActivity(activity);
    }
}
