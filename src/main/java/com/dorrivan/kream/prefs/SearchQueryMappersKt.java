/*
 * Converts search suggestions and typed text into RecentQuery protobuf messages, and derives a
 * string key from a RecentQuery. Each converter sets the keyword, a QueryType and a details URL.
 * Only the social user path also fills a user id and a profile image URL, so the other paths leave
 * those fields at their protobuf defaults.
 */
package com.dorrivan.kream.prefs;

import com.dorrivan.kream.QueryType;
import com.dorrivan.kream.models.search.HashTagSuggestItem;
import com.dorrivan.kream.models.search.SocialUserSuggestItem;
import com.dorrivan.kream.RecentQuery;
import com.dorrivan.kream.util.UriScheme;
import com.dorrivan.kream.util.StringExtKt;

import org.jetbrains.annotations.NotNull;

/**
 * 최근 검색어 매퍼
 * 
 * 해시태그 제안, 사용자 제안, 일반 텍스트를 RecentQuery로 변환하고
 * RecentQuery의 캐시 키를 만드는 함수들을 제공합니다.
 * 
 * @see RecentQuery
 */
public final class SearchQueryMappersKt {
	@NotNull
	public static final String toCacheKey(@NotNull RecentQuery $this$toCacheKey) {
		// Joins keyword, type, user id, profile image URL and details URL with underscores. For
		// the text "nike" the key is "nike_PLAIN_", then the default user id, then an empty image
		// segment between two underscores, then the details URL.
		return $this$toCacheKey.getKeyword() + "_" + $this$toCacheKey.getType() + "_" + $this$toCacheKey.getUserId() + "_" + $this$toCacheKey.getProfileImageUrl() + "_" + $this$toCacheKey.getDetailsUrl();
	}

	@NotNull
	public static final RecentQuery fromPlainText(@NotNull String $this$toRecentQuery) {
		return RecentQuery.newBuilder()
						.setKeyword($this$toRecentQuery)
						.setType(QueryType.PLAIN)
						.setDetailsUrl(UriScheme.INSTANCE.fromQuery($this$toRecentQuery).toString())
						.build();
	}

	@NotNull
	public static final RecentQuery fromSocialUser(@NotNull SocialUserSuggestItem $this$toRecentQuery) {
		String userName = $this$toRecentQuery.getUserName();
		// Protobuf setters reject null, so missing destination or profile image URLs become empty
		// strings before they reach the builder.
		return RecentQuery.newBuilder()
						.setKeyword(StringExtKt.removeAtPrefix(userName))
						.setType(QueryType.PROFILE)
						.setDetailsUrl(($this$toRecentQuery.getDestinationUrl() != null ? $this$toRecentQuery.getDestinationUrl() : ""))
						.setUserId($this$toRecentQuery.getId())
						.setProfileImageUrl(($this$toRecentQuery.getProfileImageUrl() != null ? $this$toRecentQuery.getProfileImageUrl() : ""))
						.build();
	}

	@NotNull
	public static final RecentQuery fromHashTag(@NotNull HashTagSuggestItem $this$toRecentQuery) {
		String tag = $this$toRecentQuery.getTag();
		return RecentQuery.newBuilder()
						.setKeyword(StringExtKt.removeHashPrefix(tag))
						.setType(QueryType.TAG)
						.setDetailsUrl(($this$toRecentQuery.getDestinationUrl() != null ? $this$toRecentQuery.getDestinationUrl() : ""))
						.build();
	}
}
