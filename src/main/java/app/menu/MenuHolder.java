package app.menu;

import androidx.core.internal.view.SupportMenu;

/** A support menu (the menu a support action mode hands its callback). */
public interface MenuHolder extends SupportMenu {
}
