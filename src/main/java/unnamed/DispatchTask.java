package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.zdtd.service.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * A single co0 whose behaviour in i is picked by caseIndex. The eight Object slots hold different
 * values in each case and are cast back inside that case, so each constructor and the case it
 * selects must agree on which slot holds what.
 */
public final class DispatchTask implements co0 {
    /**
     * Cases 0 to 6 each have their own branch. Every other value, including the 7 set by the
     * fileName constructor, runs the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * This slot is declared em2, so whatever a case stores here must be an em2, even when that
     * case reads it back as ll1.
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
                boolean enabled = (Boolean) o;
                // This is cleared before the job is built, whether the program is being enabled or
                // disabled.
                selectedEms.setValue(Boolean.FALSE);
                // The callback gets prev only when enabling, and a null callback is skipped.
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
                // Only the high half of the packed size is read, and it is used for both axes, so
                // the box is drawn square at the width of the draw area.
                float boxSize = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                lj0 fill = lj0.a;
                // Offsets and sizes are packed as two floats in one long (x in the high bits, y in the low bits)
                if (my.c(fillColor, borderColor)) {
                    ae0.d0(drawScope, fillColor, 0L,
                            (long) Float.floatToRawIntBits(boxSize) << 32
                            | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32
                            | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // The fill is inset by the full stroke width on each side. With boxSize 20 and
                    // strokeWidth 2 it starts at (2, 2), is 16 wide, and its radius is the corner
                    // radius minus 2, clamped at 0.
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
                    // The border outline sits half a stroke inside the box, so a stroke centred on
                    // it ends at the box edge. With boxSize 20 and strokeWidth 2 that gives offset
                    // (1, 1) and size 18.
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

                long checkColor = ((my) this.sixth.getValue()).a;
                float progress = ((Number) progressState.getValue()).floatValue();
                float morph = ((Number) morphState.getValue()).floatValue();
                // The width is read again here, and the check mark is scaled by the same width as
                // the box.
                float size = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                // Each point is a fraction of size chosen by wp.W from morph. The x coordinate
                // runs from 0.2 to 0.8 of the width.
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
                // forceClosed is false, so the measured length covers only the two drawn strokes
                // and not a closing line back to the start.
                measure.a.setPath(path != null ? path.a : null, false);
                ya segment = trail.segment;
                // The segment is written into this reused path, so it is cleared first; otherwise
                // a lower progress could leave the previous call's longer piece behind.
                segment.a.rewind();
                // Progress 0 draws nothing and 1 draws the full mark. At 0.5 the first half of the
                // total length is drawn.
                measure.a(0.0F, measure.a.getLength() * progress, segment);
                ae0.s0(drawScope, trail.segment, checkColor, checkStroke, 52);
                return p03.a;
            }
            case 2: {
                ll1 settings = (ll1) this.sixth;
                ll1 tunName = (ll1) this.first;
                ll1 socksPort = (ll1) this.fourth;
                ll1 rpcPort = (ll1) this.second;
                ll1 mtu = (ll1) this.third;
                ll1 tun2proxyLogLevel = (ll1) this.fifth;
                ll1 mieruLogLevel = (ll1) this.seventh;
                ll1 loaded = (ll1) this.eighth;
                JSONObject json = (JSONObject) o;
                // A response that wraps its fields in a "data" object is unwrapped; otherwise the
                // top level is read directly.
                if (json != null) {
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        json = data;
                    }
                }

                String tunRaw;
                String tun;
                // A null json, or a value that ao2.h0 flags after ao2.A0, ends as "mrtun0". A
                // missing key gets the same name through the optString fallback.
                if (json != null && (tunRaw = json.optString("tun", "mrtun0")) != null) {
                    tun = ao2.A0(tunRaw).toString();
                } else {
                    tun = null;
                }
                if (tun == null) {
                    tun = "";
                }
                if (ao2.h0(tun)) {
                    tun = "mrtun0";
                }

                // A port is kept only when it lies in 1025..65535. A missing or non-numeric key,
                // or any value outside that range, leaves the default; for example, socks5_port 80
                // or 70000 both become 2085.
                int socksValue = 2085;
                if (json != null) {
                    int value = json.optInt("socks5_port", 2085);
                    Integer checked = value;
                    if (1025 > value || value >= 65536) {
                        checked = null;
                    }
                    if (checked != null) {
                        socksValue = checked;
                    }
                }

                int rpcValue = 8964;
                if (json != null) {
                    int value = json.optInt("rpc_port", 8964);
                    Integer checked = value;
                    if (1025 > value || value >= 65536) {
                        checked = null;
                    }
                    if (checked != null) {
                        rpcValue = checked;
                    }
                }

                // The MTU has no default. A value outside 1280..9000, a missing key (read as 0) or
                // a null json all give null, which the text field shows as empty.
                Integer mtuValue;
                if (json != null) {
                    int value = json.optInt("mtu", 0);
                    mtuValue = value;
                    if (1280 > value || value >= 9001) {
                        mtuValue = null;
                    }
                } else {
                    mtuValue = null;
                }

                String tun2proxyRaw;
                String tun2proxy;
                // The log levels follow the same fallback rule as the tunnel name, with "info" for
                // tun2proxy and "INFO" for mieru, each kept in the case written here.
                if (json != null && (tun2proxyRaw = json.optString("tun2proxy_loglevel", "info")) != null) {
                    tun2proxy = ao2.A0(tun2proxyRaw).toString();
                } else {
                    tun2proxy = null;
                }
                if (tun2proxy == null) {
                    tun2proxy = "";
                }
                if (ao2.h0(tun2proxy)) {
                    tun2proxy = "info";
                }

                String mieruRaw;
                String mieru;
                if (json != null && (mieruRaw = json.optString("mieru_loglevel", "INFO")) != null) {
                    mieru = ao2.A0(mieruRaw).toString();
                } else {
                    mieru = null;
                }
                if (mieru == null) {
                    mieru = "";
                }
                if (ao2.h0(mieru)) {
                    mieru = "INFO";
                }

                // The combined settings are published before the per-field text states. loaded is
                // set last, once every field holds its parsed value.
                settings.setValue(new TunSettings2(tun, socksValue, rpcValue, mtuValue, tun2proxy, mieru));
                tunName.setValue(tun);
                socksPort.setValue(String.valueOf(socksValue));
                rpcPort.setValue(String.valueOf(rpcValue));
                String mtuText;
                if (mtuValue != null) {
                    mtuText = String.valueOf(mtuValue.intValue());
                } else {
                    mtuText = null;
                }
                mtu.setValue(mtuText != null ? mtuText : "");
                tun2proxyLogLevel.setValue(tun2proxy);
                mieruLogLevel.setValue(mieru);
                loaded.setValue(Boolean.TRUE);
                return p03.a;
            }
            case 3: {
                List items = (List) this.second;
                ll1 selected = (ll1) this.sixth;
                Set prev = (Set) this.fourth;
                co0 onDataChanged = (co0) this.first;
                String text = (String) this.fifth;
                ll1 selectedEms = (ll1) this.third;
                String programName = (String) this.seventh;
                ll1 state = (ll1) this.eighth;
                q31 listScope = (q31) o;
                PageComposableLambda keyFactory = new PageComposableLambda(24);
                // The count passed to listScope.c is items.size() at this point. The key,
                // content-type and content lambdas all index this same items list.
                int size = items.size();
                ListItemHandler keyOf = new ListItemHandler(27, keyFactory, items);
                ItemContentTypeLambda contentType = new ItemContentTypeLambda(2, items);
                ListState itemContent = new ListState(items, items, selected, prev, onDataChanged, text, selectedEms, programName, state);
                listScope.c(size, keyOf, contentType, new m00(2039820996, itemContent, true));
                return p03.a;
            }
            case 4: {
                Context context = (Context) this.first;
                p60 scope = (p60) this.second;
                uj2 host = (uj2) this.third;
                ServiceBridge bridge = (ServiceBridge) this.fourth;
                String programName = (String) this.fifth;
                ll1 uploadState = (ll1) this.sixth;
                String profileName = (String) this.seventh;
                ll1 statusState = (ll1) this.eighth;
                Uri uri = (Uri) o;
                // A null uri does nothing and just returns.
                if (uri != null) {
                    // Display name of the picked document, null when it cannot be read
                    String displayName;
                    // Any failure while querying or reading the name becomes a null name instead
                    // of aborting the upload.
                    try {
                        Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor == null) {
                            displayName = null;
                        } else {
                            try {
                                if (cursor.moveToFirst()) {
                                    displayName = cursor.getString(0);
                                } else {
                                    displayName = null;
                                }
                            } catch (Throwable e) {
                                // The cursor and the error are handed to bo.p before the rethrow;
                                // on success the cursor is closed directly.
                                bo.p(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                    } catch (Throwable e) {
                        displayName = null;
                    }

                    String fileName = displayName;
                    String fallbackName = "file.bin";
                    // Without a readable name, "file.bin" serves as both the reported name and the
                    // source of the suffix.
                    if (fileName == null) {
                        fileName = "file.bin";
                    }
                    String extension = ao2.x0(!ao2.h0(fileName) ? fileName : fallbackName, '.', "bin");
                    // The suffix is "." plus ao2.z0 of the extension with 16, or ".bin" when
                    // ao2.h0 flags the extension.
                    String suffix = ao2.h0(extension) ? ".bin" : ".".concat(ao2.z0(extension, 16));
                    File tempFile;
                    try {
                        // The temp file is created in the cache directory. If creation fails, the
                        // generic upload error is reported and no job starts.
                        tempFile = File.createTempFile("myprogram_upload_", suffix, context.getCacheDir());
                    } catch (Throwable e) {
                        tempFile = null;
                    }

                    // Copy the picked document into the temp file; drop the file when copying fails
                    if (tempFile != null) {
                        try {
                            InputStream input = context.getContentResolver().openInputStream(uri);
                            if (input == null) {
                                tempFile = null;
                            } else {
                                try {
                                    FileOutputStream output = new FileOutputStream(tempFile);
                                    try {
                                        pv.r(input, output, 1048576);
                                    } catch (Throwable e) {
                                        bo.p(output, e);
                                        throw e;
                                    }
                                    output.close();
                                } catch (Throwable e) {
                                    bo.p(input, e);
                                    throw e;
                                }
                                input.close();
                            }
                        } catch (Throwable e) {
                            // This removes the partial copy. A failing delete is ignored, so the
                            // upload error is still reported.
                            try {
                                tempFile.delete();
                            } catch (Throwable ignored) {
                            }
                            tempFile = null;
                        }
                    }

                    if (tempFile == null) {
                        String message = context.getString(R.string.common_upload_failed);
                        wp.x(scope, host, message);
                    } else {
                        // The job receives fileName (the display name or "file.bin"), not the
                        // generated name of the temp file.
                        jc1.I(scope, null, new ConfigFileActions(null, scope, uploadState, statusState, host, bridge, context, tempFile, programName, fileName, profileName), 3);
                    }
                }
                return p03.a;
            }
            case 5: {
                Context context = (Context) this.first;
                p60 scope = (p60) this.second;
                uj2 host = (uj2) this.third;
                ll1 configText = (ll1) this.sixth;
                ll1 busy = (ll1) this.fourth;
                ServiceBridge bridge = (ServiceBridge) this.seventh;
                String programName = (String) this.fifth;
                ll1 statusState = (ll1) this.eighth;
                Uri uri = (Uri) o;
                if (uri != null) {
                    // Display name of the picked document, null when it cannot be read
                    String displayName;
                    try {
                        Cursor cursor = context.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor == null) {
                            displayName = null;
                        } else {
                            try {
                                if (cursor.moveToFirst()) {
                                    displayName = cursor.getString(0);
                                } else {
                                    displayName = null;
                                }
                            } catch (Throwable e) {
                                bo.p(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                    } catch (Throwable e) {
                        displayName = null;
                    }

                    // Defaulting to "client.ovpn" also makes the suffix fall back to ovpn.
                    String fileName = displayName == null ? "client.ovpn" : displayName;

                    // Whole text of the config, null when it cannot be read
                    String content;
                    // The document is opened twice: here to read its text with charset ew.a, and
                    // again below to copy its bytes into the temp file.
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        if (input == null) {
                            content = null;
                        } else {
                            try {
                                BufferedReader reader;
                                InputStreamReader streamReader = new InputStreamReader(input, ew.a);
                                reader = new BufferedReader(streamReader, 8192);
                                try {
                                    content = zw1.E(reader);
                                } catch (Throwable e) {
                                    bo.p(reader, e);
                                    throw e;
                                }
                                reader.close();
                            } catch (Throwable e) {
                                bo.p(input, e);
                                throw e;
                            }
                            input.close();
                        }
                    } catch (Throwable e) {
                        content = null;
                    }

                    // The extension is passed through ao2.z0 with 16 before the ao2.h0 check, and
                    // falls back to "ovpn".
                    String extension = ao2.z0(ao2.x0(fileName, '.', "ovpn"), 16);
                    String suffix = "." + String.valueOf(!ao2.h0(extension) ? extension : "ovpn");
                    File tempFile;
                    try {
                        tempFile = File.createTempFile("openvpn_config_", suffix, context.getCacheDir());
                    } catch (Throwable e) {
                        tempFile = null;
                    }

                    // Copy the picked document into the temp file; drop the file when copying fails
                    if (tempFile != null) {
                        try {
                            InputStream input = context.getContentResolver().openInputStream(uri);
                            if (input == null) {
                                tempFile = null;
                            } else {
                                try {
                                    FileOutputStream output = new FileOutputStream(tempFile);
                                    try {
                                        pv.r(input, output, 1048576);
                                    } catch (Throwable e) {
                                        bo.p(output, e);
                                        throw e;
                                    }
                                    output.close();
                                } catch (Throwable e) {
                                    bo.p(input, e);
                                    throw e;
                                }
                                input.close();
                            }
                        } catch (Throwable e) {
                            try {
                                tempFile.delete();
                            } catch (Throwable ignored) {
                            }
                            tempFile = null;
                        }
                    }

                    // Both the text and the temp copy must succeed. If either is missing, the
                    // generic upload error is reported and no job starts.
                    if (content != null && tempFile != null) {
                        // configText and busy are set before the job is handed to jc1.I.
                        configText.setValue(content);
                        busy.setValue(Boolean.TRUE);
                        jc1.I(scope, null, new OpenVpnConfigUploadJob(null, scope, busy, statusState, host, bridge, context, tempFile, programName, fileName, content), 3);
                    } else {
                        String message = context.getString(R.string.common_upload_failed);
                        MessageHelper.showMessage(scope, host, message);
                    }
                }
                return p03.a;
            }
            case 6: {
                ServiceBridge bridge = (ServiceBridge) this.first;
                ll1 dialogVisible = (ll1) this.sixth;
                Context context = (Context) this.fourth;
                p60 scope = (p60) this.second;
                uj2 host = (uj2) this.third;
                ll1 statusState = (ll1) this.fifth;
                ll1 logState = (ll1) this.seventh;
                ll1 resultState = (ll1) this.eighth;
                String value = (String) o;
                // The dialog is hidden first, so it stays hidden whatever submit does.
                dialogVisible.setValue(Boolean.FALSE);
                // bridge must be a ServiceBridgeImpl, because the cast in the next statement fails
                // for any other ServiceBridge.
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
                boolean deleted = (Boolean) o;
                // deleting and pending are cleared for both outcomes, before the message is
                // chosen.
                StateHelper.setFlag(deleting, false);
                pending.setValue(null);
                if (deleted) {
                    // On success the deleted name goes to both selectedName and lastDeleted.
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
     * Selects case 6. The slots are not filled in argument order: context goes to fourth and
     * dialogVisible goes to sixth.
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
     * Selects case 2. settings goes to sixth, so the field type requires it to be an em2.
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
     * Selects case 4. The arguments fill the slots first to eighth in order.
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
     * Selects case 3. items goes to second and onDataChanged goes to first.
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
     * Selects the default branch through caseIndex 7.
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
     * Used for cases 0 and 1, where the caller chooses caseIndex. The arguments are not in slot
     * order: the second fills fourth, the third fills second, and the fifth fills third.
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
     * Selects case 5. context goes to first and scope to second, which is not the argument order.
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
