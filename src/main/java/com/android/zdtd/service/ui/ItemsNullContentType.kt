/*
 * A content-type function that returns null for every item, so all rows share one type.
 */
package com.android.zdtd.service.ui

object ItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
