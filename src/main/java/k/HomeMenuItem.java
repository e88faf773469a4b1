package k;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/** The toolbar's home ("up") item as a menu item, with the toolbar's title: what a window callback gets when home is tapped. */
public final class HomeMenuItem extends ActionMenuItem {
    public HomeMenuItem(Context context, CharSequence title) {
        // The id android.R.id.home lets onOptionsItemSelected handle this item as the up button.
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
