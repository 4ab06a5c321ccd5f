/*
 * Accepts a drop by asking the activity for drag-and-drop permissions for the event, wrapping the
 * event's ClipData in a content payload with source value 3, and passing that payload to
 * ViewContentHelper.receiveContent on the target view. Method a first moves the text cursor to the
 * drop point inside a batch edit, while b goes straight to the payload step. Both return true
 * whenever they return normally.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragHelper {
    public static boolean a(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch is closed in the finally block, so the cursor move and the received content
        // are grouped, and the batch still ends if receiveContent throws.
        textView.beginBatchEdit();
        try {
            // Collapsing the selection to the drop offset makes the received content land where
            // the drop happened rather than at the previous cursor.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentPayloadBuilder builder;
            // On API 31 and above the platform builder takes the clip and source in its
            // constructor; older versions fill the legacy builder's clip and source fields
            // directly.
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new PlatformContentPayloadBuilder(clipData, 3);
            } else {
                LegacyContentPayloadBuilder legacyBuilder = new LegacyContentPayloadBuilder(0);
                builder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            ViewContentHelper.receiveContent(textView, builder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean b(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentPayloadBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentPayloadBuilder(clipData, 3);
        } else {
            LegacyContentPayloadBuilder legacyBuilder = new LegacyContentPayloadBuilder(0);
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        ViewContentHelper.receiveContent(view, builder.build());
        return true;
    }
}
