package b1;

/** A fragment's custom animation ids: d enter, e exit, f pop-enter, g pop-exit, h the transition. */
public class AnimationInfo {
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
}
