package screen;

import com.sollaro.duels.rpg.pvp.arena.gui.worker.WorkerBadgeView;

/** The screen that holds worker badges. */
public interface ParentScreen {

    /** A badge was long-pressed. */
    default void workerBadgeLongClick(WorkerBadgeView badge) {
    }
}
