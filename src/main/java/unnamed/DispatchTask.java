/*
 * Packs several callbacks into one co0 implementation. Each constructor stores its arguments in
 * eight untyped slots and sets a caseIndex. The method i switches on that index, casts the slots
 * back and runs the matching branch with its argument o. The mapping from parameters to slots
 * differs per constructor, so each branch must read every slot with the type its constructor put
 * there, or the cast throws ClassCastException. Branches update state holders and start follow-up
 * work, draw a check box through a drawing scope, build list items, or hand off to
 * MieruSettingReader and ProfileFileUpload.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.List;
import java.util.Set;

public final class DispatchTask implements co0 {
    /**
     * Selects the branch of i and is fixed per constructor. Any value other than 0 to 6, such as
     * the 7 set by the file-deletion constructor, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Slots hold different types in different cases; each constructor shows what it stores where.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The only slot typed em2, so case 1 calls getValue on it without a cast, while the other
     * cases cast it to ll1.
     */
    public final em2 sixth;
    public final Object seventh;
    public final Object eighth;

    @Override
    public final Object i(Object o) {
        switch (this.caseIndex) {
            case 0: {
                co0 onDataChanged = (co0) this.first;
                Set prev = (Set) this.fourth;
                p60 lifecycleScope = (p60) this.second;
                ll1 selectedEms = (ll1) this.sixth;
                uj2 host = (uj2) this.third;
                String cachedToken = (String) this.fifth;
                String programName = (String) this.seventh;
                String text = (String) this.eighth;
                // o must be a Boolean; a null argument would fail unboxing with
                // NullPointerException.
                boolean enabled = (Boolean) o;
                // The selection flag is cleared first, whatever the toggle value.
                selectedEms.setValue(Boolean.FALSE);
                // onDataChanged gets the previous set only when the toggle turns on and a callback
                // exists; the job below is launched in both cases.
                if (enabled && onDataChanged != null) {
                    onDataChanged.i(prev);
                }

                jc1.I(lifecycleScope, null, new ProgramToggleJob(host, enabled, cachedToken, programName, text, null), 3);
                return p03.a;
            }
            case 1: {
                em2 colorStart = (em2) this.first;
                em2 colorEnd = (em2) this.fourth;
                io2 borderStroke = (io2) this.second;
                em2 progressState = (em2) this.third;
                em2 morphState = (em2) this.fifth;
                io2 checkStroke = (io2) this.seventh;
                PathBundle trail = (PathBundle) this.eighth;
                ae0 drawScope = (ae0) o;
                long fillColor = ((my) colorStart.getValue()).a;
                long borderColor = ((my) colorEnd.getValue()).a;
                float cornerRadius = drawScope.A(2.0F);
                float strokeWidth = borderStroke.a;
                float half = strokeWidth / 2.0F;
                // The box side is the high half of the packed value from drawScope.d(), which is
                // the x component under the packing described below.
                float boxSize = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                lj0 fill = lj0.a;
                // Offsets and sizes are packed as two floats in one long (x in the high bits, y in the low bits)
                if (my.c(fillColor, borderColor)) {
                    // When my.c reports true for the two colors, one call with offset 0 covers the
                    // whole boxSize square and no separate border call is made.
                    ae0.d0(drawScope, fillColor, 0L,
                            (long) Float.floatToRawIntBits(boxSize) << 32
                            | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32
                            | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // Otherwise the fill is inset by a full stroke width on each side. With
                    // boxSize 40 and strokeWidth 4, it starts at (4, 4) and measures 32 by 32, and
                    // its corner radius shrinks by 4 but not below 0.
                    long innerOffset = (long) Float.floatToRawIntBits(strokeWidth) << 32
                            | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
                    float innerSize = boxSize - strokeWidth * 2.0F;
                    float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
                    ae0.d0(drawScope, fillColor, innerOffset,
                            (long) Float.floatToRawIntBits(innerSize) << 32
                            | Float.floatToRawIntBits(innerSize) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(innerRadius) << 32
                            | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            fill, 224);
                    // The border is inset by half a stroke. For the same numbers it starts at (2,
                    // 2), measures 36 by 36 and uses cornerRadius minus 2.
                    long borderOffset = (long) Float.floatToRawIntBits(half) << 32
                            | Float.floatToRawIntBits(half) & 0xffffffffL;
                    float borderSize = boxSize - strokeWidth;
                    long packedBorderSize = (long) Float.floatToRawIntBits(borderSize) << 32
                            | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
                    float borderRadius = cornerRadius - half;
                    ae0.d0(drawScope, borderColor, borderOffset, packedBorderSize,
                            (long) Float.floatToRawIntBits(borderRadius) << 32
                            | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            borderStroke, 224);
                }

                // The check color comes from the sixth slot, the one field typed em2.
                long checkColor = ((my) this.sixth.getValue()).a;
                float progress = ((Number) progressState.getValue()).floatValue();
                float morph = ((Number) morphState.getValue()).floatValue();
                float size = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // Each check-mark point is a fraction of the box side; morph sets the middle and y
                // fractions through wp.W, while the x ends stay at 0.2 and 0.8.
                float midX = wp.W(0.4F, 0.5F, morph);
                float midY = wp.W(0.7F, 0.5F, morph);
                float startY = wp.W(0.5F, 0.5F, morph);
                float endY = wp.W(0.3F, 0.5F, morph);
                // Build the check mark and draw only the part covered by the progress
                trail.path.a.rewind();
                ya path = trail.path;
                path.a.moveTo(0.2F * size, startY * size);
                path.d(midX * size, midY * size);
                path.d(0.8F * size, size * endY);
                za measure = trail.measure;
                measure.a.setPath(path != null ? path.a : null, false);
                ya segment = trail.segment;
                // The segment is rewound so that it holds only the piece extracted below.
                segment.a.rewind();
                // The kept span runs from 0 to the full length times progress. With a path 30 long
                // and progress 0.5, the first 15 units are kept, so progress 0 keeps nothing and 1
                // keeps the whole mark.
                measure.a(0.0F, measure.a.getLength() * progress, segment);
                ae0.s0(drawScope, trail.segment, checkColor, checkStroke, 52);
                return p03.a;
            }
            case 2:
                // The setting's reading is MieruSettingReader's load (its body stands there).
                return MieruSettingReader.load((ll1) this.sixth, (ll1) this.first, (ll1) this.fourth, (ll1) this.second, (ll1) this.third, (ll1) this.fifth, (ll1) this.seventh, (ll1) this.eighth, o);
            case 3: {
                List items = (List) this.second;
                ll1 selected = (ll1) this.sixth;
                Set prev = (Set) this.fourth;
                co0 onDataChanged = (co0) this.first;
                String text = (String) this.fifth;
                ll1 selectedEms = (ll1) this.third;
                String programName = (String) this.seventh;
                ll1 state = (ll1) this.eighth;
                // o is the list scope. The count, key lambda and content-type lambda all read the
                // same items list, so they stay in step.
                q31 listScope = (q31) o;
                PageComposableLambda keyFactory = new PageComposableLambda(24);
                int size = items.size();
                ListItemHandler keyOf = new ListItemHandler(27, keyFactory, items);
                ItemContentTypeLambda contentType = new ItemContentTypeLambda(2, items);
                // The item content captures items twice, along with the selection, callback, text
                // and name slots of this task.
                ListState itemContent = new ListState(items, items, selected, prev, onDataChanged, text, selectedEms, programName, state);
                listScope.c(size, keyOf, contentType, new m00(2039820996, itemContent, true));
                return p03.a;
            }
            case 4:
                // The binary's upload is ProfileFileUpload's uploadBinary (its body stands there).
                return ProfileFileUpload.uploadBinary((Context) this.first, (p60) this.second, (uj2) this.third, (ServiceBridge) this.fourth, (String) this.fifth, (ll1) this.sixth, (String) this.seventh, o);
            case 5:
                // The .ovpn's upload is ProfileFileUpload's uploadOpenVpnConfig (its body stands there).
                return ProfileFileUpload.uploadOpenVpnConfig((Context) this.first, (p60) this.second, (uj2) this.third, (ll1) this.sixth, (ll1) this.fourth, (ServiceBridge) this.seventh, (String) this.fifth, (ll1) this.eighth, o);
            case 6: {
                ServiceBridge bridge = (ServiceBridge) this.first;
                ll1 dialogVisible = (ll1) this.sixth;
                Context context = (Context) this.fourth;
                p60 scope = (p60) this.second;
                uj2 host = (uj2) this.third;
                ll1 statusState = (ll1) this.fifth;
                ll1 logState = (ll1) this.seventh;
                ll1 resultState = (ll1) this.eighth;
                // o is the text passed on to the bridge.
                String value = (String) o;
                // The dialog flag is cleared before the submission starts.
                dialogVisible.setValue(Boolean.FALSE);
                // The callback gets the context, scope, host, bridge, three state holders and the
                // value 2. The bridge is then cast to ServiceBridgeImpl, so it must be that class
                // or a subclass, and the value is submitted under the name sing-box.
                ProgramCallback callback = new ProgramCallback(context, scope, host, bridge, statusState, logState, resultState, 2);
                ((ServiceBridgeImpl) bridge).submit("sing-box", value, callback);
                return p03.a;
            }
            default: {
                String fileName = (String) this.fifth;
                Context context = (Context) this.first;
                ll1 deleting = (ll1) this.sixth;
                ll1 pending = (ll1) this.fourth;
                ll1 selectedName = (ll1) this.seventh;
                ll1 lastDeleted = (ll1) this.eighth;
                p60 scope = (p60) this.second;
                uj2 host = (uj2) this.third;
                // o must be a Boolean that reports whether the deletion succeeded.
                boolean deleted = (Boolean) o;
                // The busy flag and the pending entry are reset before either outcome is handled.
                StateHelper.setFlag(deleting, false);
                pending.setValue(null);
                // On success the file name becomes both the selected and the last-deleted name
                // before the message is shown; on failure neither changes.
                if (deleted) {
                    selectedName.setValue(fileName);
                    lastDeleted.setValue(fileName);
                    String message = context.getString(R.string.deleted);
                    StateHelper.showMessage(scope, host, message);
                } else {
                    String message = context.getString(R.string.delete_failed);
                    StateHelper.showMessage(scope, host, message);
                }
                return p03.a;
            }
        }
    }

    /**
     * Builds case 6. The bridge goes to first, the dialog flag to sixth, the context to fourth,
     * and the three state holders to fifth, seventh and eighth.
     */
    public DispatchTask(ServiceBridge bridge, ll1 dialogVisible, Context context, p60 scope, uj2 host, ll1 statusState, ll1 logState, ll1 resultState) {
        this.caseIndex = 6;
        this.first = bridge;
        this.sixth = dialogVisible;
        this.fourth = context;
        this.second = scope;
        this.third = host;
        this.fifth = statusState;
        this.seventh = logState;
        this.eighth = resultState;
    }

    /**
     * Builds case 2. i passes the slots to MieruSettingReader.load in the order sixth, first,
     * fourth, second, third, fifth, seventh, eighth, so settings comes first there.
     */
    public DispatchTask(ll1 settings, ll1 tunName, ll1 socksPort, ll1 rpcPort, ll1 mtu, ll1 tun2proxyLogLevel, ll1 mieruLogLevel, ll1 loaded) {
        this.caseIndex = 2;
        this.sixth = settings;
        this.first = tunName;
        this.fourth = socksPort;
        this.second = rpcPort;
        this.third = mtu;
        this.fifth = tun2proxyLogLevel;
        this.seventh = mieruLogLevel;
        this.eighth = loaded;
    }

    /**
     * Builds case 4, storing the arguments in slots first to eighth in parameter order; i passes
     * first through seventh to uploadBinary in that order, followed by o.
     */
    public DispatchTask(Context context, p60 scope, uj2 host, ServiceBridge bridge, String programName, ll1 uploadState, String profileName, ll1 statusState) {
        this.caseIndex = 4;
        this.first = context;
        this.second = scope;
        this.third = host;
        this.fourth = bridge;
        this.fifth = programName;
        this.sixth = uploadState;
        this.seventh = profileName;
        this.eighth = statusState;
    }

    /**
     * Builds case 3, with items in second and the change callback in first, where that branch
     * reads them.
     */
    public DispatchTask(List items, ll1 selected, Set prev, co0 onDataChanged, String text, ll1 selectedEms, String programName, ll1 state) {
        this.caseIndex = 3;
        this.second = items;
        this.sixth = selected;
        this.fourth = prev;
        this.first = onDataChanged;
        this.fifth = text;
        this.third = selectedEms;
        this.seventh = programName;
        this.eighth = state;
    }

    /**
     * Builds the deletion handler with caseIndex 7, which matches no case label, so i runs the
     * default branch.
     */
    public DispatchTask(String fileName, Context context, ll1 deleting, ll1 pending, ll1 selectedName, ll1 lastDeleted, p60 scope, uj2 host) {
        this.caseIndex = 7;
        this.fifth = fileName;
        this.first = context;
        this.sixth = deleting;
        this.fourth = pending;
        this.seventh = selectedName;
        this.eighth = lastDeleted;
        this.second = scope;
        this.third = host;
    }

    /**
     * The only constructor that takes caseIndex as an argument, and the only one that can build
     * cases 0 and 1. Its parameters come in the order first, fourth, second, sixth, third, fifth,
     * seventh, eighth, not in field order.
     */
    public DispatchTask(Object first, Object fourth, Object second, em2 sixth, Object third, Object fifth, Object seventh, Object eighth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Builds case 5, with the bridge in seventh and the program name in fifth, matching the slot
     * order case 5 passes to uploadOpenVpnConfig.
     */
    public DispatchTask(p60 scope, ll1 configText, ll1 busy, ll1 statusState, uj2 host, ServiceBridge bridge, Context context, String programName) {
        this.caseIndex = 5;
        this.first = context;
        this.second = scope;
        this.third = host;
        this.sixth = configText;
        this.fourth = busy;
        this.seventh = bridge;
        this.fifth = programName;
        this.eighth = statusState;
    }
}
