/*
 * Holds top-level helpers that emit node trees through a zo0 composer, build lazily cached 24 by
 * 24 vector icons, locate pointer-input nodes, and measure text and views. DismissibleActionBar
 * opens one outer node and up to three tagged child nodes, updating each through
 * rememberAndUpdate. ThemedSection works out shape, colours and modifier, then calls
 * LoadingIndicator, which hands its content to lp2.a. Each of these three functions packs
 * per-argument flags into a dirty mask, emits only when composer.T allows, and finally gives any
 * non-null u() result a new object holding its arguments. Each icon getter fills its top-level
 * field on its first call and returns that same object afterwards.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewParent
import com.android.zdtd.service.R

/**
 * Null until getPublicIcon first runs; after that it holds the built icon, which every later call
 * returns without rebuilding.
 */
@JvmField
var publicIcon: uu0? = null

/**
 * Same lazy cache as publicIcon, filled by getRefreshIcon.
 */
@JvmField
var refreshIcon: uu0? = null

@JvmField
var cachedIcon: uu0? = null

@JvmField
var spareIcon: uu0? = null

/**
 * Same lazy cache as publicIcon, filled by getTuneIcon.
 */
@JvmField
var tuneIcon: uu0? = null

/**
 * Copies the four fields a, b, c, d into the ex0 constructor in that order.
 */
fun convertBounds(bounds: vw0): ex0 {
    return ex0(bounds.a, bounds.b, bounds.c, bounds.d)
}

fun pointerIdToString(v: Long): String {
    return "PointerId(value=$v)"
}

/**
 * Emits an outer node holding a "text" child, an optional "action" child and an optional
 * "dismissAction" child, each built by the same sequence of f0, l or p0, the four setters and
 * q(true).
 */
