/*
 * Gson-mapped provider holding only an optional name string.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Provider(
	@Expose val name: String?
)
