/*
 * Wraps the receiver's dismissAppUpdateBanner call as a no-argument function, run on each invoke.
 */
package com.android.zdtd.service.ui

import com.android.zdtd.service.ZdtdActions

class DismissAppUpdateBannerAction(private val receiver: ZdtdActions) : () -> Unit {
    override fun invoke() {
        receiver.dismissAppUpdateBanner()
    }
}
