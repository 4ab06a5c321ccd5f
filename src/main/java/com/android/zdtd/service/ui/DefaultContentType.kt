/*
 * Content-type function that returns null for every item it receives.
 */
package com.android.zdtd.service.ui

private object DefaultContentType : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
