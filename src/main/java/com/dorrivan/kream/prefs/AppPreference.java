package com.dorrivan.kream.prefs;

import com.dorrivan.kream.models.app.Banner;
import com.dorrivan.kream.models.app.Config;
import com.dorrivan.kream.models.market.LogisticsCompany;
import com.dorrivan.kream.models.product.FilterResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for app-wide settings: locale and region, device and session ids, cached filter, banner
 * and config data, and date records keyed by string or integer id.
 */
public interface AppPreference {

	boolean isInPeriod(@pv.k_2 String key, @pv.k_2 Date start, @pv.k_2 Date end);

	boolean isExpired(@pv.k_2 String key, @pv.k_2 Date date);

	void saveViewedDate(int id, @NotNull Date date);

	void saveDismissedDate(int id, @NotNull Date date);

	void saveDate(@NotNull String key, @NotNull Date date);

	boolean isViewed(int id, @pv.k_2 Date date);

	boolean isDismissed(int id, @pv.k_2 Date date);

	@NotNull
	String getLanguage();

	void setLanguage(@NotNull String language);

	@NotNull
	String getCurrency();

	void setCurrency(@NotNull String currency);

	@NotNull
	String getCountryCode();

	void setCountryCode(@NotNull String countryCode);

	@NotNull
	String getRegionCode();

	void setRegionCode(@NotNull String regionCode);

	@NotNull
	String getDeviceId();

	void setDeviceId(@NotNull String deviceId);

	/**
	 * Unlike the other string settings, the session id has no setter in this interface.
	 */
	@NotNull
	String getSessionId();

	@NotNull
	String getLatestVersion();

	void setLatestVersion(@NotNull String latestVersion);

	void setFilterKey(@NotNull String filterKey);

	@NotNull
	String getFilterKey();

	/**
	 * The cached filter, companies, banners and config have getters only here.
	 */
	@pv.k_2
	Map<String, FilterResponse> getFilter();

	@pv.k_2
	List<LogisticsCompany> getLogisticsCompanies();

	@pv.k_2
	List<Banner> getBanners();

	@pv.k_2
	Config getConfig();

	boolean getNotificationEnabled();

	void setNotificationEnabled(boolean notificationEnabled);

	boolean isStaleSince(@pv.k_2 String key, @NotNull Date date);

	void setUserToken(@NotNull String token);
}
