/*
 * Reads and writes gender as the lowercase wire names male and female.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

enum class Gender {
    @Json(name = "male")
    Male,
    @Json(name = "female")
    Female
}
