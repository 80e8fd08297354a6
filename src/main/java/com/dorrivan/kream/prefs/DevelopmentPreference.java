package com.dorrivan.kream.prefs;

public interface DevelopmentPreference {
	boolean isPortfolioRetailPriceTapEnabled();

	void setPortfolioRetailPriceTapEnabled(boolean enabled);

	boolean isShowAmplitudeStyleImpressionEventLogEnabled();

	void setShowAmplitudeStyleImpressionEventLogEnabled(boolean enabled);

	boolean isShowDevelopmentMenuInHomeEnabled();

	void setShowDevelopmentMenuInHomeEnabled(boolean enabled);

	boolean isScrollTopWhenTabReselectedEnabled();

	void setScrollTopWhenTabReselectedEnabled(boolean enabled);

	boolean isShowImageMapEnabled();

	void setShowImageMapEnabled(boolean enabled);

	boolean isEnlargeSocialProfileEnabled();

	void setEnlargeSocialProfileEnabled(boolean enabled);

	/**
	 * Whether a double tap on a feed post plays the like animation (on unless switched off).
	 */
	boolean isLikeAnimationEnabled();

	/**
	 * The one bulk operation. Each flag otherwise has its own getter and setter pair.
	 */
	void resetAll();

}
