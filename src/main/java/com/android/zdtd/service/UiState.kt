package com.android.zdtd.service

import unnamed.Program
import unnamed.StatusReport

/** What the main shell's tabs show of the daemon: its last status report, its programs, and whether it answered. */
data class UiState(
    val status: StatusReport? = null,
    val programs: List<Program> = emptyList(),
    val daemonOnline: Boolean = false,
)
