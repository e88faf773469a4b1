// Stand-in for appcompat's internal CascadingMenuPopup (androidx.appcompat.view.menu, internal to the
// AAR), under the name the app imports: the menus shown one beside the other, and the handler that
// runs their delayed hover actions.
package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<CascadingInfo> showingMenus = new ArrayList<>();
}
