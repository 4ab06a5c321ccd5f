/*
 * Tells the callback that no next profile exists by passing null.
 */
package com.android.zdtd.service

suspend fun notifyNoNextProfile(onDone: (String?) -> Unit) {
    val cb = onDone
    cb(null)
}
