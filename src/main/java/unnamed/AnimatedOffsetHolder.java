/*
 * Bundles a layout owner and an animation environment with an animated float offset starting at 0,
 * plus a replaceable animation flag first built by JsonUtils.flagOf(3).
 */
package unnamed;

public final class AnimatedOffsetHolder {
    public final LayoutOwner owner;
    public final AnimationEnvironment environment;
    public final AnimatedFloat offset;
    public ToggleFlag animation;

    public AnimatedOffsetHolder(LayoutOwner layoutOwner, AnimationEnvironment animationEnvironment) {
        ToggleFlag toggleFlag = JsonUtils.flagOf(3);
        this.owner = layoutOwner;
        this.environment = animationEnvironment;
        this.offset = new AnimatedFloat(0.0f);
        this.animation = toggleFlag;
    }
}
