/*
 * Entry point installed in the activity component. Casting that component to this interface lets
 * the Hilt base class inject a SearchActivity's members.
 */
package com.dorrivan.kream.ui.search;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SearchActivity_GeneratedInjector {
    void injectActivity(SearchActivity searchActivity);
}
