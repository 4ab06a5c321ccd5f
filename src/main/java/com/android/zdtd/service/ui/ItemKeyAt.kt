/*
 * Turns an item-based key function into a lookup by list index.
 */
package com.android.zdtd.service.ui

class ItemKeyAt(
  private val key: (Any?) -> Any?,
  private val items: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(items[index])
}
