/*
 * Item-key function that returns null for every item it receives.
 */
package com.android.zdtd.service.ui

private object DefaultItemKey : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
