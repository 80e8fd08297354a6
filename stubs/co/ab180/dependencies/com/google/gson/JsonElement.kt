// Stand-in for the Airbridge SDK's shaded Gson (co.ab180.dependencies.com.google.gson, not served):
// the served Gson 2.11.0 JsonElement under the shaded name.
package co.ab180.dependencies.com.google.gson

typealias JsonElement = com.google.gson.JsonElement
