/*
 * Exposes a content payload's flags, clip and source, plus conversion to ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    int getFlags();

    ClipData getClip();

    int getSource();

    ContentInfo toContentInfo();
}
