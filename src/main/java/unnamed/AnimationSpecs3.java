/*
 * Builds one shared spring spec, once at class load, from fixed arguments and a threshold object.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs3 {
    public static final ColorSpec defaultSpring;

    static {
        Map thresholds = VisibilityThresholds.thresholds;
        defaultSpring = StringUtils2.spring$default(0.0F, 400.0F, new VisibilityThreshold(4294967297L), 1);
    }
}
