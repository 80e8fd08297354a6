// Stand-in for the Airbridge SDK's shaded Gson (not served): the served Gson 2.11.0 SerializedName
// annotation under the shaded name, so the served Gson reads the names.
package co.ab180.dependencies.com.google.gson.annotations

typealias SerializedName = com.google.gson.annotations.SerializedName
