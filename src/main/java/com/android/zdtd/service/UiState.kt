package com.android.zdtd.service

import unnamed.Program
import unnamed.StatusReport

/** What the main shell's tabs show of the daemon: its last status report, its programs, whether it answered, its log, the restart and start/stop in progress. */
data class UiState(
    val status: StatusReport? = null,
    val programs: List<Program> = emptyList(),
    val daemonOnline: Boolean = false,
    val daemonLog: String = "",
    val restartingDaemon: Boolean = false,
    /** A start or stop request is under way (SettingsActionContinuation). */
    val togglingService: Boolean = false,
)
