package game;

import state.ScreenHost;

/** An activity the top bar calls back into to open its screens. */
public interface MainListener extends ScreenHost {
}
