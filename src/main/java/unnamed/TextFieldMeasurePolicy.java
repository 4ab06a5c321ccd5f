/*
 * Lays out up to three children side by side, an optional leading icon, a required label and an
 * optional trailing icon, each found by its layout id. measure measures the icons first, then the
 * label with its width cut by the icons' combined width, and hands all placeables and sizes to the
 * layout call through LeadingTrailingInfo. The intrinsic height methods take the largest child
 * value and the intrinsic width methods add child values, matching that side-by-side arrangement.
 */
package unnamed;

import java.util.List;

public final class TextFieldMeasurePolicy implements IntrinsicMeasurePolicy {
    @Override
    public final int maxIntrinsicHeight(LayoutDensityScope intrinsicMeasureScope, List list, int width) {
        Integer maxHeight;
        // An empty child list gives null here and 0 at the end.
        if (list.isEmpty()) {
            maxHeight = null;
        } else {
            // Keeps a running maximum from the first child on. Example: children reporting 10, 30
            // and 20 for this width give 30.
            int max = ((sc1) list.get(0)).f(width);
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    int candidate = ((sc1) list.get(index)).f(width);
                    if (max < candidate) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            maxHeight = max;
        }
        if (maxHeight != null) {
            return maxHeight;
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDensityScope intrinsicMeasureScope, List list, int height) {
        int size = list.size();
        // Adds every child's value for the given height; an empty list gives 0. Example: 24, 100
        // and 24 sum to 148.
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((sc1) list.get(index)).X(height);
        }
        return total;
    }

    @Override
    public final MapBacked measure(ScrollableMapSource scrollableMapSource, List list, long constraints) {
        int size = list.size();
        // Linear search for the first child whose layout id equals "leadingIcon"; leading stays
        // null when none matches, and later matches are ignored.
        int leadingIndex = 0;
        Object leading;
        while (true) {
            if (leadingIndex >= size) {
                leading = null;
                break;
            }
            leading = list.get(leadingIndex);
            if (StringUtils2.isEqual(ComposeButton.layoutId((sc1) leading), "leadingIcon")) {
                break;
            }
            leadingIndex++;
        }
        sc1 leadingMeasurable = (sc1) leading;
        PlacementParams leadingPlaceable;
        if (leadingMeasurable != null) {
            leadingPlaceable = leadingMeasurable.e(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10));
        } else {
            leadingPlaceable = null;
        }
        // A missing icon counts as 0 wide and 0 high, so the label is offered the full width.
        int leadingWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;
        int leadingHeight = leadingPlaceable != null ? leadingPlaceable.height : 0;
        int trailingSize = list.size();
        int trailingIndex = 0;
        Object trailing;
        while (true) {
            if (trailingIndex >= trailingSize) {
                trailing = null;
                break;
            }
            trailing = list.get(trailingIndex);
            if (StringUtils2.isEqual(ComposeButton.layoutId((sc1) trailing), "trailingIcon")) {
                break;
            }
            trailingIndex++;
        }
        sc1 trailingMeasurable = (sc1) trailing;
        PlacementParams trailingPlaceable;
        if (trailingMeasurable != null) {
            trailingPlaceable = trailingMeasurable.e(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10));
        } else {
            trailingPlaceable = null;
        }
        int trailingWidth = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int trailingHeight = trailingPlaceable != null ? trailingPlaceable.height : 0;
        int labelSize = list.size();
        // The first child with id "label" is measured, and the method returns from inside this
        // loop.
        for (int labelIndex = 0; labelIndex < labelSize; labelIndex++) {
            sc1 labelMeasurable = (sc1) list.get(labelIndex);
            if (StringUtils2.isEqual(ComposeButton.layoutId(labelMeasurable), "label")) {
                // The label gets the width left over after both icons
                PlacementParams labelPlaceable = labelMeasurable.e(ConstraintOffsets.deflateWidth(-(leadingWidth + trailingWidth), 0, 2, constraints));
                // Example: icons 24 wide and 24 high around a label 100 by 20 give a width of 148
                // and a height of max(24, 20, 24) = 24.
                int totalWidth = labelPlaceable.width + leadingWidth + trailingWidth;
                int maxHeight = Math.max(leadingHeight, Math.max(labelPlaceable.height, trailingHeight));
                LeadingTrailingInfo leadingTrailingInfo = new LeadingTrailingInfo(leadingPlaceable, leadingHeight, maxHeight, labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight);
                return scrollableMapSource.layout(totalWidth, maxHeight, ComposeSwitch.EMPTY, leadingTrailingInfo);
            }
        }
        // A label child is required: if none matches, measure fails with this message instead of
        // returning a layout.
        Errors.fail("Collection contains no element matching the predicate.");
        Easing.unreachable();
        return null;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDensityScope intrinsicMeasureScope, List list, int width) {
        Integer maxHeight;
        if (list.isEmpty()) {
            maxHeight = null;
        } else {
            int max = ((sc1) list.get(0)).Z(width);
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    int candidate = ((sc1) list.get(index)).Z(width);
                    if (max < candidate) {
                        max = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            maxHeight = max;
        }
        if (maxHeight != null) {
            return maxHeight;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDensityScope intrinsicMeasureScope, List list, int height) {
        // Same sum as maxIntrinsicWidth, using N for each child.
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((sc1) list.get(index)).N(height);
        }
        return total;
    }
}
