/*
 * Shows one enemy and starts a combat screen against it when its clicker view is tapped. The
 * combat is prepared through static fields of CombatActivity and through intent extras that
 * identify the group and the enemy by hash code. The activity's isResumed flag gates the launch,
 * and this click clears that flag.
 */
package app.adventure.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.makeramen.roundedimageview.RoundedImageView;

import app.task.ScrollRunnable;
import app.quest2.EnemyGroup;

/**
 * One enemy row; tapping clicker starts a combat against this enemy.
 */
public final class EnemyView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    public ImageView rightSecondIcon;
    public ImageView rightFirstIcon;
    public ImageView backgroundArt;
    public RoundedImageView hider;
    public RoundedImageView portrait;
    public TextView nameText;
    public TextView levelText;
    public View clicker;

    public Combatant enemy;
    public EnemyGroupClickListener listener;
    public EnemyGroupView groupView;
    public EnemyGroup group;

    public EnemyView(Context context) {
        super(context);
    }


    @Override
    public final void onClick(View view) {
        if (view.equals(clicker)) {
            AdventureActivity listener = (AdventureActivity) this.listener;
            // Ignore repeated taps until the activity is ready again
            if (!listener.isResumed) {
                return;
            }

            // The flag is cleared before launching, so a second tap while the combat screen opens
            // returns at the check above.
            listener.isResumed = false;

            groupView.clearAnimation();
            Intent intent = new Intent(listener, CombatActivity.class);
            // These static fields persist between launches, so the overturner slots and the tyrant
            // encounter are reset here, and preparedEnemy hands the enemy object itself to the
            // combat screen.
            CombatActivity.overturnerSlot2 = null;
            CombatActivity.overturnerSlot1 = null;
            CombatActivity.overturnerSlot3 = null;

            CombatActivity.preparedEnemy = enemy;

            CombatActivity.tyrantEncounter = null;

            // The deathless_ov value is copied from the adventure's own intent and defaults to 0
            // when it is absent.
            intent.putExtra("deathless_ov", listener.getIntent().getIntExtra("deathless_ov", 0));
            intent.putExtra("enemy_group_hash", group.hashCode());
            intent.putExtra("enemy_hash", enemy.hashCode());
            intent.putExtra("is_adventuring", true);
            // Request code 105 is the value the activity receives back with this combat's result.
            listener.startActivityForResult(intent, 105);


            // After one second, a ScrollRunnable built with the adventure activity and the value
            // 19 runs on the current thread's looper.
            new Handler().postDelayed(new ScrollRunnable(listener, 19), 1000);
        }
    }


    /**
     * Returning false leaves the long press unconsumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }

}
