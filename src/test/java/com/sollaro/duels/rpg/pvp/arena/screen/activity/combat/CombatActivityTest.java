package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CombatActivityTest {

    @Test
    public void fightRunsThroughTheCastbar() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Hero", 1);
        player.setDocumentId("Hero_doc");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
            player.addBankSkill(warrior.skills.get(i));
        }
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "Hero_doc");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());

        Combatant bandit = EnemyFactory.createSwampPiglet();
        CombatActivity.overturnerSlot1 = null;
        CombatActivity.overturnerSlot2 = null;
        CombatActivity.overturnerSlot3 = null;
        CombatActivity.preparedEnemy = bandit;
        CombatActivity.tyrantEncounter = null;
        ActivityController<CombatActivity> controller = Robolectric.buildActivity(CombatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)).setup();
        CombatActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        Combatant me = activity.getPlayer();
        Combatant enemy = activity.getEnemy();
        System.out.println("player " + me.getHealth() + "/" + me.getMaxHealth() + " enemy " + enemy.getHealth() + " turn " + activity.ongoingRoom.getTurnCount() + " t1turn " + activity.ongoingRoom.isTeam1Turn());
        for (int round = 0; round < 60 && !activity.isFinishing(); round++) {
            View slot = activity.castbar.movesContainer.getChildAt(0);
            SkillSlotView s = (SkillSlotView) slot;
            System.out.println("slot move " + s.getMove() + " interactive " + activity.castbar.interactive);
            slot.performClick();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("round " + round + " player " + activity.getPlayer().getHealth() + " enemy " + activity.getEnemy().getHealth() + " logs " + activity.combatLogList.size() + " emana " + activity.getEnemy().getMana() + " pmana " + activity.getPlayer().getMana() + " eskills " + activity.getEnemy().getSkills() + " ov " + activity.getEnemy().getOverturners() + " / " + activity.getPlayer().getOverturners());
        }
        System.out.println("skills " + me.getSkills() + " finishing " + activity.isFinishing() + " win " + activity.winButton.getVisibility()+ " def " + activity.defeatButton.getVisibility());
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) { View c = content.getChildAt(i); System.out.println("child " + c.getClass().getSimpleName() + " top " + c.getTop() + " h " + c.getHeight() + " vis " + c.getVisibility()); }
        try { android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888); root.draw(new android.graphics.Canvas(bm)); new java.io.File("target/screenshots").mkdirs(); java.io.FileOutputStream o = new java.io.FileOutputStream("target/screenshots/combat.png"); bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); o.close(); } catch (Exception e) { throw new RuntimeException(e); }
        System.out.println("rv children " + activity.logRecycler.getChildCount() + " h " + activity.logRecycler.getHeight());
        for (int i = 0; i < activity.logRecycler.getChildCount(); i++) {
            View c = activity.logRecycler.getChildAt(i);
            android.widget.TextView tv = c.findViewById(com.sollaro.duels.rpg.pvp.arena.R.id.pvp_combat_log_tv);
            System.out.println("row " + i + " " + (tv == null ? c : tv.getText()));
        }
        System.out.println("leave " + activity.leaveText.getText());
        activity.winButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        System.out.println("finishing " + activity.isFinishing() + " result " + org.robolectric.Shadows.shadowOf(activity).getResultCode() + " " + result.getExtras() + " killed " + player.getKilledEnemies());
    }

    @Test
    public void lossExplore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        Player player = new Player("portrait_1", "Hero", 1);
        player.setDocumentId("Hero_doc");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
            player.addBankSkill(warrior.skills.get(i));
        }
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "Hero_doc");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", GameState.getCurrentUserId());
        CombatActivity.preparedEnemy = EnemyFactory.createBloodwolf();
        CombatActivity.tyrantEncounter = null;
        CombatActivity activity = Robolectric.buildActivity(CombatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CombatActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        View[] slots = {activity.castbar.movesContainer.getChildAt(2), activity.castbar.movesContainer.getChildAt(1), activity.castbar.offHandSlot, activity.castbar.weaponSlot, activity.castbar.movesContainer.getChildAt(0)};
        for (int round = 0; round < 40 && activity.leaveContainer.getVisibility() != View.VISIBLE; round++) {
            View slot = slots[round % slots.length];
            System.out.println("CLICK " + ((SkillSlotView) slot).getMove() + " interactive " + activity.castbar.interactive);
            slot.performClick();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("round " + round + " player " + activity.getPlayer().getHealth() + " enemy " + activity.getEnemy().getHealth() + " logs " + activity.combatLogList.size() + " emana " + activity.getEnemy().getMana() + " pmana " + activity.getPlayer().getMana() + " ov " + activity.getEnemy().getOverturners() + " / " + activity.getPlayer().getOverturners());
        }
        System.out.println("leave " + activity.leaveText.getText() + " win " + activity.winButton.getVisibility() + " def " + activity.defeatButton.getVisibility());
        activity.defeatButton.performClick();
        Intent result = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        System.out.println("finishing " + activity.isFinishing() + " result " + result.getExtras() + " deaths " + CombatActivity.consecutiveDeaths);
    }
}
