package com.dorrivan.kream.prefs;

public interface DevelopmentPreference {
	boolean isLoggingEnabled();

	void setLoggingEnabled(boolean enabled);

	boolean isForceUpdate();

	void setForceUpdate(boolean enabled);

	boolean isShowDevTools();

	void setShowDevTools(boolean enabled);

	boolean isDebugLogging();

	void setDebugLogging(boolean enabled);

	boolean isMockEnabled();

	void setMockEnabled(boolean enabled);

	boolean isServerMock();

	void setServerMock(boolean enabled);

	/**
	 * Whether a double tap on a feed post plays the like animation (on unless switched off).
	 */
	boolean isLikeAnimationEnabled();

	/**
	 * The one bulk operation. Each flag otherwise has its own getter and setter pair.
	 */
	void resetAll();

}
