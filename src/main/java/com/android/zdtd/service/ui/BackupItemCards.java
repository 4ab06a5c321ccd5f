/*
 * Lets Java code call the BackupItemCard composable: every argument, including the Composer and
 * the changed flags, goes unchanged to the function in its file class BackupItemCardKt, with no
 * logic added.
 */
package com.android.zdtd.service.ui;

import androidx.compose.runtime.Composer;
import com.android.zdtd.service.BackupItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ItemCardContent's call of BackupItemCard with the list item's composer (a Kotlin caller can't pass one). */
public final class BackupItemCards {
    /**
     * Private constructor, since the class only carries the static forwarder.
     */
    private BackupItemCards() {}

    public static void BackupItemCard(BackupItem item, boolean enabled, Function0<Unit> onRestore, Function0<Unit> onShare,
            Function0<Unit> onDelete, Composer composer, int changed) {
        BackupItemCardKt.BackupItemCard(item, enabled, onRestore, onShare, onDelete, composer, changed);
    }
}
