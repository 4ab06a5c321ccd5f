/*
 * Turns an item-based content-type function into a lookup by list index.
 */
package com.android.zdtd.service.ui

class ItemContentTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
