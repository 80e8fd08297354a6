/*
 * Declares no members, so an implementing type gains nothing beyond the type itself.
 */
package com.dorrivan.kream.ui.search;

public interface SearchScreenMarker {
}
