package b1;

/** A fragment's custom animation ids (enter, exit, pop-enter, pop-exit) and its transition. */
public class AnimationInfo {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    /**
     * Left at 0 by setCustomAnimations, which sets only the four animation ids.
     */
    public int transition;
}
