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
 * Contract for app-wide settings: cached filter, banner, logistics and config data as JSON, the shop
 * search bar's badge flag, and date records keyed by string or integer id.
 */
public interface AppPreference {

	boolean isInPeriod(@org.jetbrains.annotations.Nullable String key, @org.jetbrains.annotations.Nullable Date start, @org.jetbrains.annotations.Nullable Date end);

	boolean isExpired(@org.jetbrains.annotations.Nullable String key, @org.jetbrains.annotations.Nullable Date date);

	void saveViewedDate(int id, @NotNull Date date);

	void saveDismissedDate(int id, @NotNull Date date);

	void saveDate(@NotNull String key, @NotNull Date date);

	/**
	 * Emits after each saveDate and saveMyShoppingInfoDate that stores a date.
	 */
	@NotNull
	kotlinx.coroutines.flow.Flow<kotlin.Unit> getDateUpdated();

	boolean isViewed(int id, @org.jetbrains.annotations.Nullable Date date);

	boolean isDismissed(int id, @org.jetbrains.annotations.Nullable Date date);

	@NotNull
	String getTooltipUpdatedAtJson();

	void setConfigJson(@NotNull String configJson);

	@NotNull
	String getHomeContentsUpdatedAtJson();

	void setLogisticsCompaniesJson(@NotNull String json);

	@NotNull
	String getBannersJson();

	void setFilterJson(@NotNull String json);

	@NotNull
	String getLogisticsCompaniesJson();

	void setBannersJson(@NotNull String json);

	@NotNull
	String getConfigJson();

	void setTooltipUpdatedAtJson(@NotNull String json);

	/**
	 * The style sub tabs' dates as JSON, which saveDismissedDate writes and isDismissed reads.
	 */
	@NotNull
	String getStyleContentsUpdatedAtJson();

	@NotNull
	String getMyShoppingInfoUpdatedAtJson();

	void setMyShoppingInfoUpdatedAtJson(@NotNull String json);

	void setStyleContentsUpdatedAtJson(@NotNull String json);

	@NotNull
	String getFilterJson();

	/**
	 * The cached filter, companies, banners and config have getters only here.
	 */
	@org.jetbrains.annotations.Nullable
	Map<String, FilterResponse> getFilter();

	@org.jetbrains.annotations.Nullable
	List<LogisticsCompany> getLogisticsCompanies();

	@org.jetbrains.annotations.Nullable
	List<Banner> getBanners();

	@org.jetbrains.annotations.Nullable
	Config getConfig();

	boolean getShowShopTabSearchBarBadge();

	void setShowShopTabSearchBarBadge(boolean show);

	boolean saveMyShoppingInfoDate(@org.jetbrains.annotations.Nullable String key, @NotNull Date date);

	void setHomeContentsUpdatedAtJson(@NotNull String json);
}