fun DismissibleActionBar(
    text: m00, action: go0?,
    dismissAction: go0?, textStyle: dv2,
    actionColor: Long, dismissActionColor: Long,
    composer: zo0, changed: Int) {
    composer.d0(-931325388)
    // Each argument has a 3-bit slot, and each slot is eight times the one before: text adds 4 or
    // 2, action 32 or 16, and so on up to dismissActionColor at 131072 or 65536. Every probe is
    // ORed onto changed, so flags the caller passes in stay set.
    val dirty = changed or (if (composer.i(text)) 4 else 2) or (if (composer.i(action)) 32 else 16) or
        (if (composer.i(dismissAction)) 256 else 128) or (if (composer.g(textStyle)) 2048 else 1024) or
        (if (composer.f(actionColor)) 16384 else 8192) or (if (composer.f(dismissActionColor)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the lower flag of each slot, and 74898 is 0x12492. The test is
    // therefore false only when bit 0 is clear and all six slots carry their lower flag (2, 16,
    // 128, 1024, 8192, 65536). In that case T gets false, and it can send control to W() instead.
    if (composer.T(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Leave room at the end only when there is no dismiss action
        val endPadding = if (dismissAction == null) 8.0f else 0.0f
        val companion = zi1.a
        val modifier = cs.k0(companion, 16.0f, 0.0f, endPadding, 0.0f, 10)
        // Q() is compared by identity with t20.a. On a match, a new i9(8) is built and stored with
        // m0, so later passes get the same policy object back from Q().
        var measurePolicy = composer.Q()
        if (measurePolicy === t20.a) {
            measurePolicy = i9(8)
            composer.m0(measurePolicy)
        }
        val rowMeasurePolicy = measurePolicy as xc1
        val compositeKeyHash = pv.C(composer)
        val localMap = composer.m()
        val materialized = jc1.M(composer, modifier)
        val factory = m20.b
        composer.f0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.p0()
        }
        // Every node runs its setters in the same order: measure policy, local map, composite key
        // hash, modifier. The same four setter objects are used for the outer node and for each
        // child.
        val setMeasurePolicy = m20.e
        rememberAndUpdate(setMeasurePolicy, composer, rowMeasurePolicy)
        val setLocalMap = m20.d
        rememberAndUpdate(setLocalMap, composer, localMap)
        val setCompositeKeyHash = m20.f
        // The key hash goes through k0.q, not rememberAndUpdate, and is passed there twice. The
        // guard matches the one rememberAndUpdate uses.
        if (composer.S || !ny0.x(composer.Q(), compositeKeyHash)) {
            k0.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = m20.c
        rememberAndUpdate(setModifier, composer, materialized)
        val textModifier = cs.j0(p8.p0(companion, "text"), 0.0f, 6.0f, 1)
        val alignment = p4.g
        val textMeasurePolicy = ks.d(alignment, false)
        val textKeyHash = pv.C(composer)
        val textLocalMap = composer.m()
        val textMaterialized = jc1.M(composer, textModifier)
        composer.f0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.p0()
        }
        rememberAndUpdate(setMeasurePolicy, composer, textMeasurePolicy)
        rememberAndUpdate(setLocalMap, composer, textLocalMap)
        if (composer.S || !ny0.x(composer.Q(), textKeyHash)) {
            k0.q(textKeyHash, composer, textKeyHash, setCompositeKeyHash)
        }
        rememberAndUpdate(setModifier, composer, textMaterialized)
        // dirty and 0xe passes only text's own slot, bits 1 to 3, to its h call.
        text.h(composer, dirty and 0xe)
        // Closes the text child. Each child is closed before the next opens, and the outer node
        // stays open until the last q(true).
        composer.q(true)
        // Each optional child opens c0 with its own key and closes it with q(false), so the
        // present and absent branches get different keys.
        if (action != null) {
            composer.c0(-1014168049)
            val actionModifier = p8.p0(companion, "action")
            val actionMeasurePolicy = ks.d(alignment, false)
            val actionKeyHash = pv.C(composer)
            val actionLocalMap = composer.m()
            val actionMaterialized = jc1.M(composer, actionModifier)
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            rememberAndUpdate(setMeasurePolicy, composer, actionMeasurePolicy)
            rememberAndUpdate(setLocalMap, composer, actionLocalMap)
            if (composer.S || !ny0.x(composer.Q(), actionKeyHash)) {
                k0.q(actionKeyHash, composer, actionKeyHash, setCompositeKeyHash)
            }
            rememberAndUpdate(setModifier, composer, actionMaterialized)
            // dirty and 0x70 is action's slot, bits 4 to 6. It lands unchanged on the second slot
            // of wp.h, which matches action's place as that call's second argument.
            wp.h(arrayOf<jg>(k40.a.a(my(actionColor)), mu2.a.a(textStyle)), action, composer, 8 or (dirty and 0x70))
            composer.q(true)
            composer.q(false)
        } else {
            composer.c0(-1013852841)
            composer.q(false)
        }
        if (dismissAction != null) {
            composer.c0(-1013804481)
            val dismissModifier = p8.p0(companion, "dismissAction")
            val dismissMeasurePolicy = ks.d(alignment, false)
            val dismissKeyHash = pv.C(composer)
            val dismissLocalMap = composer.m()
            val dismissMaterialized = jc1.M(composer, dismissModifier)
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            rememberAndUpdate(setMeasurePolicy, composer, dismissMeasurePolicy)
            rememberAndUpdate(setLocalMap, composer, dismissLocalMap)
            if (composer.S || !ny0.x(composer.Q(), dismissKeyHash)) {
                k0.q(dismissKeyHash, composer, dismissKeyHash, setCompositeKeyHash)
            }
            rememberAndUpdate(setModifier, composer, dismissMaterialized)
            // Shifting right by 3 moves dismissAction's slot (bits 7 to 9) down to bits 4 to 6.
            // That is the slot of wp.g's second argument.
            wp.g(k40.a.a(my(dismissActionColor)), dismissAction, composer, 8 or ((dirty shr 3) and 0x70))
            composer.q(true)
            composer.q(false)
        } else {
            composer.c0(-1013535401)
            composer.q(false)
        }
        // Closes the outer node opened by the first f0.
        composer.q(true)
    } else {
        composer.W()
    }
    // The object stored in d gets the original changed, not dirty, together with every original
    // argument.
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = xj2(text, action, dismissAction, textStyle, actionColor, dismissActionColor, changed)
    }
}

/**
 * Walks the chain that starts at layoutNode.J.f, looking for the first pe2 among nodes flagged
 * with bit 8 and their i90 delegates. It wraps that node's f, mergingEnabled, the layout node and
 * its config in an re2.
 */
fun findPointerInputNode(layoutNode: i11, mergingEnabled: Boolean): re2 {
    val head = layoutNode.J.f
    var found: bj1? = null
    // The scan starts only when the head's i carries bit 8. Otherwise found stays null.
    if ((head.i and 8) != 0) {
        var current: bj1? = head
        outer@ while (current != null) {
            if ((current.h and 8) != 0) {
                var candidate: bj1? = current
                var stack: nl1? = null
                // Depth-first walk over one flagged node and its delegates. nl1 is created lazily
                // with room for 16 and holds pending branches.
                while (candidate != null) {
                    if (candidate is pe2) {
                        found = candidate
                        break@outer
                    }
                    // Example: an i90 with flagged delegates A and C and an unflagged B. A becomes
                    // the candidate. At C, A and C are both pushed and candidate is cleared, and
                    // the next candidate then comes from cp.s(stack).
                    if ((candidate.h and 8) != 0 && candidate is i90) {
                        var delegate: bj1? = candidate.u
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.h and 8) != 0) {
                                count++
                                if (count == 1) {
                                    candidate = delegate
                                } else {
                                    if (stack == null) {
                                        stack = nl1(arrayOfNulls<bj1>(16))
                                    }
                                    if (candidate != null) {
                                        stack.b(candidate)
                                        candidate = null
                                    }
                                    stack.b(delegate)
                                }
                            }
                            delegate = delegate.k
                        }
                        // With exactly one flagged delegate, the walk goes straight into it
                        // without touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    candidate = cp.s(stack)
                }
            }
            // Scanning stops as soon as a node's i no longer carries bit 8, so nodes after it are
            // not visited.
            if ((current.i and 8) == 0) {
                break
            }
            current = current.k
        }
    }
    // found!! throws NullPointerException when the scan reached no pe2.
    val outerNode = found!!.f
    val config = layoutNode.w()
    // A fresh me2 is used when w() returns null.
    val unmergedConfig = config ?: me2()
    return re2(outerNode, mergingEnabled, layoutNode, unmergedConfig)
}

