/*
 * Hands the created profile name to the callback on the calling context.
 */
package com.android.zdtd.service

suspend fun notifyNextProfileCreated(created: String, onDone: (String?) -> Unit) {
    val name = created
    val cb = onDone
    cb(name)
}
