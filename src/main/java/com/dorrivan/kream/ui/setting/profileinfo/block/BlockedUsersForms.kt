package com.dorrivan.kream.ui.setting.profileinfo.block

import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.models.social.SocialUser

/* The names the blocked users' page reads the profiles and their page by (BlockedUsersFragment, BlockedUsersPagingSource). */

val SocialUser.profileImage: String? get() = profileImageUrl
val SocialUser.usernameValue: String get() = username
val SocialUser.verifiedTypeValue get() = verifiedType
val SocialUser.displayNameText: String? get() = displayName
val PaginatedSocialUser.itemsList: List<SocialUser> get() = items
