package app.duels;

import android.view.View;
import android.view.Window;

/**
 * A toolbar's home entry: its view and title, and the window callback that a tap on it is handed
 * to as a menu selection once the menu has been prepared.
 */
public final class MenuHolder {
    public View view;
    public CharSequence title;
    public Window.Callback windowCallback;
    /**
     * A tap is handed to windowCallback only once this is true.
     */
    public boolean menuPrepared;
}
