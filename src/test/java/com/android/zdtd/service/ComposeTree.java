package com.android.zdtd.service;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static ViewRootForTest root(Activity activity) {
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        if (root == null) throw new AssertionError("no Compose view in " + activity);
        return root;
    }

    /**
     * The merged semantics tree, after a measure/layout pass: a state change recomposes on the next
     * frame, but Compose lays out again only when the view is drawn, so without this the bounds of
     * a changed Text would be stale.
     */
    public static SemanticsNode semanticsRoot(Activity activity) {
        ViewRootForTest root = root(activity);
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
        List<String> out = new ArrayList<>();
        collect(semanticsRoot(activity), out, null);
        return out;
    }

    /** Clicks the (merged) node whose text is {@code label}. */
    public static void click(Activity activity, String label) {
        List<SemanticsNode> hits = new ArrayList<>();
        collect(semanticsRoot(activity), null, n -> {
            if (textOf(n).contains(label)) hits.add(n);
        });
        for (SemanticsNode n : hits) {
            AccessibilityAction<Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (onClick != null && onClick.getAction() != null) {
                onClick.getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows '" + label + "'");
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
        if (role != null || !text.isEmpty() || clickable) {
            androidx.compose.ui.geometry.Rect b = n.getBoundsInRoot();
            sb.append("  ".repeat(depth)).append(role != null ? role : "Text");
            for (String t : text) sb.append(" \"").append(t).append('"');
            if (clickable) sb.append(" [clickable]");
            sb.append(String.format(" @(%d,%d %dx%d)%n", (int) b.getLeft(), (int) b.getTop(), (int) b.getWidth(), (int) b.getHeight()));
            depth++;
        }
        for (SemanticsNode c : n.getChildren()) dump(c, depth, sb);
    }

    private static List<String> textOf(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        return out;
    }

    private static void collect(SemanticsNode n, List<String> texts, java.util.function.Consumer<SemanticsNode> visit) {
        if (texts != null) texts.addAll(textOf(n));
        if (visit != null) visit.accept(n);
        for (SemanticsNode c : n.getChildren()) collect(c, texts, visit);
    }
}
