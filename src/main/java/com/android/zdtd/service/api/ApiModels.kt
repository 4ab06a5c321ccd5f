package com.android.zdtd.service.api

/** What the daemon's API hands back, as the screens in com.android.zdtd.service.ui read it. */
object ApiModels {
    /** A prebuilt strategy of a program: its file name and the SHA-256 (hex) of its text. */
    data class StrategyVariant(val name: String, val sha256: String?)

    /** A strategic directory: its files with their sizes (-1 when unknown) and the largest text the panel edits. */
    data class StrategicDir(val files: List<String>, val sizes: Map<String, Long>, val limitBytes: Long)
}
