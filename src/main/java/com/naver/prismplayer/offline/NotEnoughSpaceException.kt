/*
 * Unchecked exception for low free storage; for example, 3 and 10 give "free space: 3%, min: 10%".
 */
package com.naver.prismplayer.offline

class NotEnoughSpaceException(freeSpacePercentage: Int, minFreeSpacePercentage: Int) :
    RuntimeException("Not enough space. " +
            "free space: $freeSpacePercentage%, min: $minFreeSpacePercentage%") {
    companion object {
        const val serialVersionUID = -7034807190645766931L
    }
}
