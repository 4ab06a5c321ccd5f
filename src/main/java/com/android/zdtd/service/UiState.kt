package com.android.zdtd.service

import unnamed.StatusReport

/** What the main shell's tabs show of the daemon: its last status report and whether it answered. */
data class UiState(
    val status: StatusReport? = null,
    val daemonOnline: Boolean = false,
)
