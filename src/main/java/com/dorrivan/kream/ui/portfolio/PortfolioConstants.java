/*
 * Holds one shared integer constant, MAX_ITEMS, set to 1000.
 */
package com.dorrivan.kream.ui.portfolio;

public final class PortfolioConstants {

  public static final int MAX_ITEMS = 1000;
}
