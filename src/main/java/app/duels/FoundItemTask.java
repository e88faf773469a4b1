package app.duels;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import app.arena.spawn.EnemyFactory;

/** Shows one item found in battle (kind 16) on the combat screen (target); payload is the item. */
public final class FoundItemTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FoundItemTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // kind is not checked: target must be a Context and payload an Entity, or the cast throws.
        EnemyFactory.showEntity((Context) target, (Entity) payload);
    }
}
