/*
 * Contract for stored sign-in state: access and refresh tokens saved together, the device token,
 * an expiry value, and login status both as a plain value and as a Flow.
 */
package com.dorrivan.kream.prefs;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AuthPreference {
	@NotNull
	String getAccessToken();

	@NotNull
	String getRefreshToken();

	void saveTokens(@NotNull String accessToken, @NotNull String refreshToken);

	void clearTokens();

	@NotNull
	Flow<Boolean> isLoggedInFlow();

	boolean isLoggedIn();

	void setDeviceToken(@NotNull String deviceToken);

	@NotNull
	String getDeviceToken();

	void setExpiresAt(long expiresAt);

	long getExpiresAt();

}
