package transition;

import android.view.View;

/** View changes a transition makes, through the calls every API level has. */
public class ViewUtilsBase {

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Each edge is set on its own call, in left, top, right, bottom order.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionAlpha(View view, float alpha) {
        // Below API 29 the view's own alpha is used, so a transition overwrites the alpha the app
        // set.
        view.setAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }
}
