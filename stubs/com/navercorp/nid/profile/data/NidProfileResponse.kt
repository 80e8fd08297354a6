// Stand-in for the Naver ID login SDK's profile response (not served): the profile fields the
// callers read.
package com.navercorp.nid.profile.data

data class NidProfileResponse(val profile: NidProfile?)

data class NidProfile(val nickname: String?, val profileImage: String?)