/**
 * Probes the argument slots, then passes modifier, filterFactory and the two colours to lp2.a. The
 * other values are wrapped in an ak2 body.
 */
fun LoadingIndicator(
    modifier: cj1, action: go0?,
    dismissAction: go0?, filterFactory: jg2?,
    backgroundColor: Long, contentColor: Long,
    actionContentColor: Long, dismissActionColor: Long,
    content: m00, composer: zo0, changed: Int) {
    composer.d0(-1218779924)
    // A slot is probed only when the caller left its two low bits clear, so flags supplied in
    // changed are kept instead of recomputed.
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(action)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(dismissAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The fourth slot always probes the constant false. No argument of this function fills it.
        dirty = dirty or (if (composer.h(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(filterFactory)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(backgroundColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(contentColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.f(actionContentColor)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.f(dismissActionColor)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 536870912 else 268435456)
    }
    // Same rule as the other emitters, over ten slots: 0x12492493 against 0x12492492 means T gets
    // false only when bit 0 is clear and every slot holds its lower flag.
    if (composer.T(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.Y()
        if ((changed and 1) != 0 && !composer.C()) {
            composer.W()
        }
        composer.r()
        val elevation = my0.z0
        val body = xm.m0(-1343524879, ak2(action, content, dismissAction, actionContentColor, dismissActionColor), composer)
        // After shifting right by 9, the masks 0x70, 0x380 and 0x1c00 take dirty's bits 13 to 21
        // (filterFactory, backgroundColor, contentColor). They move into bits 4 to 12, matching
        // those arguments' places in lp2.a.
        val shifted = dirty shr 9
        lp2.a(modifier, filterFactory, backgroundColor, contentColor, 0.0f, elevation, null, body, composer,
            (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00), 80)
    } else {
        composer.W()
    }
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = wj2(modifier, action, dismissAction, filterFactory, backgroundColor, contentColor, actionContentColor, dismissActionColor, content, changed)
    }
}

/**
 * Works out shape, colours and modifier, then calls LoadingIndicator with no action, no dismiss
 * action, 12 passed to cs.h0 on the modifier, and painter wrapped in pj2.
 */
fun ThemedSection(
    painter: rj2, modifier: cj1?,
    filterFactory: jg2?, backgroundColor: Long,
    contentColor: Long, actionColor: Long,
    actionContentColor: Long, dismissActionColor: Long,
    composer: zo0, changed: Int) {
    var currentBackground = backgroundColor
    var currentContent = contentColor
    var currentAction = actionColor
    var currentActionContent = actionContentColor
    var currentDismissAction = dismissActionColor
    composer.d0(274621471)
    val dirty = if ((changed and 6) == 0) (if (composer.g(painter)) 4 else 2) or changed else changed
    // Slots other than painter get fixed flag constants and are never probed.
    var dirty2 = dirty or 0x1b0
    if ((changed and 0xc00) == 0) {
        dirty2 = dirty or 0x5b0
    }
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or 0x10000
    }
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or 0x80000
    }
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or 0x400000
    }
    if ((0x6000000 and changed) == 0) {
        dirty2 = dirty2 or 0x2000000
    }
    val currentModifier: cj1?
    val currentShape: jg2?
    if (composer.T(dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
        composer.Y()
        val dirty3: Int
        // This branch keeps the caller's modifier, filterFactory and colours.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.W()
            currentShape = filterFactory
            // Keeps bits 0 to 9 and 28 to 31 of dirty2.
            dirty3 = dirty2 and 0xf00003ff.toInt()
            currentModifier = modifier
        } else {
            // Otherwise the caller's shape, colours and modifier are all replaced: my0 tokens are
            // looked up through og2 and sy, and the modifier becomes zi1.a. actionColor and
            // actionContentColor both come from my0.w0.
            currentShape = og2.a(my0.A0, composer)
            currentBackground = sy.d(my0.y0, composer)
            currentContent = sy.d(my0.C0, composer)
            val actionToken = my0.w0
            currentAction = sy.d(actionToken, composer)
            currentActionContent = sy.d(actionToken, composer)
            currentDismissAction = sy.d(my0.B0, composer)
            currentModifier = zi1.a
            dirty3 = dirty2 and 0xf00003ff.toInt()
        }
        composer.r()
        composer.c0(-663517017)
        composer.q(false)
        composer.c0(-662974393)
        composer.q(false)
        // Shifting left by 3 and masking with 0x1c00 moves dirty3's bits 7 to 9 into bits 10 to
        // 12. Setting 0x30000000 fills the content slot, so LoadingIndicator does not probe
        // content.
        LoadingIndicator(cs.h0(currentModifier, 12.0f), null, null, currentShape, currentBackground, currentContent,
            currentActionContent, currentDismissAction, xm.m0(-1266389126, pj2(painter, 1), composer), composer,
            ((dirty3 shl 3) and 0x1c00) or 0x30000000)
    } else {
        composer.W()
        currentModifier = modifier
        currentShape = filterFactory
    }
    val scopeUpdate = composer.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = vj2(painter, currentModifier, currentShape, currentBackground, currentContent, currentAction, currentActionContent, currentDismissAction, changed)
    }
}

