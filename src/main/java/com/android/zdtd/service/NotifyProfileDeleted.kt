/*
 * Forwards the deletion result unchanged to the callback, on the calling context.
 */
package com.android.zdtd.service

suspend fun notifyProfileDeleted(ok: Boolean, onDone: (Boolean) -> Unit) {
    val deleted = ok
    val cb = onDone
    cb(deleted)
}
