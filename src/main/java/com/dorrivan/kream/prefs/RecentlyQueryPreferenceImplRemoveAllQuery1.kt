/*
 * Function0 whose invocation returns whatever the owner's queryList holds at that moment.
 */
package com.dorrivan.kream.prefs

internal class RecentlyQueryPreferenceImplRemoveAllQuery1(
  private val owner: SearchPrefs
) : Function0<Any?> {
  public override fun invoke(): Any? {
    return owner.queryList
  }
}
