/*
 * Gson-mapped spherical settings; projectionHeader may be null, stereoMode and projectionType may
 * not.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class SphericalVideoV1(
	@Expose val projectionHeader: ProjectionHeader?,
	@Expose val stereoMode: String,
	@Expose val projectionType: String
)
