/*
 * Keeps string-keyed values from two sources: g, a copy of the map given at construction, and h,
 * the value suppliers registered through a. e merges both into one HashMap and checks each
 * supplied non-null value with d, which calls the function f. The one-argument String method f
 * hands out the restored values for a key one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class wa2 implements va2 {
    public final co0 f;
    public fl1 h;
    public final fl1 g;

    public wa2(Map map, co0 function1) {
        this.f = function1;
        fl1 restored = null;
        // A null or empty map leaves g null, and both e and the String method f then treat nothing
        // as restored.
        if (map != null) {
            if (!map.isEmpty()) {
                fl1 copy = new fl1(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    copy.m(entry.getKey(), entry.getValue());
                }
                restored = copy;
            }
        }
        this.g = restored;
    }

    @Override
    public wi a(String key, rn0 supplier) {
        int length = key.length();
        // The key is accepted at its first non-blank character; an empty key, or one made only of
        // blank characters, reaches Assertions.fail.
        for (int i = 0; i < length; i++) {
            if (!ComposeText.isBlankChar(key.charAt(i))) {
                fl1 pending = this.h;
                // h is created lazily, on the first accepted registration.
                if (pending == null) {
                    // reading the group table makes sure its class is initialized
                    long[] emptyGroup = vb2.a;
                    pending = new fl1();
                    this.h = pending;
                }
                Object suppliers = pending.g(key);
                // Registering the same key again appends another supplier to that key's list
                // instead of replacing the earlier one.
                if (suppliers == null) {
                    suppliers = new ArrayList();
                    pending.m(key, suppliers);
                }
                ((List) suppliers).add(supplier);
                return new wi(pending, key, supplier);
            }
        }
        Assertions.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public boolean d(Object value) {
        return (Boolean) this.f.i(value);
    }

    @Override
    public Map e() {
        fl1 restored = this.g;
        // When neither source exists, the shared ug0.f map is returned instead of a new HashMap.
        if (restored == null && this.h == null) {
            return ug0.f;
        }
        int restoredSize = restored != null ? restored.e : 0;
        fl1 pending = this.h;
        int pendingSize = pending != null ? pending.e : 0;
        // The HashMap is presized with the sum of both maps' e fields.
        Map mutableMap = new HashMap(restoredSize + pendingSize);
        // both maps are walked slot by slot through their control bytes, visiting only occupied slots
        if (restored != null) {
            Object[] keys = restored.b;
            Object[] values = restored.c_2;
            long[] metadata = restored.a;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i2 = 0;
                while (true) {
                    long j = metadata[i2];
                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                        // i3 is 8 for every group except the last; there, i2 - length is 0, ~0 >>>
                        // 31 is 1, and only 7 slots are read before the loop breaks.
                        int i3 = 8 - (~(i2 - length) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            // Each slot uses one byte of the group word, lowest byte first; a byte
                            // below 128 marks a slot to copy, at index group * 8 + position.
                            if ((j & 255) < 128) {
                                int i5 = (i2 << 3) + i4;
                                mutableMap.put((String) keys[i5], (List) values[i5]);
                            }
                            j >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // Pending entries are put after the restored ones, so a key present in both ends up with
        // its supplied values.
        fl1 pending2 = this.h;
        if (pending2 != null) {
            Object[] keys = pending2.b;
            Object[] values = pending2.c_2;
            long[] metadata = pending2.a;
            int length2 = metadata.length - 2;
            if (length2 >= 0) {
                int i6 = 0;
                while (true) {
                    long j2 = metadata[i6];
                    if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                        int i7 = 8 - (~(i6 - length2) >>> 31);
                        for (int i8 = 0; i8 < i7; i8++) {
                            if ((j2 & 255) < 128) {
                                int i9 = (i6 << 3) + i8;
                                String str = (String) keys[i9];
                                List suppliers = (List) values[i9];
                                // With one supplier, a null value leaves the key out and keeps any
                                // restored entry for it; with several suppliers, nulls stay in the
                                // list in registration order.
                                if (suppliers.size() == 1) {
                                    Object value = ((rn0) suppliers.get(0)).a();
                                    if (value != null) {
                                        if (!d(value)) {
                                            // Any non-null value that d rejects aborts the whole
                                            // merge with an IllegalStateException.
                                            throw new IllegalStateException(ErrorStubs.describeValue(value));
                                        }
                                        mutableMap.put(str, ListFactory.listOf(value));
                                    }
                                } else {
                                    int size = suppliers.size();
                                    ArrayList list = new ArrayList(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((rn0) suppliers.get(i)).a();
                                        if (value != null && !d(value)) {
                                            throw new IllegalStateException(ErrorStubs.describeValue(value));
                                        }
                                        list.add(value);
                                    }
                                    mutableMap.put(str, list);
                                }
                            }
                            j2 >>= 8;
                        }
                        if (i7 != 8) {
                            break;
                        }
                    }
                    if (i6 == length2) {
                        break;
                    }
                    i6++;
                }
            }
        }
        return mutableMap;
    }

    @Override
    public Object f(String key) {
        fl1 restored = this.g;
        List list;
        if (restored != null) {
            list = (List) restored.k(key);
        } else {
            list = null;
        }
        // A missing key, or an empty list, yields null.
        if (list != null && !list.isEmpty()) {
            // When more than one value is stored, the key and the tail from index 1 are written
            // back into the slot found by f(key). A negative index n becomes ~n, so -3 becomes 2.
            // The first value is then returned.
            if (list.size() > 1 && restored != null) {
                // the remaining values go back under the same key
                List rest = list.subList(1, list.size());
                int index = restored.f(key);
                if (index < 0) {
                    index = ~index;
                }
                Object[] values = restored.c_2;
                restored.b[index] = key;
                values[index] = rest;
            }
            return list.get(0);
        }
        return null;
    }
}
