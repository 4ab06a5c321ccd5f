/*
 * Test helpers that read and drive Compose UI under Robolectric: they reach the Compose root
 * inside a window's decor view and work on its semantics tree. semanticsRoot lays out before every
 * read, so texts, click, type, visit and dump all see the current screen. click and type then
 * settle the main looper, so their effects are in place when they return. The static limit
 * switches settle from idling looper time to running tasks against a wall-clock deadline;
 * clickWithin and settleWithin set it and always put 0 back.
 */
package com.android.zdtd.service;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reads and drives a Compose screen under Robolectric without ui-test: finds the
 * AndroidComposeView (it implements ViewRootForTest) and walks its merged
 * semantics tree, the same tree that accessibility services and ui-test see.
 */
public final class ComposeTree {
    private ComposeTree() {}

    /** Lets the main looper run pending work and a few frames (recomposition, layout). */
    public static void settle() {
        // end is read only when limit is non-zero; each of the five rounds then runs tasks up to
        // the same deadline, so once the deadline passes the remaining rounds do no looper work.
        long end = System.currentTimeMillis() + limit;
        // Five rounds because one round's work can post more: for example, a state change
        // recomposes in one frame, and the resulting layout or effect posts work for the next.
        for (int i = 0; i < 5; i++) {
            // Compose's global snapshot watcher starts once per process, in the first test's looper;
            // later tests send the state changes on themselves.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            // idleFor advances the paused looper clock by 20 ms and runs whatever falls due, so
            // frame callbacks fire; over five rounds that is 100 ms of looper time.
            if (limit == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            else while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Wall-clock bound of settle() in ms while a popup is open (it polls frames, so the looper never idles); 0: none. */
    private static long limit;

    /** Clicks {@code label} in {@code decor}, settling for at most {@code millis} (a click that opens or uses a popup). */
    public static void clickWithin(View decor, String label, long millis) {
        // Reset in finally, so a failing click does not leave later settle calls on the deadline
        // path.
        limit = millis;
        try {
            click(decor, label);
        } finally {
            limit = 0;
        }
    }

    /** settle() for at most {@code millis} (after a click that opens a popup). */
    public static void settleWithin(long millis) {
        limit = millis;
        try {
            settle();
        } finally {
            limit = 0;
        }
    }

    /**
     * Compose's main-thread dispatcher lives as long as the process, but Robolectric empties the
     * main looper after each test: a dispatch that an earlier test left queued would leave the
     * dispatcher waiting forever for its callback, and no coroutine of a composition would run again.
     */
    public static void resetUiDispatcher() throws ReflectiveOperationException {
        // Both the current-thread and the main dispatcher are handled, each taken from its context
        // by the ContinuationInterceptor key.
        for (kotlin.coroutines.CoroutineContext context : List.of(AndroidUiDispatcher.Companion.getCurrentThread(), AndroidUiDispatcher.Companion.getMain())) {
            Object dispatcher = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
            // Setting both flags to false lets the dispatcher schedule its callback again on the
            // next dispatch.
            for (String flag : List.of("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                java.lang.reflect.Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            }
        }
    }

    public static ViewRootForTest root(Activity activity) {
        return root(activity.getWindow().getDecorView());
    }

    /** The Compose view under a window's decor view, e.g. a dialog's (ShadowDialog.getLatestDialog()). */
    public static ViewRootForTest root(View decor) {
        ViewRootForTest root = find(decor);
        if (root == null) throw new AssertionError("no Compose view in " + decor);
        return root;
    }

    /**
     * The merged semantics tree, after a measure/layout pass: a state change recomposes on the next
     * frame, but Compose lays out again only when the view is drawn, so without this the bounds of
     * a changed Text would be stale.
     */
    public static SemanticsNode semanticsRoot(Activity activity) {
        return semanticsRoot(activity.getWindow().getDecorView());
    }

    public static SemanticsNode semanticsRoot(View decor) {
        ViewRootForTest root = root(decor);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getRootSemanticsNode();
    }

    private static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Every text shown, in tree order (a Button's label is merged into the button's node). */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View decor) {
        List<String> out = new ArrayList<>();
        collect(semanticsRoot(decor), out, null);
        return out;
    }

    /** Clicks the (merged) node whose text is {@code label}. */
    public static void click(Activity activity, String label) {
        click(activity.getWindow().getDecorView(), label);
    }

    public static void click(View decor, String label) {
        // A text first; else an icon button, which shows no text: its icon's content description names it.
        for (int pass = 0; pass < 2; pass++) {
            boolean byText = pass == 0;
            List<SemanticsNode> hits = new ArrayList<>();
            collect(semanticsRoot(decor), null, n -> {
                List<String> d = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
                if (byText ? textOf(n).contains(label) : d != null && d.contains(label)) {
                    hits.add(n);
                    if (!byText && n.getParent() != null) hits.add(n.getParent());
                }
            });
            // The stable sort puts nodes without the Disabled property first and keeps tree order
            // within each group, so an enabled match wins over a disabled one showing the same
            // label.
            hits.sort(java.util.Comparator.comparing(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()))); // enabled first
            for (SemanticsNode n : hits) {
                AccessibilityAction<Function0<Boolean>> onClick =
                    SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                // Nodes that have no click action are passed over in favour of the next hit.
                if (onClick != null && onClick.getAction() != null) {
                    onClick.getAction().invoke();
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing clickable shows '" + label + "'");
    }

    /** Replaces the text of the field whose label or text contains {@code label}. */
    public static void type(View decor, String label, String text) {
        // Only nodes offering SetText count, so a plain label with the same words is ignored; the
        // first match in tree order is used.
        List<SemanticsNode> hits = new ArrayList<>();
        collect(semanticsRoot(decor), null, n -> {
            if (textOf(n).contains(label) && n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) hits.add(n);
        });
        if (hits.isEmpty()) throw new AssertionError("no text field shows '" + label + "'");
        // The AnnotatedString is built with empty span and paragraph-style lists, which the Java
        // constructor call must spell out.
        SemanticsConfigurationKt.getOrNull(hits.get(0).getConfig(), SemanticsActions.INSTANCE.getSetText())
            .getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        settle();
    }

    /** Visits every semantics node of the window. */
    public static void visit(View decor, java.util.function.Consumer<SemanticsNode> visit) {
        collect(semanticsRoot(decor), null, visit);
    }

    /** One line per semantics node that shows or does something: role, text, actions, bounds in px. */
    public static String dump(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder("=== " + activity.getClass().getSimpleName()
            + " (" + decor.getWidth() + "x" + decor.getHeight() + " px) ===\n");
        dump(semanticsRoot(activity), 0, sb);
        return sb.toString();
    }

    private static void dump(SemanticsNode n, int depth, StringBuilder sb) {
        Object role = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getRole());
        List<String> text = textOf(n);
        boolean clickable = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        // Only nodes with a role, text or click action are printed, and only they deepen the
        // indent, so layout wrappers collapse into their parent's level.
        if (role != null || !text.isEmpty() || clickable) {
            androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
            // A node with text or a click action but no role is printed as Text.
            sb.append("  ".repeat(depth)).append(role != null ? role : "Text");
            for (String t : text) sb.append(" \"").append(t).append('"');
            if (clickable) sb.append(" [clickable]");
            sb.append(String.format(" @(%d,%d %dx%d)%n", (int) b.getLeft(), (int) b.getTop(), (int) b.getWidth(), (int) b.getHeight()));
            depth++;
        }
        for (SemanticsNode c : n.getChildren()) dump(c, depth, sb);
    }

    /**
     * Reads only the Text property; content descriptions are left out.
     */
    private static List<String> textOf(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    /**
     * Pre-order walk: a node's texts come before its children's, so texts() lists in tree order.
     * Either the list or the visitor may be null.
     */
    private static void collect(SemanticsNode n, List<String> texts, java.util.function.Consumer<SemanticsNode> visit) {
        if (texts != null) texts.addAll(textOf(n));
        if (visit != null) visit.accept(n);
        for (SemanticsNode c : n.getChildren()) collect(c, texts, visit);
    }
}
