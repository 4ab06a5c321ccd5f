/*
 * Modifier element that creates and updates a StylusHoverIconNode, always pairing the shared
 * ComposeSwitch.defaultIcon with the HoverIcon it holds. Because the default icon is the same for
 * every element, equality and hashing depend only on that icon.
 */
package unnamed;

public final class StylusHoverIconElement extends BaseStateHolder {
    public final HoverIcon icon;

    public StylusHoverIconElement(final HoverIcon icon) {
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StylusHoverIconElement)) {
                return false;
            } else {
                PointerIcon defaultIcon = ComposeSwitch.defaultIcon;
                StylusHoverIconElement element = (StylusHoverIconElement)other;
                if (defaultIcon.equals(defaultIcon) && StringUtils2.sameValue(this.icon, element.icon)) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final LayoutNodeBase getState() {
        return new StylusHoverIconNode(ComposeSwitch.defaultIcon, this.icon);
    }

    @Override
    public final int hashCode() {
        // The constant part is identical for every element, and a null icon adds 0.
        int result = HashCombiner.combine(1022 * 31, 31, false);
        HoverIcon icon = this.icon;
        int iconHash = 0;
        if (icon != null) {
            iconHash = icon.hashCode();
        }

        return result + iconHash;
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + ComposeSwitch.defaultIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.icon + ")";
    }

    @Override
    public final void update(LayoutNodeBase node) {
        StylusHoverIconNode hoverNode = (StylusHoverIconNode)node;
        PointerIcon defaultIcon = ComposeSwitch.defaultIcon;
        // The pointer icon is replaced only when it differs from the default, and is refreshed
        // only while the cursor is inside the bounds; the icon field is assigned on every update.
        if (!StringUtils2.sameValue(hoverNode.pointerIcon, defaultIcon)) {
            hoverNode.pointerIcon = defaultIcon;
            if (hoverNode.cursorInBounds) {
                hoverNode.refreshIcon();
            }
        }

        hoverNode.touchBoundsExpansion = this.icon;
    }
}
