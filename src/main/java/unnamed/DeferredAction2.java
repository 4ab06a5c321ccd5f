/*
 * Wraps one of several deferred actions as a Runnable. kind picks the body in run, argument is
 * fixed at construction, and receiver is the target. The bodies show an overflow popup, set or
 * unregister an activity holder, stop an activity by reflection, deliver a loaded typeface, resume
 * a continuation, drain a task queue or pass a value to a consumer. The queue-draining kind
 * replaces receiver with each next task, which is why receiver is not final.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

public final class DeferredAction2 implements Runnable {
    public final int kind;
    public final Object argument;
    public Object receiver;

    public DeferredAction2(int kind, Object argument, Object receiver) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Takes receiver before argument, the reverse of the other constructor; the boolean is not
     * stored.
     */
    public DeferredAction2(int kind, Object receiver, Object argument, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                OverflowMenuPopup overflowMenuPopup = (OverflowMenuPopup) this.receiver;
                PopupHolder popupHolder = (PopupHolder) argument;
                PopupHost popupHost = popupHolder.host;
                // Any previous popup host's listener is released before the new popup is
                // considered.
                if (popupHost != null) {
                    PopupListener popupListener = popupHost.listener;
                    if (popupListener != null) {
                        popupListener.release(popupHost);
                    }
                }
                View anchorView = (View) popupHolder.anchorView;
                // The popup is shown only when the anchor view is attached to a window and the
                // popup has an anchor. If it is already showing, it is only recorded as active.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    if (!overflowMenuPopup.isShowing()) {
                        if (overflowMenuPopup.anchor != null) {
                            overflowMenuPopup.show(0, 0, false, false);
                            popupHolder.activePopup = overflowMenuPopup;
                        }
                    } else {
                        popupHolder.activePopup = overflowMenuPopup;
                    }
                }
                // pendingPopup is cleared on every path, including when nothing was shown.
                popupHolder.pendingPopup = null;
                return;
            case 1:
                ((ActivityHolder) this.receiver).activity = argument;
                return;
            case 2:
                ((Application) this.receiver).unregisterActivityLifecycleCallbacks((ActivityHolder) argument);
                return;
            case 3:
                Object receiverObject = this.receiver;
                try {
                    Method method = ActivityStopper.performStopMethod;
                    // When performStopMethod is present, it is called with an extra reason string;
                    // otherwise fallbackStopMethod is called without one.
                    if (method != null) {
                        method.invoke(receiverObject, argument, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityStopper.fallbackStopMethod.invoke(receiverObject, argument, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only an exception of exactly RuntimeException whose message starts with
                    // "Unable to stop" is rethrown. Subclasses and other messages are swallowed,
                    // and any non-runtime Throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 4:
                FontHolder fontHolder = (FontHolder) this.receiver;
                Typeface typeface = (Typeface) argument;
                FontCallback fontCallback = (FontCallback) fontHolder.callback;
                if (fontCallback != null) {
                    fontCallback.onFontLoaded(typeface);
                    return;
                }
                return;
            case 5:
                ((CancellableContinuation) this.receiver).resumeIn((CoroutineContext) argument);
                return;
            case 6:
                TaskQueue taskQueue = (TaskQueue) argument;
                Dispatcher dispatcher = taskQueue.dispatcher;
                int i2 = 0;
                // Runs up to 16 queued tasks in a row before yielding back to the dispatcher.
                do {
                    try {
                        ((Runnable) this.receiver).run();
                    } catch (Throwable th2) {
                        // A failing task is reported and draining continues with the next one
                        // instead of stopping.
                        CallbackBase.report(LogLevels.level, th2);
                    }
                    Runnable next = taskQueue.next();
                    if (next == null) {
                        return;
                    }
                    this.receiver = next;
                } while (++i2 < 16 || !dispatcher.isDispatchNeeded(taskQueue));
                dispatcher.reschedule(taskQueue, this);
                return;
            default:
                ((ValueConsumer) this.receiver).accept(argument);
                return;
        }
    }
}
