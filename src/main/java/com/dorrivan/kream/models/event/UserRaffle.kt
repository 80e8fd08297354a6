/*
 * Moshi model pairing a mutable joined flag with a raffle.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRaffle(var joined: Boolean?, val raffle: Raffle?)
