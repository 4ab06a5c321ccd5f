/*
 * Renders a laid-out View into a PNG file by drawing it into an ARGB_8888 bitmap of the view's own
 * size and compressing that at quality 100, creating the parent directory first.
 */
package com.android.zdtd.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** View.draw into a Bitmap, then Bitmap.compress to PNG (needs @GraphicsMode(NATIVE)). */
public final class Screens {
    private Screens() {}

    public static void writePng(View view, File file) throws IOException {
        int w = view.getWidth(), h = view.getHeight();
        // Zero width or height means the view has not been laid out; it fails here with both sizes
        // rather than inside createBitmap.
        if (w <= 0 || h <= 0) throw new IllegalStateException("view not laid out: " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
        }
    }
}
