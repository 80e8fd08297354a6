package com.dorrivan.kream.ui.base;

/**
 * Indicator interface for base ui.
 */
public interface BaseUiMarker {
}
