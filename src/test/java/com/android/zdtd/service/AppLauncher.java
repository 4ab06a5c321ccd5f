/*
 * Runs MainActivity under Robolectric from a launcher intent, with the Daemon and the
 * ReleaseServer started first and stopped in reverse order however the run ends. It waits with
 * settle and prints the Compose tree. Then, for each label in app.clicks, it finds the window
 * showing that label, clicks it, settles again unless a popup menu is still open, and prints the
 * screen and any showing dialog. settle and launcherIntent are static so that other tests can
 * reuse the same wait and the same start.
 */
package com.android.zdtd.service;

import android.content.Intent;
import device.Daemon;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric the way the launcher does and prints what its screen shows;
 * not part of the normal test run (surefire excludes it). Start it with
 *   mvn -q test -Dtest=AppLauncher [-Dapp.clicks="Accept and continue"]
 * with the daemon stand-in running; device.root, device.state and device.manager set up the
 * stand-in device (see stubs/device/Device.java). It also writes target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Daemon daemon = Daemon.start();
        // The release server stand-in, at the addresses the pom gives the app (app.releases.url...).
        release.ReleaseServer releases = release.ReleaseServer.start();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup()) {
            MainActivity activity = controller.get();
            settle(activity);
            System.out.println(ComposeTree.dump(activity));
            // The property is a comma-separated list of labels. With no property, the empty
            // default splits into one blank label, which the loop skips, so no clicks happen.
            String clicks = System.getProperty("app.clicks", "");
            for (String label : clicks.split(",")) {
                if (label.isBlank()) continue;
                System.out.println(">>> click \"" + label.trim() + "\"");
                // A label that a window on top shows (a dialog, the program-updates sheet, a popup menu) is clicked there.
                android.view.View target = activity.getWindow().getDecorView();
                // The main decor view is the fallback. Any other shown window whose texts contain
                // the label replaces it, so when several windows match, the last one listed wins.
                for (android.view.View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                    if (window != target && window.isShown() && ComposeTree.texts(window).contains(label.trim())) target = window;
                }
                // An open popup menu polls every frame, so the main looper never idles: with one open, settling is bounded.
                ComposeTree.clickWithin(target, label.trim(), 1500);
                // Once no popup window remains, the full settle runs, so loads started by the
                // click land before the screen is dumped.
                if (android.view.WindowManagerGlobal.getInstance().getWindowViews().stream().noneMatch(v -> v.getClass().getName().contains("PopupLayout"))) settle(activity);
                System.out.println(ComposeTree.dump(activity));
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) System.out.println("=== dialog ===\n" + ComposeTree.texts(dialog.getWindow().getDecorView()));
            }
            // Written once, after every click has been replayed.
            File png = new File("target/screenshots/app.png");
            Screens.writePng(activity.getWindow().getDecorView(), png);
            System.out.println("screenshot: " + png.getPath());
        } finally {
            releases.stop();
            daemon.stop();
        }
    }

    /**
     * Runs frames until the loads they started have landed: for at least a second of frames, then until twice in a row
     * the main looper has nothing due and the coroutine scheduler behind Dispatchers.Default/IO (where the app's root
     * shell and HTTP calls to the stand-ins block) runs and queues nothing; at most 10 s.
     */
    static void settle(MainActivity activity) throws InterruptedException {
        // The ten-second deadline can only end the loop after the first ten rounds have run.
        long end = System.currentTimeMillis() + 10_000;
        // && binds tighter than ||, so this reads i < 10 || (quiet < 2 && now < end). Ten rounds
        // always run; after that, rounds go on until two idle rounds in a row or the deadline. For
        // example, busy, idle, idle after round ten stops on the second idle.
        for (int i = 0, quiet = 0; i < 10 || quiet < 2 && System.currentTimeMillis() < end; i++) {
            ComposeTree.settle();
            // Compose lays out (and composes lazy items) when it draws, which Robolectric never does: lay out here.
            ComposeTree.root(activity).measureAndLayoutForTest();
            // The Default dispatcher's executor shows its load only through toString, so that text
            // is searched. The round counts as busy if any queue is listed, or if a size, tasks or
            // acquired count starts with a nonzero digit.
            String jobs = ((kotlinx.coroutines.ExecutorCoroutineDispatcher) kotlinx.coroutines.Dispatchers.getDefault()).getExecutor().toString();
            boolean idle = jobs.contains("queues = []") && !jobs.matches(".*(size|tasks|acquired) = [1-9].*")
                && org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle();
            // A busy round resets the count, so the two quiet rounds must come one after the
            // other.
            quiet = idle ? quiet + 1 : 0;
            // Sleeping only on busy rounds gives background threads real time to finish without
            // slowing the idle rounds.
            if (!idle) Thread.sleep(20);
        }
    }

    /** The intent a home screen sends: MAIN with the LAUNCHER category. */
    public static Intent launcherIntent() {
        // The explicit package and class make the intent resolve straight to MainActivity, as a
        // launcher tap does.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.android.zdtd.service", MainActivity.class.getName());
    }
}