fun createDefaultState(): ap2 {
    return ap2(null)
}

/**
 * Suspends on scope.a(zy1.Main) repeatedly. It returns only when the event's d has bit 1 or bit 6
 * set and du1.o accepts every change; any other event is ignored and the loop waits again.
 */
suspend fun awaitMainResult(scope: vp2): Any? {
    while (true) {
        val event = scope.a(zy1.Main) as yy1
        val type = event.d
        val changes = event.a
        if ((type and 0x42) != 0) {
            var allMatched = true
            for (index in 0 until changes.size) {
                if (!du1.o(changes[index])) {
                    allMatched = false
                    break
                }
            }
            if (allMatched) {
                // Returns the first change, so an accepted event must carry at least one.
                return changes[0]
            }
        }
    }
}

/** Collects the nodes accepted by every registered filter, dropping leading, repeated and trailing separators. */
fun buildFilteredFlow(node: h90): wr2 {
    // filters.a gathers visited items and filters.b gathers predicates. The traversal adds items
    // through ta2(10, filters) and predicates through the addFilter reference.
    val filters = ur2()
    val addFilter = k(1, filters, ur2::class.java, "addFilter", "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 5)
    val visitor = ta2(10, filters)
    val traversal = ta2(visitor, addFilter)
    xy1.G(node, yr2.a, traversal)
    val result = yk1()
    val items = filters.a.a
    val size = filters.a.b
    val separator = hs2.b
    var index = 0
    var leading = true
    var last: vr2? = null
    while (index < size) {
        val item = items[index] as vr2
        // Example with separator S and every predicate passing: [S, A, S, S, B, S] gives S dropped
        // as leading, A, S, the second S dropped as a repeat, B and S, and then the trailing S is
        // removed, leaving [A, S, B].
        if (!leading || item !== separator) {
            // A separator is accepted only when the last accepted item is not a separator.
            // Separators skip the predicates.
            var accepted = item !== separator || last !== separator
            if (accepted && item !== separator) {
                val predicates = filters.b
                val predicateArray = predicates.a
                val predicateCount = predicates.b
                for (position in 0 until predicateCount) {
                    // A non-separator needs true from every co0 predicate. The first false rejects
                    // it and stops the checks.
                    if (!((predicateArray[position] as co0).i(item) as Boolean)) {
                        accepted = false
                        break
                    }
                }
            }
            if (accepted) {
                result.a(item)
                last = item
            }
            leading = false
        }
        index++
    }
    // Repeated separators are never added, so the result ends in at most one separator, and
    // removing one element is enough.
    val lastItem = if (!result.h()) result.a[result.b - 1] else null
    if (lastItem === separator) {
        result.k(result.b - 1)
    }
    // The wk1 view is created once and kept in result.c. Later calls on the same result reuse it.
    var view = result.c
    if (view == null) {
        view = wk1(0, result)
        result.c = view
    }
    return wr2(view)
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

fun sameId(first: Long, second: Long): Boolean {
    return first == second
}

/**
 * Returns bounds in a Rect starting at 0,0. With metric-affecting spans in range, it adds up
 * per-run widths instead of measuring the whole range once.
 */
fun measureTextBounds(paint: TextPaint, charSequence: CharSequence, start: Int, end: Int): Rect {
    if (charSequence is Spanned) {
        // Starting from start - 1 lets a span that begins exactly at start count as a transition.
        // Only when the first transition is before end is the slower per-run path taken.
        if (charSequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val rect = Rect()
            val spanRect = Rect()
            val textPaint = TextPaint()
            var i4 = start
            while (i4 < end) {
                val next = charSequence.nextSpanTransition(i4, end, MetricAffectingSpan::class.java)
                val spans = charSequence.getSpans(i4, next, MetricAffectingSpan::class.java)
                // The copy is reset from paint for every run, so one run's span changes never
                // reach the next.
                textPaint.set(paint)
                for (metricAffectingSpan in spans) {
                    // Zero-length spans are skipped and do not change the measure state.
                    if (charSequence.getSpanStart(metricAffectingSpan) != charSequence.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint)
                    }
                }
                // The CharSequence overload of getTextBounds exists from API 29. Older levels
                // measure the String form, which has the same indices.
                if (Build.VERSION.SDK_INT >= 29) {
                    textPaint.getTextBounds(charSequence, i4, next, spanRect)
                } else {
                    textPaint.getTextBounds(charSequence.toString(), i4, next, spanRect)
                }
                // Runs are laid end to end: widths 10 and 15 give right = 25. top and bottom take
                // the extremes but stay on either side of 0, because rect starts at 0.
                rect.right = spanRect.width() + rect.right
                rect.top = Math.min(rect.top, spanRect.top)
                rect.bottom = Math.max(rect.bottom, spanRect.bottom)
                i4 = next
            }
            return rect
        }
    }
    val c2 = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        paint.getTextBounds(charSequence, start, end, c2)
        return c2
    }
    paint.getTextBounds(charSequence.toString(), start, end, c2)
    return c2
}

