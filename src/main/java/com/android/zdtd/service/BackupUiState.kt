package com.android.zdtd.service

/** One backup file in the backup folder, by its file name. */
data class BackupItem(val name: String)

/**
 * What the backup dialog shows: the backup folder's files, the list's loading and error state, and
 * the progress of the running backup job (create, restore, import), with the name that a forced
 * restore may retry.
 */
data class BackupUiState(
    val items: List<BackupItem> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val progressVisible: Boolean = false,
    val progressFinished: Boolean = false,
    val progressTitle: String? = null,
    val progressText: String? = null,
    val progress: Int = 0,
    val progressDetail: String? = null,
    val forceName: String? = null,
)
