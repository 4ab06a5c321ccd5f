/*
 * Builds three m00 values once when the class loads. Two are kept in static fields and the first
 * is constructed and discarded.
 */
package unnamed;

public abstract class MotionDefaults
{

    public static final m00 primaryContent;
    public static final m00 secondaryContent;

    static 
    {
        q00 unusedLambda = q00.r;
        new m00(2075817209, unusedLambda, false);
        q00 primaryLambda = q00.p;
        primaryContent = new m00(-1132537920, primaryLambda, false);
        q00 secondaryLambda = q00.q;
        secondaryContent = new m00(-358046007, secondaryLambda, false);
    }
}
