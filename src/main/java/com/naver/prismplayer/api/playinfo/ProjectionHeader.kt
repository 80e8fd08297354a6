/*
 * Gson-mapped pitch, roll and yaw floats of a spherical video's projection.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class ProjectionHeader(
	@Expose val pitch: Float,
	@Expose val roll: Float,
	@Expose val yaw: Float
)