/**
 * Prefers the real parent. Otherwise it returns a ViewParent stored under the
 * view_tree_disjoint_parent tag, or null if that tag is missing or of another type.
 */
fun getDisjointParent(view: View): ViewParent? {
    val current = view.parent
    if (current != null) {
        return current
    }
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    if (tag is ViewParent) {
        return tag
    }
    return null
}

/**
 * Builds the icon on the first call only. The path is closed by b() and added with tu0.a, and the
 * result of builder.b() is stored in publicIcon.
 */
fun getPublicIcon(): uu0 {
    val the: uu0?
    var segInst: er0?
    the = publicIcon
    if (the != null) {
        return the
    }

    // Named "Filled.Public", with a width, height and viewport of 24 in each direction.
    val it = tu0(
        "Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96

    )
    val strokeColor = j13.a
    val transition = dl2(my.b)
    segInst = er0(1)
    segInst.i(12.0f, 2.0f)
    segInst.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    segInst.k(
        4.48f, 10.0f, 10.0f, 10.0f

    )
    segInst.k(
        10.0f, -4.48f, 10.0f, -10.0f

    )
    segInst.j(17.52f, 2.0f, 12.0f, 2.0f)
    segInst.b()
    segInst.i(11.0f, 19.93f)
    segInst.d(
        -3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f

    )
    segInst.d(
        0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f

    )
    segInst.g(9.0f, 15.0f)
    segInst.n(1.0f)
    segInst.d(
        0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f

    )
    segInst.n(1.93f)
    segInst.b()
    segInst.i(17.9f, 17.39f)
    segInst.d(
        -0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f

    )
    segInst.f(-1.0f)
    segInst.n(-3.0f)
    segInst.d(
        0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f

    )
    segInst.g(8.0f, 12.0f)
    segInst.n(-2.0f)
    segInst.f(2.0f)
    segInst.d(
        0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f

    )
    segInst.g(11.0f, 7.0f)
    segInst.f(2.0f)
    segInst.d(
        1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f

    )
    segInst.n(-0.41f)
    segInst.d(
        2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f

    )
    segInst.d(
        0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f

    )
    segInst.b()
    tu0.a(it, segInst.a, transition)
    val iconViewBounds = it.b()
    publicIcon = iconViewBounds
    return iconViewBounds
}

