/*
 * One class serves three unrelated lambdas, selected by the variant that each constructor sets.
 * Variants 0 and 2 forward seven captured values and the flags, with bit 1 forced on, to
 * HostParser.d and ResourceAnchor.i, then return p03.a. Variant 1 is a measure policy for a top
 * bar, snackbar, FAB, bottom bar and main content. It measures each slot, positions the FAB and
 * snackbar, writes content padding into slotIdsState, then returns a layout placed by pb2. The
 * seven Object fields mean different things in each variant, so a constructor and its case in h
 * must agree on which field holds what.
 */
package unnamed;

import java.util.List;
import java.util.Set;

    public final class ScaffoldContentLambda implements go0 {
        public final int variant;
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        /**
         * Holds changed flags in variants 0 and 2, but the FAB position code in variant 1.
         */
        public final int flags;
        public final Object sixth;
        public final Object fifth;
        public final Object seventh;

        /**
         * Builds variant 2. currentSubdir and pickerMode go into first and second, and the
         * modifier goes into third.
         */
        public ScaffoldContentLambda(cj1 rootModifier, FileSource2 entries, co0 onEntrySelected, String currentSubdir, String pickerMode, String rootDir, String rootLabel, int changed) {
            this.variant = 2;
            this.third = rootModifier;
            this.fourth = entries;
            this.fifth = onEntrySelected;
            this.first = currentSubdir;
            this.second = pickerMode;
            this.sixth = rootDir;
            this.seventh = rootLabel;
            this.flags = changed;
        }

        @Override
        public final Object h(Object param, Object param2) {
            switch (this.variant) {
                case 0: {
                    String shortcutsJson = (String)this.first;
                    String cpuArch = (String)this.second;
                    ActionListener outputAccumulator = (ActionListener)this.third;
                    List uid = (List)this.fourth;
                    Set urls = (Set)this.fifth;
                    rn0 coroutineScope = (rn0)this.sixth;
                    go0 searchQuery = (go0)this.seventh;
                    zo0 composer = (zo0)param;
                    HostParser.d(shortcutsJson, cpuArch, outputAccumulator, uid, urls, coroutineScope, searchQuery, composer, zw1.J(this.flags | 1));
                    return p03.a;
                }
                case 1: {
                    s43 insets = (s43)this.first;
                    go0 topBarBuilder = (go0)this.seventh;
                    go0 snackbarBuilder = (go0)this.second;
                    go0 fabBuilder = (go0)this.third;
                    int defaultFabPosition = this.flags;
                    go0 bottomBarBuilder = (go0)this.fourth;
                    rb2 slotIdsState = (rb2)this.fifth;
                    go0 contentBuilder = (go0)this.sixth;
                    vo2 scope = (vo2)param;
                    d40 constraints = (d40)param2;
                    // Width and height come from constraints.a, and every slot is measured from
                    // overlayConstraints, which is derived once here.
                    int width = d40.h(constraints.a);
                    int height = d40.g(constraints.a);
                    long overlayConstraints = d40.a(constraints.a, 0, 0, 0, 0, 10);
                    // The start and end insets depend on layout direction, while the bottom inset
                    // does not.
                    int insetStart = insets.d(scope, scope.getLayoutDirection());
                    int insetEnd = insets.c(scope, scope.getLayoutDirection());
                    int insetBottom = insets.a(scope);
                    // Измеряем topBar
                    List topBarComposables = scope.I(topBarBuilder, sb2.TopBar);
                    // Each slot is subcomposed under its sb2 key, and the measurable that hy.B0
                    // returns is the one measured.
                    tx1 topBarPlaceable = ((sc1)hy.B0(topBarComposables)).e(overlayConstraints);
                    // Измеряем snackbar
                    List snackbarComposables = scope.I(snackbarBuilder, sb2.Snackbar);
                    sc1 snackbarMeasurable = (sc1)hy.B0(snackbarComposables);
                    // The snackbar and FAB are measured with constraints narrowed by these
                    // offsets. For example, start 10, end 20 and bottom 30 give offsets -30 and
                    // -30.
                    int horizontalOffset = -insetStart - insetEnd;
                    int verticalOffset = -insetBottom;
                    tx1 snackbarPlaceable = snackbarMeasurable.e(e40.i(horizontalOffset, verticalOffset, overlayConstraints));
                    // Измеряем fab
                    List fabComposables = scope.I(fabBuilder, sb2.Fab);
                    tx1 fabPlaceable = ((sc1)hy.B0(fabComposables))
                        .e(e40.i(horizontalOffset,
                            verticalOffset,
                            overlayConstraints));
                    pi0 fabPosition = null;
                    // если размеры fab ненулевые
                    if (fabPlaceable.f != 0 || fabPlaceable.g != 0) {
                        int fabWidth = fabPlaceable.f;
                        int fabHeight = fabPlaceable.g;
                        int centerX;
                        // Position 0 puts the FAB 16dp from the start edge, 2 or 3 puts it 16dp
                        // from the end edge, and any other value centres it. The value is the left
                        // edge x: width 1080, FAB 140 and no insets give (1080-140)/2 = 470.
                        if (defaultFabPosition != 0) {
                            if (defaultFabPosition != 2 && defaultFabPosition != 3) {
                                centerX = (width - fabWidth + insetStart - insetEnd) / 2;
                            } else if (scope.getLayoutDirection() == r01.Ltr) {
                                centerX = width - scope.U(16.0F) - fabWidth - insetEnd;
                            } else {
                                centerX = scope.U(16.0F) + insetStart;
                            }
                        } else if (scope.getLayoutDirection() == r01.Ltr) {
                            centerX = scope.U(16.0F) + insetStart;
                        } else {
                            centerX = width - scope.U(16.0F) - fabWidth - insetEnd;
                        }
                        fabPosition = new pi0(centerX, fabHeight);
                    }
                    // И боттомбар
                    List bottomBarComposables = scope.I(bottomBarBuilder, sb2.BottomBar);
                    tx1 bottomBarPlaceable = ((sc1)hy.B0(bottomBarComposables)).e(overlayConstraints);
                    boolean isBottomBarMissing = bottomBarPlaceable.f == 0 && bottomBarPlaceable.g == 0;
                    Integer fabBottomOffset;
                    if (fabPosition != null) {
                        int fabBottomY = fabPosition.g;
                        // For example, with fabBottomY 56, 16dp as 42px and a 160px bar, the
                        // result is 56+160+42 = 258; without a bar it would be 56+42+inset.
                        int fabAdjustedY = (isBottomBarMissing || defaultFabPosition == 3)
                            // отступ 16 dp + нижний инсет
                            ? fabBottomY + scope.U(16.0F) + insets.a(scope)
                            // отступ 16 dp + высота боттомбара
                            : fabBottomY + (bottomBarPlaceable.g + scope.U(16.0F));
                        fabBottomOffset = fabAdjustedY;
                    } else {
                        fabBottomOffset = null;
                    }

                    int snackbarBottomOffset = 0;
                    if (snackbarPlaceable.g != 0) {
                        // The snackbar stacks above the FAB offset when there is one, otherwise
                        // above the bottom bar height, or above the bottom inset when there is no
                        // bar.
                        int baseY = fabBottomOffset != null ? fabBottomOffset : (isBottomBarMissing ? insets.a(scope) : bottomBarPlaceable.g);
                        snackbarBottomOffset = baseY + snackbarPlaceable.g;
                    }

                    dx0 insetsWrapper = new dx0(insets, scope);
                    float adjustedTopPadding;
                    // A top bar that measures zero by zero falls back to the inset padding,
                    // otherwise its height converted through scope.y0 is used.
                    if (topBarPlaceable.f == 0 && topBarPlaceable.g == 0) {
                        adjustedTopPadding = insetsWrapper.d();
                    }  else {
                        adjustedTopPadding = scope.y0(topBarPlaceable.g);
                    }

                    float adjustedBottomPadding;

                    // определение отступа от bottombar
                    if (isBottomBarMissing) {
                        adjustedBottomPadding = insetsWrapper.c();
                    } else {
                        adjustedBottomPadding = scope.y0(bottomBarPlaceable.g);
                    }
                    float startPadding = cs.P(insetsWrapper, scope.getLayoutDirection());
                    float endPadding = cs.O(insetsWrapper, scope.getLayoutDirection());
                    // The padding is written before the main content slot is subcomposed below, so
                    // the value is already set when that slot is composed in this pass.
                    slotIdsState.a.setValue(new yu1(startPadding,
                        adjustedTopPadding,
                        endPadding,
                        adjustedBottomPadding
                    ));
                    List mainSlotComposables = scope.I(contentBuilder, sb2.MainContent);
                    tx1 mainPlaceable = ((sc1)hy.B0(mainSlotComposables)).e(overlayConstraints);
                    pb2 placementScope = new pb2(mainPlaceable,
                        topBarPlaceable,
                        snackbarPlaceable,
                        width,
                        insets,
                        scope,
                        height,
                        snackbarBottomOffset,
                        bottomBarPlaceable,
                        fabPosition,
                        fabPlaceable,
                        fabBottomOffset);
                    // итоговое размещение
                    return scope.k0(width, height, ug0.f, placementScope);
                }
                default: {
                    cj1 rootModifier = (cj1)this.third;
                    FileSource2 entries = (FileSource2)this.fourth;
                    co0 onEntrySelected = (co0)this.fifth;
                    String currentSubdir = (String)this.first;
                    String pickerMode = (String)this.second;
                    String rootDir = (String)this.sixth;
                    String rootLabel = (String)this.seventh;
                    zo0 composer = (zo0)param;
                    ResourceAnchor.i(rootModifier, entries, onEntrySelected, currentSubdir, pickerMode, rootDir, rootLabel, composer, zw1.J(this.flags | 1));
                    return p03.a;
                }
            }
        }

        /**
         * Builds variant 1. topBar is stored in seventh and the FAB position in flags, matching
         * the reads in case 1.
         */
        public ScaffoldContentLambda(s43 insets, go0 topBar, go0 snackbar, go0 fab, int fabPosition, go0 bottomBar, rb2 slotIdsState, go0 mainContent) {
            this.variant = 1;
            this.first = insets;
            this.seventh = topBar;
            this.second = snackbar;
            this.third = fab;
            this.flags = fabPosition;
            this.fourth = bottomBar;
            this.fifth = slotIdsState;
            this.sixth = mainContent;
        }

        /**
         * Builds variant 0, storing the arguments in declaration order and changed in flags.
         */
        public ScaffoldContentLambda(String shortcutsJson, String cpuArch, ActionListener outputAccumulator, List uid, Set urls, rn0 coroutineScope, go0 searchQuery, int changed) {
            this.variant = 0;
            this.first = shortcutsJson;
            this.second = cpuArch;
            this.third = outputAccumulator;
            this.fourth = uid;
            this.fifth = urls;
            this.sixth = coroutineScope;
            this.seventh = searchQuery;
            this.flags = changed;
        }
    }
