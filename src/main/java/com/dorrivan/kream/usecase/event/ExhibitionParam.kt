/*
 * Holds an exhibition id plus a cursor that withCursor overwrites in place.
 */
package com.dorrivan.kream.usecase.event

class ExhibitionParam(val exhibitionId: String, var cursor: String? = null) {
    fun withCursor(cursor:String?): ExhibitionParam {
        this.cursor = cursor
        return this
    }
}