/**
 * Same lazy build-and-cache as getPublicIcon, stored in refreshIcon.
 */
fun getRefreshIcon(): uu0 {
    val cached = refreshIcon
    if (cached != null) {
        return cached
    }
    val builder = tu0("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = j13.a
    val fill = dl2(my.b)
    val path = er0(1)
    path.i(17.65f, 6.35f)
    path.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
    path.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
    path.k(3.57f, 8.0f, 7.99f, 8.0f)
    path.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
    path.f(-2.08f)
    path.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
    path.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
    path.k(2.69f, -6.0f, 6.0f, -6.0f)
    path.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
    path.g(13.0f, 11.0f)
    path.f(7.0f)
    path.m(4.0f)
    path.h(-2.35f, 2.35f)
    path.b()
    tu0.a(builder, path.a, fill)
    val icon = builder.b()
    refreshIcon = icon
    return icon
}

/**
 * Returns the nested Bundle under key. If it is missing or not a Bundle, a message naming the key
 * goes to c.n, and null is returned if that call comes back.
 */
fun requireSavedBundle(key: String, bundle: Bundle): Bundle? {
    val saved = bundle.getBundle(key)
    if (saved != null) {
        return saved
    }
    c.n(k0.A("No valid saved state was found for the key '", key,
        "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."))
    return null
}

/**
 * Same lazy build-and-cache as getPublicIcon. The path is made of several closed sub-paths and
 * stored in tuneIcon.
 */
fun getTuneIcon(): uu0 {
    val cached = tuneIcon
    if (cached != null) {
        return cached
    }
    val builder = tu0("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = j13.a
    val fill = dl2(my.b)
    val path = er0(1)
    path.i(3.0f, 17.0f)
    path.n(2.0f)
    path.f(6.0f)
    path.n(-2.0f)
    path.g(3.0f, 17.0f)
    path.b()
    path.i(3.0f, 5.0f)
    path.n(2.0f)
    path.f(10.0f)
    path.g(13.0f, 5.0f)
    path.g(3.0f, 5.0f)
    path.b()
    path.i(13.0f, 21.0f)
    path.n(-2.0f)
    path.f(8.0f)
    path.n(-2.0f)
    path.f(-8.0f)
    path.n(-2.0f)
    path.f(-2.0f)
    path.n(6.0f)
    path.f(2.0f)
    path.b()
    path.i(7.0f, 9.0f)
    path.n(2.0f)
    path.g(3.0f, 11.0f)
    path.n(2.0f)
    path.f(4.0f)
    path.n(2.0f)
    path.f(2.0f)
    path.g(9.0f, 9.0f)
    path.g(7.0f, 9.0f)
    path.b()
    path.i(21.0f, 13.0f)
    path.n(-2.0f)
    path.g(11.0f, 11.0f)
    path.n(2.0f)
    path.f(10.0f)
    path.b()
    path.i(15.0f, 9.0f)
    path.f(2.0f)
    path.g(17.0f, 7.0f)
    path.f(4.0f)
    path.g(21.0f, 5.0f)
    path.f(-4.0f)
    path.g(17.0f, 3.0f)
    path.f(-2.0f)
    path.n(6.0f)
    path.b()
    tu0.a(builder, path.a, fill)
    val icon = builder.b()
    tuneIcon = icon
    return icon
}

/**
 * Calls b only while composer.S is true. Otherwise nothing is recorded.
 */
fun reportInspection(composer: zo0, integer: Int?, function2: go0) {
    if (composer.S) {
        composer.b(function2, integer)
    }
}

/**
 * Returns true only when the layout, its coordinates and the handle position all exist and the
 * position lies in the bounds. Both edges count as inside, so with left 0 and right 100, x = 100
 * passes.
 */
fun isPointInBounds(state: st2, startHandle: Boolean): Boolean {
    val layout = state.d
    if (layout != null) {
        val coordinates = layout.c()
        if (coordinates != null) {
            val bounds = yx1.P(coordinates)
            val position = state.l(startHandle)
            val left = bounds.a
            val right = bounds.c
            // The position Long packs x as float bits in its high 32 bits and y in its low 32
            // bits.
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= right) {
                val top = bounds.b
                val bottom = bounds.d
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun bindEffect(composer: zo0, co: co0) {
    composer.b(sa(23, co), p03.a)
}

/**
 * Stores and applies value only when composer.S is set or ny0.x finds it differs from Q(). An
 * unchanged value skips both m0 and the setter.
 */
fun rememberAndUpdate(setter: go0, composer: zo0, value: Any?) {
    if (composer.S || !ny0.x(composer.Q(), value)) {
        composer.m0(value)
        composer.b(setter, value)
    }
}

/**
 * Returns modifier unchanged unless ec0.a(f, 0f) is positive. In that case it chains an hg2 built
 * from f, filterFactory, that flag and gq0.a, passed twice.
 */
fun withOverlay(modifier: cj1, f: Float, filterFactory: jg2): cj1 {
    val z = ec0.a(f, 0.0f) > 0
    val color = gq0.a
    if (ec0.a(f, 0.0f) <= 0 && !z) {
        return modifier
    }
    return modifier.c(hg2(f, filterFactory, z, color, color))
}
