/*
 * Checks how MainActivity reacts to the way it was started. A launcher intent marks the view model
 * launchedFromLauncher and shows the welcome screen, whose accept button stores welcome_accepted
 * and moves setup to the root step. A launch without that intent is not from the launcher and
 * leaves the status at CHECKING. The @Before hook runs before every test, so each gets a fresh
 * view model factory.
 */
package com.android.zdtd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.CheckState;
import unnamed.SetupStep;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** androidx keeps the first test's Application in a static factory for later view models. */
    @Before
    public void forgetViewModelFactory() throws ReflectiveOperationException {
        // _instance is private, hence the reflective access; once it is null, the next request
        // builds a new factory around the current Application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void launcherStartShowsWelcomeAndAcceptMovesToRoot() {
        try (ActivityController<MainActivity> controller =
                 Robolectric.buildActivity(MainActivity.class, AppLauncher.launcherIntent()).setup()) {
            MainActivity activity = controller.get();
            ComposeTree.settle();
            assertTrue(ComposeTree.texts(activity).contains("Welcome"));
            assertTrue(activity.getViewModel().launchedFromLauncher);

            ComposeTree.click(activity, "Accept and continue");
            Context context = RuntimeEnvironment.getApplication();
            // Read from the same zdtd_panel preferences the activity writes, with false as the
            // default so a missing key fails the check.
            assertTrue(context.getSharedPreferences("zdtd_panel", Context.MODE_PRIVATE).getBoolean("welcome_accepted", false));
            assertEquals(SetupStep.ROOT, activity.getViewModel().appStateFlow.getValue().getSetupStep());
            assertFalse(ComposeTree.texts(activity).contains("Welcome"));
        }
    }

    @Test
    public void otherIntentIsNotFromLauncher() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertFalse(controller.get().getViewModel().launchedFromLauncher);
            assertEquals(CheckState.CHECKING, controller.get().getViewModel().status.getValue());
        }
    }
}
