package l0;

import android.view.View;

/** Told when a view is attached to it and when that view goes away. */
public interface ViewAttachListener {
    void onAttachView(View view);

    /**
     * No view is passed here: the call refers to the last one attached.
     */
    void onDetachView();
}
