/*
 * Runs one combat screen between the local character and a single opponent. The room is either
 * built locally from a prepared enemy or fetched through PvpTaskHolder. Moves reach performMove
 * from castbar and header callbacks, or from the PostTask that scheduleAiTurn posts. performMove
 * changes the shared ongoingRoom, then either sends the room through PvpTaskHolder when both sides
 * are human or redraws locally with drawCombat. drawCombat rebuilds the screen from the room,
 * replays its pending logs, decides whether the fight is over and updates daily quest counts.
 * finishCombat turns the final state into a result Intent, applies kill rewards and clone or
 * tyrant follow-ups, then closes the screen.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.Castbar;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Participant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.DamageLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiMoveSelector;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.android.gms.internal.ads.b_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import runnables.LogEffectTask;

import app.util.AppHelpers;


import app.arena.util.SoundEffects;
import app.arena.util.MoveToast;

import app.skills.Timestamp;
import app.skills.MovePresets;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import handlers.CloneFailureListener;

import pay.PayContext;

import callbacks.StartingOverturners;
import app.callbacks2.FirestoreRequest;
import app.callbacks2.CombatResultHandler;

import app.arena.selection.CombatLogAdapter;

import com.google.firebase.firestore.SetOptions;

import app.dialog.MoveActionListener;
import app.dialog.CombatDialog;
import app.dialog.ArenaDialog;
import app.dialog.SkillDialog;

import app.ui.GameState;

import app.combat.ui.CombatTimerTask;
import app.combat.ui.ConfirmDialogListener;
import app.combat.ui.PvpStartCallback;
import app.combat.ui.CloneMatchCallback;
import app.combat.ui.MatchHistoryCallback;
import app.combat.ui.CombatBannerAdListener;
import app.combat.ui.ViewVisibilityRunnable;

import session.FirestoreSession;

import app.arena.ai.SkillAiRules;

import chat.MoveType;

import app.arena.presets.ArenaPresets;

import app.registry.MoveRegistry;

import app.items.ItemCatalog2;

import util.Skills;

import logging.LogTags;

import prefs.PreferenceStore;

import state.RoomTaskState;

import app.core.CharacterStore;
import app.core.PvpEventListener;

import app.pvp.net.PvpTaskHolder;

import clones.CloneRecordTask;

import app.library.ArenaCallback;

import app.school.SchoolTypes;

import app.arena.spawn.EnemyFactory;

import tasks.PostTask;

import haptics.VibrationTask;

import session.SessionState;

import effects.ApplyAndRevealMove;
import effects.ApplyOnDebuffedEnemy;
import effects.ApplyPerActiveGuardian;
import effects.BlockOrInactiveGuardianDamage;
import effects.BurnGuardianMove;
import effects.DamageIfShapeshiftOrBarrier;
import effects.DamagePerInactiveGuardian;
import effects.DamageVsOverturnerType;
import effects.FeebleDamageEffect;
import effects.DebuffDamageBonus;
import effects.InterruptEnemyMove;
import effects.ManaManipulationDamage;
import effects.HealOrReactivateGuardian;
import effects.RemoveBlindness;
import effects.RemoveBlockEffect;
import effects.RemoveBuffsMove;
import effects.RemoveGuardianMove;
import effects.RemoveHasteMove;
import effects.RemoveHealingMove;
import effects.RemoveShapeshiftMove;
import effects.RevealAndDisarmMove;
import effects.StealLastSkill;
import effects.StealthDamageBonus;
import effects.RandomGuardianSummon;
import effects.SummonPetGuardian;
import effects.TrapDamageBonus;
import effects.TrapDisarmEffect;
import effects.TurnLeftmostGuardian;

import moves.custom.AttackTrigger;
import moves.custom.DebuffManaRecharge;
import moves.custom.DebuffCleanseHeal;
import moves.custom.EffectHeal;
import moves.custom.GuardianManaRestore;
import moves.custom.GuardianRemoval;
import moves.custom.CustomTrigger;
import moves.custom.MightTrigger;
import moves.custom.ManaRestore;
import moves.custom.PacifismHeal;
import moves.custom.UnconsciousCure;

import arena.ui.ItemListener;

public class CombatActivity extends GameState implements View.OnClickListener, MoveActionListener, ItemListener {
    public TextView leaveText;
    public Button winButton, defeatButton;
    public ViewGroup bannerContainer, leaveContainer;
    /**
     * Created lazily in showAiHints with SkillAiRules(21) and reused on later hints.
     */
    public SkillAiRules aiHelper;
    /**
     * drawCombat runs after every move, so this guard makes the combat-start sound play only on
     * the first redraw that has an enemy.
     */
    public boolean combatStartSoundPlayed = false;
    /**
     * Static hand-off of the opponent, set before this activity starts. A non-null value makes
     * onCreate set isPvpMatch, and loadAndDrawEverything then places it in team2 of a locally
     * built room.
     */
    public static Combatant preparedEnemy;
    /**
     * When set, loadAndDrawEverything seeds the enemy's health from it and finishCombat reports
     * the damage dealt. finishCombat sets it back to null on every path.
     */
    public static Tyrant tyrantEncounter;
    public MoveToast moveToast;
    /**
     * Shared by reference with logAdapter.logs, so adding here and notifying the adapter is enough
     * to show a row. A null entry is used as the end-of-fight row.
     */
    public final ArrayList<CombatLog> combatLogList = new ArrayList<>();
    public final long logDelayMillis = 10;
    /**
     * Largest critical strike damage per combatant name, kept by performMove. Reading a name that
     * never crit returns null, and that null is what the match announcement receives.
     */
    public final HashMap<String, Integer> critDamageByName = new HashMap<>();
    /**
     * Base log tag; _CREATED and _REMOVED are appended when the room listener is placed or
     * removed.
     */
    public final String eventListenerTag = "PVP_EVENT_LISTENER";

    static {
        new HashMap<>();
    }

    /**
     * enemyHash and enemyGroupHash come from the launch intent (default -1) and are echoed back in
     * a win result. consumablesUsed counts consumables removed in onItemChanged and is returned on
     * a loss. tutorialShownCount caps the portrait hint animation at two plays.
     */
    public int enemyHash, enemyGroupHash, consumablesUsed, tutorialShownCount = 0;
    /**
     * False after onResume and true after onPause.
     */
    public boolean isPaused;
    public Vibrator vibrator;

    public PVPHeaderView playerHeader, enemyHeader;
    public TextView loadingText;
    public RecyclerView logRecycler;
    public CombatLogAdapter logAdapter;
    public FirestoreSession eventListener;
    public View loadingContainer;
    public Castbar castbar;
    public ProgressBar loadingProgressBar;
    public ImageView loadingArt, backgroundArt;
    /**
     * isPvpMatch is true when preparedEnemy existed at creation, and it selects the locally built
     * room. isCloneMatch adds slot overturners, clone result recording and the clone upload.
     * shouldCloneEnemy requests that upload after a win. wasBackgroundedTooLong makes the next
     * onResume show the removal dialog and is then cleared.
     */
    public boolean isPvpMatch = false, isCloneMatch = false, shouldCloneEnemy = false, wasBackgroundedTooLong;
    /**
     * Clone document this match is played against. finishCombat reads its character name and
     * document id when recording a clone result.
     */
    public PvpMatch savedPvpDocument;
    /**
     * Holds both teams, the turn flags, the turn count and the pending logs. getPlayer, getEnemy
     * and the team checks all read it; isPlayerInTeam1 and isPlayerInTeam2 dereference it
     * directly, so they need a loaded room.
     */
    public PvpRoom ongoingRoom;
    /**
     * Read from the is_adventuring extra. It makes the fight reuse AdventureActivity.player and
     * its lives, and it is passed to the back-press dialog.
     */
    public boolean isAdventuring = false;
    public int eventCounter = 0;
    /**
     * Set at load to the enemy's health taken from the tyrant. finishCombat subtracts the enemy's
     * remaining health from it to get the damage dealt.
     */
    public int playerHealthBefore = 0;
    /**
     * Combatant written as a clone after a win when shouldCloneEnemy or isCloneMatch is set.
     * finishCombat clears its overturners, prefixes its id with clone_ and strips unclonable items
     * before the write.
     */
    public Combatant cloneSource = null;
    /**
     * Up to three optional overturners applied to the player at load, only in clone matches. Null
     * slots are skipped.
     */
    public static Overturner overturnerSlot1, overturnerSlot2, overturnerSlot3;
    /** Deaths in a row since the last won fight; reset by a win. */
    public static int consecutiveDeaths = 0;

    /**
     * Chooses the room mode from preparedEnemy, then either closes a recreated instance at once or
     * binds every view and starts loading the room.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resetEnemy runs before anything reads the prepared enemy, so the fight starts from
        // whatever state it restores.
        if (preparedEnemy != null) {
            preparedEnemy.resetEnemy();
            isPvpMatch = true;
        } else {
            isPvpMatch = false;
        }

        // A recreated instance finishes immediately with RESULT_CANCELED, because nothing here
        // restores the room or the views from the saved Bundle; a fight only runs on a fresh
        // launch.
        if (savedInstanceState != null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            setContentView(R.layout.activity_combat);

            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Both hashes default to -1 when the extras are missing, and a win returns them
            // unchanged.
            enemyGroupHash = getIntent().getIntExtra("enemy_group_hash", -1);
            enemyHash = getIntent().getIntExtra("enemy_hash", -1);
            isAdventuring = getIntent().getBooleanExtra("is_adventuring", false);

            bannerContainer = findViewById(R.id.combat_banner_container);
            loadingText = findViewById(R.id.combat_loading_tv);
            playerHeader = findViewById(R.id.pvp_header_player);
            // The player header reports skill and click events to this activity's listener
            // methods, which route them to performMove or the item handling.
            playerHeader.setSkillClickedListener(this);
            playerHeader.clickListener = this;
            playerHeader.setFilterConsumables(true);
            playerHeader.setFilterMeals(false);
            loadingProgressBar = findViewById(R.id.combat_progress_bar);
            loadingArt = findViewById(R.id.arena_loading_art_iv);
            loadingArt.setImageBitmap(AppHelpers.decodeBitmap(Skills.getLoadingArtRes(), getResources()));
            loadingArt.setScaleType(ImageView.ScaleType.CENTER_CROP);
            leaveContainer = findViewById(R.id.leave_combat_cont);
            leaveText = findViewById(R.id.leave_combat_tv);
            winButton = findViewById(R.id.leave_combat_win_btn);
            winButton.setOnClickListener(this);
            defeatButton = findViewById(R.id.leave_combat_defeat_btn);
            defeatButton.setOnClickListener(this);


            enemyHeader = findViewById(R.id.pvp_header_enemy);
            backgroundArt = findViewById(R.id.combat_background_art);

            // The enemy's own background is used only when it is a non-zero resource id. Without a
            // prepared enemy the default background is always used.
            if (preparedEnemy != null && preparedEnemy.getCombatBackgroundRes() != 0) {
                backgroundArt.setImageBitmap(AppHelpers.decodeBitmap(preparedEnemy.getCombatBackgroundRes(), getResources()));
            } else {
                backgroundArt.setImageBitmap(AppHelpers.decodeBitmap(AppHelpers.getDefaultBackgroundRes(), getResources()));
            }
            backgroundArt.setScaleType(ImageView.ScaleType.CENTER_CROP);
            castbar = findViewById(R.id.castbar);
            // The castbar reports taps through this activity's MoveActionListener methods and is
            // switched to combat usage, so taps turn into performMove calls.
            castbar.setSkillClickedListener(this);
            castbar.setCombatInformationListener(this);
            castbar.setCombatUsage(true);

            loadingContainer = findViewById(R.id.combat_loading_cont);
            logRecycler = findViewById(R.id.combat_rv);
            logRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            // The adapter gets combatLogList itself, not a copy, so every later
            // logAdapter.logs.add lands in the same list this activity owns.
            CombatLogAdapter logAdapter1 = new CombatLogAdapter();
            logAdapter1.context = this;
            logAdapter1.logs = combatLogList;
            logAdapter = logAdapter1;
            logRecycler.setAdapter(logAdapter);
            // CombatBannerAdListener receives the outcome of this request and fills the banner
            // container from it.
            new FirestoreRequest(MovePresets.getReleaseUsersKey(this), getCurrentUserId(), 2, 0).execute(new CombatBannerAdListener(this));

            // Runs last because it builds ongoingRoom and calls drawCombat, which needs every view
            // found above.
            loadAndDrawEverything();
        }
    }


    /**
     * Gives the player its combat-start overturners in a fixed order: an optional rank bonus,
     * every entry of StartingOverturners.overturners, then one per talent that defines a start
     * overturner.
     */
    public final void applyStartingOverturners(Combatant player) {

        BenignMove rankBonus = null;

        // The rank bonus applies only in locally built rooms or clone matches. rankingPoints is
        // the win count from PVPLobbyActivity.pvpRecord, or 0 when no record is loaded.
        if (!isPvpMatch || isCloneMatch) {
            int rankingPoints = PVPLobbyActivity.pvpRecord != null ? PVPLobbyActivity.pvpRecord.getWins() : 0;
            // Thresholds are tested from the highest down, so only the top tier reached is chosen.
            // For example, 600 wins fails 2000 and 1000 and stops at 500; fewer than 10 wins
            // leaves rankBonus null and nothing is applied.
            if (rankingPoints >= 2000) {
                rankBonus = b_2.h(R.drawable.pvp_exp_black, "PVP Rank - Dragon Knight", "Dragon Knight", false, "2000 or more victories against players.");
            } else if (rankingPoints >= 1000) {
                rankBonus = b_2.h(R.drawable.pvp_exp_dark_grey, "PVP Rank - Ancient", "Ancient", false, "1000 or more victories against players.");
            } else if (rankingPoints >= 500) {
                rankBonus = b_2.h(R.drawable.pvp_exp_red, "PVP Rank - Watchful Duelist", "Watchful Duelist", false, "500 or more victories against players.");
            } else if (rankingPoints >= 250) {
                rankBonus = b_2.h(R.drawable.pvp_exp_yellow, "PVP Rank - Ascended", "Ascended", false, "250 or more victories against players.");
            } else if (rankingPoints >= 100) {
                rankBonus = b_2.h(R.drawable.pvp_exp_purple, "PVP Rank - Master", "Master", false, "100 or more victories against players.");
            } else if (rankingPoints >= 50) {
                rankBonus = b_2.h(R.drawable.pvp_exp_blue, "PVP Rank - Mentor", "Mentor", false, "50 or more victories against players.");
            } else if (rankingPoints >= 25) {
                rankBonus = b_2.h(R.drawable.pvp_exp_green, "PVP Rank - Elite", "Elite", false, "25 or more victories against players.");
            } else if (rankingPoints >= 10) {
                rankBonus = b_2.h(R.drawable.pvp_exp_white, "PVP Rank - Adept", "Adept", false, "10 or more victories against players.");
            }
        }

        if (rankBonus != null) {
            player.applyOverturner(player, rankBonus);
        }

        for (Overturner ov : StartingOverturners.overturners) {
            player.applyOverturner(player, ov);
        }

        for (Talent t : player.getTalents()) {
            if (t.getCombatStartOverturner() == null) {
                continue;
            }
            // The talent supplies a pair of a template and (duration, intensity). A new Overturner
            // is built from the template before its duration and intensity are set.
            Overturner overturner = new Overturner(t.getCombatStartOverturner().first);
            int baseDuration = t.getCombatStartOverturner().second.first;
            int baseIntensity = t.getCombatStartOverturner().second.second;
            // Duration always scales with stacks; intensity scales only for stack-intensity
            // overturners. Base 2 turns, intensity 5 and 3 stacks give 6 turns and intensity 15,
            // or intensity left as the template's value if it does not stack.
            overturner.setTurnsLeft(baseDuration * t.getStacks());
            if (overturner.isStacksIntensity()) {
                overturner.setOvIntensityStack(baseIntensity * t.getStacks());
            }
            player.applyOverturner(player, overturner);
        }
    }

    /**
     * Redraws the whole fight from ongoingRoom after a load or a move. It replaces live objects
     * with copies, replays pending logs, decides whether the fight has ended and sets which side
     * may act. It throws when no room is loaded, naming the caller's tag so the failing path is
     * identifiable.
     */
    public final void drawCombat(String callingFunctionTag) {
        if (ongoingRoom == null) {
            throw new RuntimeException("Ongoing PVP Room is null in drawCombat function with logTag: " + callingFunctionTag);
        }

        hideLoading();
        Log.i("PVP_GUI", "drawCombat: " + callingFunctionTag);
        Log.i("PVP_GUI", "pvpRoom is ongoing, drawing combat");

        playerHeader.setVisibility(View.VISIBLE);
        enemyHeader.setVisibility(View.VISIBLE);
        logAdapter.player = getPlayer();

        // On turn 1 the last cast move is left alone; from turn 2 on it is replaced by the copy
        // from EnemyFactory.cloneMove.
        if (ongoingRoom.getTurnCount() != 1) {
            getPlayer().setLastCastedMove(EnemyFactory.cloneMove(getPlayer().getLastCastedMove()));
        }

        // Guardians, skills and overturners are replaced in place, index by index, with the copies
        // EnemyFactory returns. Null skill slots stay null so slot positions keep their meaning.
        for (int i1 = 0; i1 < getPlayer().getHpGuardians().size(); i1++) {
            Guardian g = EnemyFactory.cloneEntity(getPlayer().getHpGuardians().get(i1));
            getPlayer().getHpGuardians().set(i1, g);
        }
        for (int i2 = 0; i2 < getPlayer().getManaGuardians().size(); i2++) {
            Guardian g2 = EnemyFactory.cloneEntity(getPlayer().getManaGuardians().get(i2));
            getPlayer().getManaGuardians().set(i2, g2);
        }
        getPlayer().setPetGuardian(EnemyFactory.cloneEntity(getPlayer().getPetGuardian()));
        for (int i3 = 0; i3 < getPlayer().getSkills().size(); i3++) {
            if (getPlayer().getSkills().get(i3) == null) {
                continue;
            }
            CombatMove clonedMove = EnemyFactory.cloneMove(getPlayer().getSkills().get(i3));
            getPlayer().getSkills().set(i3, clonedMove);
        }
        // Each overturner copy gets the original's turnsLeft written back, so the remaining
        // duration carries over whatever cloneMoveEffect sets.
        for (int i4 = 0; i4 < getPlayer().getOverturners().size(); i4++) {
            Overturner oldOv = getPlayer().getOverturners().get(i4);
            int oldTurnsLeft = oldOv.getTurnsLeft();
            Overturner ovSpy = EnemyFactory.cloneMoveEffect(oldOv);
            ovSpy.setTurnsLeft(oldTurnsLeft);
            getPlayer().getOverturners().set(i4, ovSpy);
        }

        // Only existing keys are overwritten with put during the entrySet loop. This does not
        // change a HashMap's structure, so the iteration does not fail with
        // ConcurrentModificationException.
        for (Map.Entry<String, Equipment> e : getPlayer().getEquipment().entrySet()) {
            Equipment eq = e.getValue();
            if (eq != null) {
                Equipment equipmentCopy = (Equipment) EnemyFactory.copyItem(eq);
                getPlayer().getEquipment().put(e.getKey(), equipmentCopy);
            }
        }

        // Charms are rebuilt into a new list with null slots kept, so each charm stays at its slot
        // index.
        ArrayList<Charm> tempCharms = new ArrayList<>();
        for (Charm c : getPlayer().getCharms()) {
            if (c != null) {
                Charm charmCopy = (Charm) EnemyFactory.copyItem(c);
                tempCharms.add(charmCopy);
            } else {
                tempCharms.add(null);
            }
        }
        getPlayer().setCharms(tempCharms);

        // Enemy guardians, skills and overturners are copied the same way as the player's. Its
        // equipment and charms are copied further down, after the team2 check.
        if (getEnemy() != null) {
            if (ongoingRoom.getTurnCount() != 1) {
                getEnemy().setLastCastedMove(EnemyFactory.cloneMove(getEnemy().getLastCastedMove()));
            }

            for (int i5 = 0; i5 < getEnemy().getHpGuardians().size(); i5++) {
                Guardian g5 = EnemyFactory.cloneEntity(getEnemy().getHpGuardians().get(i5));
                getEnemy().getHpGuardians().set(i5, g5);
            }
            for (int i6 = 0; i6 < getEnemy().getManaGuardians().size(); i6++) {
                Guardian g6 = EnemyFactory.cloneEntity(getEnemy().getManaGuardians().get(i6));
                getEnemy().getManaGuardians().set(i6, g6);
            }
            getEnemy().setPetGuardian(EnemyFactory.cloneEntity(getEnemy().getPetGuardian()));

            for (int i = 0; i < getEnemy().getSkills().size(); i++) {
                if (getEnemy().getSkills().get(i) == null) {
                    continue;
                }
                CombatMove clonedMove = EnemyFactory.cloneMove(getEnemy().getSkills().get(i));
                getEnemy().getSkills().set(i, clonedMove);
            }
            for (int i = 0; i < getEnemy().getOverturners().size(); i++) {
                Overturner oldOv = getEnemy().getOverturners().get(i);
                int oldTurnsLeft = oldOv.getTurnsLeft();
                Overturner ovSpy = EnemyFactory.cloneMoveEffect(oldOv);
                ovSpy.setTurnsLeft(oldTurnsLeft);
                getEnemy().getOverturners().set(i, ovSpy);
            }
        }

        // Weapon and off-hand cooldowns are refreshed only on the first turn's redraw, never on
        // later ones.
        if (ongoingRoom.getTurnCount() == 1) {
            getPlayer().refreshWeaponAndOffhandCds();
        }

        // An empty team2 skips the enemy item copies. When team2 has members but no enemy
        // resolves, the room is inconsistent and the method throws.
        if (ongoingRoom.getTeam2().size() > 0) {
            if (getEnemy() == null) {
                throw new RuntimeException("Enemy is null here, how?");
            }
            for (Map.Entry<String, Equipment> e : getEnemy().getEquipment().entrySet()) {
                Equipment eq = e.getValue();
                if (eq != null) {
                    Equipment equipmentCopy = (Equipment) EnemyFactory.copyItem(eq);
                    getEnemy().getEquipment().put(e.getKey(), equipmentCopy);
                }
            }

            ArrayList<Charm> tempCharms1 = new ArrayList<>();
            for (Charm charm : getEnemy().getCharms()) {
                if (charm != null) {
                    Charm charmCopy = (Charm) EnemyFactory.copyItem(charm);
                    tempCharms1.add(charmCopy);
                } else {
                    tempCharms1.add(null);
                }
            }
            getEnemy().setCharms(tempCharms1);
        }


        // Counts as left unless the first opponent is still present
        boolean isEnemyLeft = true;

        // Only the first member of the other team is inspected, because each loop breaks after one
        // element. When the other team is empty, isEnemyLeft stays true.
        if (isPlayerInTeam1()) {
            for (Combatant combatant : ongoingRoom.getTeam2()) {
                isEnemyLeft = combatant.isAbandoned();
                break;
            }
        }
        if (isPlayerInTeam2()) {
            for (Combatant combatant : ongoingRoom.getTeam1()) {
                if (!combatant.isAbandoned()) {
                    isEnemyLeft = false;
                }
                break;
            }
        }

        // Checked after the loops: a local character id found in neither team throws, naming the
        // id and the room.
        if (!isPlayerInTeam1() && !isPlayerInTeam2()) {
            throw new RuntimeException("Playing player: " + Skills.getCharacterId(this) + " was not found in any teams of this room: " + ongoingRoom);
        }

        // Castbar slots are rebuilt from the freshly copied equipment and skills, so taps act on
        // the current copies.
        castbar.refreshSlots(getPlayer(), getPlayer().getEquipment(), getPlayer().getSkills());

        // Pending logs are the ones added since performMove last cleared them. Calling drawCombat
        // again without a new move replays the same logs.
        if (ongoingRoom.getPvpCombatLogs() != null) {
            for (CombatLog combatLog : ongoingRoom.getPvpCombatLogs()) {
                if (getEnemy() == null) {
                    continue;
                }
                // A log belongs to the enemy when its owner team differs from the local player's
                // team. The flag only changes how the move sound is played.
                boolean isEnemyLog = false;
                if (isPlayerInTeam1()) {
                    if (!combatLog.getOwnerTeam().equals("team1")) {
                        isEnemyLog = true;
                    }
                } else {
                    if (!combatLog.getOwnerTeam().equals("team2")) {
                        isEnemyLog = true;
                    }
                }

                // Once the enemy is abandoned, no pending log is loaded, sounded or shown.
                if (getEnemy().isAbandoned()) {
                    continue;
                }

                // load() runs before the move sound and the delayed LogEffectTask read the log.
                combatLog.load();

                if (combatLog.getMove() != null) {
                    SoundEffects.playMoveSound(this, combatLog.getMove(), isEnemyLog);
                }

                // The log's effect task runs 400 ms after this redraw, while the row itself is
                // inserted at once.
                int delay = 400;
                new Handler().postDelayed(new LogEffectTask(3, this, combatLog), delay);

                // The row is announced at its new last index, then scrolled into view.
                logAdapter.logs.add(combatLog);
                {
                    int sz = logAdapter.logs.size();
                    logAdapter.notifyItemInserted(sz - 1);
                }
                logRecycler.scrollToPosition(logAdapter.logs.size() - 1);
            }
        }

        // The fight ends on the player's death, the enemy's death or the enemy having left. Both
        // death checks always run, so a mutual death sets youlost and enemylost together.
        boolean combatover = false;
        boolean youlost = false;
        if (getPlayer().isDead()) {
            combatover = true;
            youlost = true;
            castbar.showHider();

            playerHeader.setDisableConsumableUsage(true);
            // Each end condition removes the room listener when one is set; onDestroy repeats the
            // removal for a fight that never ended.
            if (eventListener != null) {
                Log.w(eventListenerTag + "_REMOVED", "Removed event listener because player is dead.");
                eventListener.remove();
            }
        }

        boolean enemylost = false;
        if (getEnemy() != null) {

            // Reached only once an enemy exists, so a room still waiting for an opponent plays no
            // start sound.
            if (!combatStartSoundPlayed) {
                SoundEffects.playSound(this, R.raw.se_combat_start_3);
                combatStartSoundPlayed = true;
            }

            if (getEnemy().isDead()) {
                combatover = true;
                enemylost = true;
                castbar.showHider();
                playerHeader.setDisableConsumableUsage(true);
                if (eventListener != null) {
                    Log.w(eventListenerTag + "_REMOVED", "Removed event listener because enemy is dead.");
                    eventListener.remove();
                }
            } else if (isEnemyLeft) {
                combatover = true;
                castbar.showHider();
                playerHeader.setDisableConsumableUsage(true);
                if (eventListener != null) {
                    Log.w(eventListenerTag + "_REMOVED", "Removed event listener because enemy is dead.");
                    eventListener.remove();
                }
            }
        }

        // While the fight goes on, the castbar opens only on the local team's turn. On the other
        // team's turn the hider covers it and consumables are disabled; with no enemy yet the
        // castbar is hidden entirely.
        if (!combatover) {
            if (isPlayerInTeam1() && ongoingRoom.isTeam1Turn()) {
                castbar.castbarHider.setVisibility(View.GONE);
                castbar.interactive = true;
                playerHeader.setDisableConsumableUsage(false);
            } else if (isPlayerInTeam1() && ongoingRoom.isTeam2Turn()) {
                castbar.showHider();
                playerHeader.setDisableConsumableUsage(true);
            }
            if (isPlayerInTeam2() && ongoingRoom.isTeam2Turn()) {
                castbar.castbarHider.setVisibility(View.GONE);
                castbar.interactive = true;
                playerHeader.setDisableConsumableUsage(false);
            } else if (isPlayerInTeam2() && ongoingRoom.isTeam1Turn()) {
                castbar.showHider();
                playerHeader.setDisableConsumableUsage(true);
            }

            if (getEnemy() == null) {
                castbar.setVisibility(View.GONE);
                playerHeader.setDisableConsumableUsage(true);
            } else {
                castbar.setVisibility(View.VISIBLE);
            }
        } else {
            castbar.showHider();

            playerHeader.setDisableConsumableUsage(true);

            // playerVictory picks which CombatTimerTask runs below; it stays false for a loss or a
            // tie.
            boolean playerVictory = false;

            if (youlost && enemylost) {
                leaveText.setText("You both lost.");
                SoundEffects.playSound(this, R.raw.se_pvp_lose);
            } else if (!youlost) {
                playerVictory = true;
                if (enemylost) {
                    leaveText.setText("You are victorious!");
                    SoundEffects.playSound(this, R.raw.se_pvp_win);
                } else if (isEnemyLeft) {
                    leaveText.setText("Your enemy has fled. You are victorious!");
                    SoundEffects.playSound(this, R.raw.se_pvp_win);
                } else {
                    playerVictory = false;
                }
            } else {
                leaveText.setText("You lost.");
                SoundEffects.playSound(this, R.raw.se_pvp_lose);
            }

            // Match announcements and history are produced only for fetched rooms, where
            // isPvpMatch is false.
            if (!isPvpMatch) {
                // && binds before ||, so a flee alone is enough to record. On a mutual death the
                // side whose name hash is smaller records, and comparing the two hashes from
                // either side's point of view picks the same combatant. A plain loss does not set
                // the flag here.
                if (!youlost && enemylost || isEnemyLeft) {
                    matchRecorded = true;
                } else if (youlost && enemylost) {
                    matchRecorded = getPlayer().getName().hashCode() < getEnemy().getName().hashCode();
                }

                // The announcement names the winner first: the local player on a win or flee, the
                // enemy on a loss. A tie uses its own builder, and the flee case passes true as
                // the third argument. WebhookClient sends it in the background.
                if (matchRecorded) {
                    if (!youlost && enemylost) {
                        WebhookClient.sendInBackground(DiscordAnnouncements.createForMatchDoneAnnouncement(getPlayer(), getEnemy(), false, critDamageByName.get(getPlayer().getName())));
                    } else if (youlost && !enemylost) {
                        WebhookClient.sendInBackground(DiscordAnnouncements.createForMatchDoneAnnouncement(getEnemy(), getPlayer(), false, critDamageByName.get(getEnemy().getName())));
                    } else if (youlost && enemylost) {
                        WebhookClient.sendInBackground(DiscordAnnouncements.createForMatchDoneAnnouncement_ForTie(getEnemy(), getPlayer()));
                    } else if (isEnemyLeft) {
                        WebhookClient.sendInBackground(DiscordAnnouncements.createForMatchDoneAnnouncement(getPlayer(), getEnemy(), true, critDamageByName.get(getPlayer().getName())));
                    }
                }

                // Ids and Participant snapshots are fixed before CharacterStore runs.
                // MatchHistoryCallback receives them together with all three outcome flags.
                if (matchRecorded) {
                    logMatch(this, "Starting to record PVP match history");
                    final String enemyCharId = getEnemy().getCharacterId();
                    final String enemyAccId = getEnemy().getOwnerAccId();
                    final String playerCharId = getPlayer().getCharacterId();
                    final String playerAccId = getPlayer().getOwnerAccId();
                    final Participant pvpChara = new Participant(getPlayer());
                    final Participant pvpChara2 = new Participant(getEnemy());

                    new CharacterStore(this, playerAccId, playerCharId).execute(new MatchHistoryCallback(this, playerCharId, enemyAccId, enemyCharId, youlost, enemylost, isEnemyLeft, pvpChara, pvpChara2, playerAccId));
                }
            }

            // A win or flee in a locally built room or a clone match counts the enemy's class
            // names toward today's daily quest objectives.
            if (!youlost && enemylost || isEnemyLeft) {

                if (!isPvpMatch || isCloneMatch) {
                    Log.i("ARENA_QUESTS_", "completing arena quests for player: " + character.getName());

                    // Structure: day key, then class name, then wins. There are three paths: no
                    // map at all, no entry for today, or today's entry updated in place. For
                    // example, beating an enemy of classes A and B twice today gives {today: {A:
                    // 2, B: 2}}.
                    HashMap<String, HashMap<String, Integer>> quests = character.getPvpDailyQuestObjectives();
                    String key = AppHelpers.getCurrentDay() + "";

                    if (quests == null) {
                        HashMap<String, HashMap<String, Integer>> classNames = new HashMap<>();

                        // A null second class is skipped, so a single-class enemy adds one key.
                        HashMap<String, Integer> map = new HashMap<>();
                        map.put(getEnemy().getClazzFirst(), 1);
                        if (getEnemy().getClazzSecond() != null) {
                            map.put(getEnemy().getClazzSecond(), 1);
                        }
                        classNames.put(key, map);

                        character.setPvpDailyQuestObjectives(classNames);

                        Log.i("ARENA_QUESTS_", "questek kesz: " + classNames.toString());

                    } else {

                        HashMap<String, Integer> map = quests.get(key);

                        if (map == null) {
                            HashMap<String, Integer> classNames2 = new HashMap<>();

                            classNames2.put(getEnemy().getClazzFirst(), 1);
                            if (getEnemy().getClazzSecond() != null) {
                                classNames2.put(getEnemy().getClazzSecond(), 1);
                            }
                            quests.put(key, classNames2);

                            character.setPvpDailyQuestObjectives(quests);

                            Log.i("ARENA_QUESTS_", "questek kesz: " + quests.toString());

                        } else {

                            // Each class count rises by one per win, starting at 1. The map is the
                            // same object already stored under key, so putting it back changes
                            // nothing but is harmless.
                            if (map.containsKey(getEnemy().getClazzFirst())) {
                                int playersAdded = map.get(getEnemy().getClazzFirst()) + 1;
                                map.put(getEnemy().getClazzFirst(), playersAdded);
                                quests.put(key, map);

                                character.setPvpDailyQuestObjectives(quests);

                                Log.i("ARENA_QUESTS_", "questek kesz: " + quests.toString());

                            } else {
                                map.put(getEnemy().getClazzFirst(), 1);
                                quests.put(key, map);

                                character.setPvpDailyQuestObjectives(quests);

                                Log.i("ARENA_QUESTS_", "questek kesz: " + quests.toString());
                            }

                            if (getEnemy().getClazzSecond() != null) {
                                if (map.containsKey(getEnemy().getClazzSecond())) {
                                    int playersAdded = map.get(getEnemy().getClazzSecond()) + 1;
                                    map.put(getEnemy().getClazzSecond(), playersAdded);
                                    quests.put(key, map);

                                    character.setPvpDailyQuestObjectives(quests);

                                    Log.i("ARENA_QUESTS_", "questek kesz: " + quests.toString());

                                } else {
                                    map.put(getEnemy().getClazzSecond(), 1);
                                    quests.put(key, map);

                                    character.setPvpDailyQuestObjectives(quests);

                                    Log.i("ARENA_QUESTS_", "questek kesz: " + quests.toString());
                                }
                            }
                        }
                    }

                    {
                        // After the update, entries for any other day are dropped through
                        // iter.remove, which avoids ConcurrentModificationException, so only
                        // today's counts remain. verifyCharacter then runs.
                        Iterator<Map.Entry<String, HashMap<String, Integer>>> iter = character.getPvpDailyQuestObjectives().entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, HashMap<String, Integer>> entry = iter.next();
                            if (!entry.getKey().equals(AppHelpers.getCurrentDay() + "")) {
                                iter.remove();
                                Log.i("ARENA_QUESTS_", "removed old quests...");
                            }
                        }
                        verifyCharacter();
                    }
                }
            }

            // The result text animates once, for every ending.
            leaveText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_out_once));

            // A win and any other ending schedule different CombatTimerTask codes, both 300 ms
            // later.
            if (playerVictory) {
                new Handler().postDelayed(new CombatTimerTask(this, 1), 300);
            } else {
                new Handler().postDelayed(new CombatTimerTask(this, 2), 300);
            }
            {
                // A null log is appended as the final row at the same time as the leave buttons
                // become visible; the adapter receives it like any other entry.
                logAdapter.logs.add(null);
                leaveContainer.setVisibility(View.VISIBLE);
                int s = logAdapter.logs.size();
                logAdapter.notifyItemInserted(s - 1);
            }
            logRecycler.scrollToPosition(logAdapter.logs.size() - 1);
        }

        // Headers refresh after the combat-over handling so they show the final state.
        playerHeader.updateOpponent(getPlayer(), true);
        enemyHeader.updateOpponent(getEnemy(), true);
        // The thinking indicator is set only for a live, non-AI opponent, and it mirrors
        // !castbar.interactive; it is cleared when the fight ends or there is no enemy.
        if (getEnemy() != null) {
            if (!combatover) {
                if (!getEnemy().isAI()) {
                    enemyHeader.setThinking(!castbar.interactive);
                }
            } else {
                enemyHeader.setThinking(false);
            }
        } else {
            enemyHeader.setThinking(false);
        }
    }

    /**
     * Writes the message under the PVP_MATCH_ tag.
     */
    public static void logMatch(CombatActivity combatActivity, String string) {
        Log.i("PVP_MATCH_", string.toString());
    }

    /**
     * Returns the first member of the other team, or null when there is no room, the other team is
     * empty, or the local character is in neither team. Only index 0 is used, so each side is
     * treated as a single combatant.
     */
    public final Combatant getEnemy() {
        if (ongoingRoom != null) {
            if (isPlayerInTeam1()) {
                return ongoingRoom.getTeam2().size() > 0 ? ongoingRoom.getTeam2().get(0) : null;
            } else if (isPlayerInTeam2()) {
                return ongoingRoom.getTeam1().size() > 0 ? ongoingRoom.getTeam1().get(0) : null;
            }
        }
        return null;
    }

    /**
     * Finds the local character by matching Skills.getCharacterId against team1, then team2.
     * Unlike getEnemy it never returns null: a missing room or a missing player throws.
     */
    public final Combatant getPlayer() {
        if (ongoingRoom != null) {
            for (Combatant player : ongoingRoom.getTeam1()) {
                if (!player.getCharacterId().equals(Skills.getCharacterId(this))) {
                    continue;
                }
                return player;
            }
            for (Combatant player : ongoingRoom.getTeam2()) {
                if (player.getCharacterId().equals(Skills.getCharacterId(this))) {
                    return player;
                }
            }
        } else {
            throw new RuntimeException("Ongoing PVP Room is null, how?");
        }
        throw new RuntimeException("I'm not inside the ongoing pvpRoom, how is that possible?");
    }

    /**
     * Matches by character id, not by reference, so the copies drawCombat puts in place still
     * count as the same combatant.
     */
    public final boolean isInTeam1(Combatant combatant) {
        for (Combatant p : ongoingRoom.getTeam1()) {
            if (p.getCharacterId().equals(combatant.getCharacterId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both team checks compare ids with the local character id and read ongoingRoom without a null
     * check.
     */
    public final boolean isPlayerInTeam1() {
        for (Combatant player : ongoingRoom.getTeam1()) {
            if (!player.getCharacterId().equals(Skills.getCharacterId(this))) {
                continue;
            }
            return true;
        }
        return false;
    }
    public final boolean isPlayerInTeam2() {
        for (Combatant player : ongoingRoom.getTeam2()) {
            if (player.getCharacterId().equals(Skills.getCharacterId(this))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both end-of-fight buttons lead to finishCombat; the outcome is read from the room, not from
     * which button was pressed.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(winButton) || view.equals(defeatButton)) {
            finishCombat();
        }
    }

    /**
     * Cancels any visible move hint, then asks through CombatDialog instead of leaving.
     * isGoBackReady is true only once the enemy is dead or abandoned, and the dialog also receives
     * the adventure lives and mode.
     */
    @Override
    public final void onBackPressed() {
        if (moveToast != null) {
            moveToast.cancel();
            moveToast = null;
        }

        ConfirmDialogListener listener = new ConfirmDialogListener(this, 1);
        boolean isGoBackReady = getEnemy() != null && (getEnemy().isDead() || getEnemy().isAbandoned());
        new CombatDialog(this, AdventureActivity.livesLeft, isAdventuring, isGoBackReady, listener).show();
    }

    /**
     * Turns the room's final state into the result Intent, runs the win or loss side effects,
     * saves the character and finishes with RESULT_OK. Without a room it only clears
     * tyrantEncounter and returns an empty Intent.
     */
    public final void finishCombat() {
        final Intent returnIntent = new Intent();

        if (ongoingRoom != null) {

            // A clone match records its result whenever an enemy exists. playerWin is the enemy's
            // death and is passed to CloneMatchCallback; the clone collection is chosen by the
            // character's level.
            if (isCloneMatch && getEnemy() != null) {
                boolean playerWin = getEnemy().isDead();
                Log.i("CLONE_", "Próbálom feljegyezni a matchet neki: " + savedPvpDocument.getPvpChara().getName() + " | " + savedPvpDocument.getDocumentId() + " mint: " + (playerWin ? "Veresség" : "Győzelem"));

                new CloneRecordTask(MovePresets.buildProdCloneKey(this, character.getLevel()),
                        savedPvpDocument, 1
                ).execute(new CloneMatchCallback(this, playerWin));
            }

            // The turn count goes in before the branches, so both win and loss results carry it.
            SessionState.lastTimerMillis = 0L;
            returnIntent.putExtra("turn_count", ongoingRoom.getTurnCount());

            // A win needs a live player and an enemy that is dead or abandoned. A dead player
            // facing an abandoned enemy falls through to the loss branch.
            if (getEnemy() != null && !getPlayer().isDead() && (getEnemy().isDead() || getEnemy().isAbandoned())) {

                // Only AI opponents are added to the killed list, by name.
                if (getEnemy().isAI()) {
                    character.addKilledEnemy(getEnemy().getName());
                }

                // items
                for (ItemAbs item : character.getInventory()) {
                    // A transforming item holds a pair (enemy name, replacement item name). When
                    // the defeated enemy's name matches, the item is replaced by a new one from
                    // ItemCatalog2, placed in the inventory or the mailbox, and announced with a
                    // toast.
                    if (item == null || item.getKillEnemyToChangeItem() == null) {
                        continue;
                    }

                    String enemy = item.getKillEnemyToChangeItem().first;
                    String equipmentReplace = item.getKillEnemyToChangeItem().second;

                    if (!getEnemy().getName().equals(enemy)) {
                        continue;
                    }

                    ItemAbs itemsNew = ItemCatalog2.createItem(equipmentReplace);
                    character.removeFromInventory(item);
                    character.addItemToInventoryOrMailbox(itemsNew);

                    // The toast sits a fifth of the stored height below the top; a height of 2000
                    // gives a 400 px offset. The preference must parse as an int or parseInt
                    // throws.
                    int heightPx = Integer.parseInt(PreferenceStore.getInstance(this).getString("height"));
                    View layoutInf = getLayoutInflater().inflate(R.layout.toast_bigger, null);
                    TextView toastTV = layoutInf.findViewById(R.id.toast_text);
                    toastTV.setText(item.getDisplayName() + " changed to " + itemsNew.getDisplayName() + ".");
                    final ImageView iconImage = layoutInf.findViewById(R.id.custom_toast_item_iv);
                    iconImage.setImageResource(itemsNew.getIcon());

                    Context cxt = getApplicationContext();
                    Toast toast = new Toast(cxt);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, heightPx / 5);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layoutInf);
                    SoundEffects.playSound(this, R.raw.se_item_secondary_stat_unlock);
                    toast.show();
                }

                // secondary stats of equips
                final ArrayList<Equipment> equipment = new ArrayList<>(character.listEquipables());
                // Works on a copy of listEquipables. Items with a kill requirement of 0 are
                // skipped. An item tied to a named enemy counts only that enemy; otherwise the
                // kill counts unless the player is 3 or more levels above, so level 12 against 9
                // is skipped and against 10 counts.
                for (Equipment i : equipment) {
                    if (i.getKillNeededToUnlockSecondaryStatable() == 0) {
                        continue;
                    }
                    if (i.getEnemyNeededToKillToUnlockSecStats() != null) {
                        String enemyName = i.getEnemyNeededToKillToUnlockSecStats();
                        if (!getEnemy().getName().equals(enemyName)) {
                            continue;
                        }
                    } else {
                        if (getPlayer().getLevel() - getEnemy().getLevel() >= 3) {
                            continue;
                        }
                    }

                    i.setKillDoneWithThisItemEquipped(i.getKillDoneWithThisItemEquipped() + 1);

                    // The unlock toast fires only when the count equals the requirement exactly,
                    // so it appears once, on the kill that reaches it.
                    if (i.getKillDoneWithThisItemEquipped() != i.getKillNeededToUnlockSecondaryStatable()) {
                        continue;
                    }

                    EnemyFactory.showPowerUnlockToast(this, i, Integer.parseInt(PreferenceStore.getInstance(this).getString("height")));
                }

                returnIntent.putExtra("had_enemy", true);
                returnIntent.putExtra("win", true);
                // xp is computed by the enemy for this player. The two hashes are the launch
                // extras echoed back; hp_percent_left comes from the player's final health.
                returnIntent.putExtra("xp", getEnemy().getXpDrop(getPlayer()));
                returnIntent.putExtra("enemy_group_hash", enemyGroupHash);
                returnIntent.putExtra("enemy_hash", enemyHash);
                returnIntent.putExtra("hp_percent_left", getPlayer().getHealthPercent());
                returnIntent.putExtra("turn_count", ongoingRoom.getTurnCount());
                // The streak is reset before the analytics bundle is built, so consecutive_deaths
                // is sent as 0 on this path.
                consecutiveDeaths = 0;

                {
                    Combatant p = getPlayer();
                    Combatant e = getEnemy();
                    int deaths = consecutiveDeaths;
                    // win, hp_percent_left and turn_count are read back from returnIntent, so the
                    // event carries the same values the caller receives.
                    Bundle params = new Bundle();
                    params.putString("enemy", e.getName());
                    params.putBoolean("win", returnIntent.getBooleanExtra("win", false));
                    params.putInt("player_level", p.getLevel());
                    params.putInt("consecutive_deaths", deaths);
                    params.putInt("hp_percent_left", returnIntent.getIntExtra("hp_percent_left", 0));
                    params.putInt("turn_count", returnIntent.getIntExtra("turn_count", 0));
                    FirebaseAnalytics.getInstance(this).a
                        .zza("custom_combat", params);
                }

                // cloneSource must be non-null here. Its overturners are cleared, its id gains the
                // clone_ prefix and unclonable items are removed before it is written to the
                // collection chosen by its level.
                if (shouldCloneEnemy || isCloneMatch) {
                    Combatant combatant = cloneSource;

                    Log.i("CLONE_", "Cloning: " + combatant.getName() + ", " + combatant.getLevel());

                    combatant.clearOverturners();

                    String clonePath = MovePresets.buildProdCloneKey(this, combatant.getLevel());
                    String userKey = getCurrentUserId();
                    String ownerDocumentId = character.getDocumentId();
                    PayContext cloneRequest = new PayContext();
                    cloneRequest.accountKey = userKey;
                    cloneRequest.ownerDocumentId = ownerDocumentId;
                    cloneRequest.combatant = combatant;
                    cloneRequest.collectionPath = clonePath;
                    PvpStartCallback cloneFailureCallback = new PvpStartCallback(this, 1);
                    // The document id is clone_ plus the owner's document id, so repeated uploads
                    // by one owner target the same document in a given collection.
                    String cloneDocumentId = "clone_" + (String) cloneRequest.ownerDocumentId;
                    ((Combatant) cloneRequest.combatant).setCharacterId("clone_" + ((Combatant) cloneRequest.combatant).getCharacterId());
                    ((Combatant) cloneRequest.combatant).removeUnclonableItems();
                    PvpMatch cloneDocument = new PvpMatch();
                    cloneDocument.setDocumentId(cloneDocumentId);
                    cloneDocument.setTimestamp(new Timestamp(new Date()));
                    cloneDocument.setPvpChara((Combatant) cloneRequest.combatant);
                    // SetOptions.mergeFields limits the write to documentId, pvpChara and
                    // timestamp, leaving any other fields of an existing document unchanged.
                    // ArenaCallback handles success; CloneFailureListener, with PvpStartCallback
                    // code 1, handles failure.
                    FirebaseFirestore.d().a((String) cloneRequest.collectionPath).d(cloneDocumentId)
                            .g(cloneDocument, SetOptions.mergeFields("documentId", "pvpChara", "timestamp"))
                            .addOnSuccessListener(new ArenaCallback(cloneRequest, 27))
                            .addOnFailureListener(new CloneFailureListener(cloneRequest, cloneFailureCallback, 15));
                }

            } else if (getEnemy() != null) {
                // Any ending with an enemy present but no win counts as a death. The result then
                // carries the enemy's combat tip and the consumables used.
                consecutiveDeaths += 1;

                returnIntent.putExtra("had_enemy", true);
                returnIntent.putExtra("combat_tip", getEnemy().getCombatTip());
                returnIntent.putExtra("consumables_used", consumablesUsed);
            }

            // Damage is the seeded health minus the enemy's current health; 5000 before and 4200
            // after gives 800. A result of 0 sends nothing, and the record is stamped with the
            // cached server time.
            if (tyrantEncounter != null) {
                int healthAfter = getEnemy().getHealth();
                int hitDamage = playerHealthBefore - healthAfter;

                long millis = ServerTime.getCachedServerTime();
                Date date = new Date(millis);
                Timestamp timestamp = new Timestamp(date);
                Combatant hitPlayer = getPlayer();
                DamageRecord damageRecord = new DamageRecord(hitPlayer, hitDamage, timestamp);

                String key = MovePresets.globalVariableKey(this);
                Tyrant tyrant = tyrantEncounter;
                if (damageRecord.getDamage() != 0) {
                    Skills.updateTyrantDamage(key, tyrant.getRegionIndex(), tyrant.getEnemyInstance(), new CombatResultHandler(damageRecord, tyrant, key));
                }
            }

            // The character is saved once on every path that had a room, and the player combatant
            // is handed to AdventureActivity.
            verifyCharacter();

            AdventureActivity.player = getPlayer();
        }

        // Cleared whether or not a room existed, so the next combat starts without a tyrant unless
        // one is set again.
        tyrantEncounter = null;

        setResult(RESULT_OK, returnIntent);
        finish();
    }


    /**
     * Builds the room. With a prepared enemy it creates a PvpRoom with the player in team1 and the
     * enemy in team2, draws it, and posts an AI move if the turn is theirs. Otherwise it asks
     * PvpTaskHolder for a room and continues in PvpStartCallback code 2.
     */
    public final void loadAndDrawEverything() {
        Log.i("PVP_GUI", "Calling loadAndDrawEverything from GUI!");

        if (isPvpMatch) {
            Combatant player = null;
            // In adventure mode the same adventure combatant object is reused, and on the last
            // life it also gets the last-life overturner. Otherwise a new Combatant is built from
            // the saved character.
            if (isAdventuring) {
                player = AdventureActivity.player;
                if (AdventureActivity.livesLeft == 1) {
                    player.applyOverturner(player, Skills.createLastLifeOverturner());
                }
            } else {
                player = new Combatant(character);
            }
            if (isCloneMatch) {
                Overturner ov = overturnerSlot1;
                if (ov != null) {
                    player.applyOverturner(player, ov);
                }
                ov = overturnerSlot2;
                if (ov != null) {
                    player.applyOverturner(player, ov);
                }
                ov = overturnerSlot3;
                if (ov != null) {
                    player.applyOverturner(player, ov);
                }
            }

            // A talent that starts the fight with a guardian picks the entry indexed by its stack
            // count, so stacks must be a valid index. A guardian the player already has is not
            // added again.
            for (Talent t : player.getTalents()) {
                if (t.getGuardianToStartCombat() == null) {
                    continue;
                }
                final Guardian g = new Guardian(t.getGuardianToStartCombat().get(t.getStacks()));
                if (player.hasGuardian(g)) {
                    continue;
                }
                player.applyGuardian(g, null);
            }

            // deathless_ov is an intensity for a deathless overturner put on the enemy; 0 or a
            // missing extra applies none.
            int deathlessOv = getIntent().getIntExtra("deathless_ov", 0);
            if (deathlessOv > 0) {
                BenignMove o = Skills.createDeathlessOverturner();
                o.setOvIntensityStack(deathlessOv);
                preparedEnemy.applyOverturner(preparedEnemy, o);
            }

            // Starting overturners are applied after the clone-slot and talent setup, and fist
            // attacks are equipped after all of them.
            applyStartingOverturners(player);
            player.equipWeaponlessFistAttacksIfNeeded();

            Combatant enemy = preparedEnemy;

            // For a tyrant the enemy starts at the tyrant's current health, and the same value is
            // kept for the damage calculation in finishCombat.
            if (tyrantEncounter != null) {
                enemy.setHealth(tyrantEncounter.getCurrentHealth());
                playerHealthBefore = enemy.getHealth();
            }

            this.ongoingRoom = new PvpRoom();
            ongoingRoom.getTeam1().add(player);
            ongoingRoom.getTeam2().add(enemy);

            Log.i("COMBAT_", "ongoingPVPRoom" + ongoingRoom);

            // The opening state is drawn before scheduleAiTurn checks whose turn it is and posts
            // any AI move.
            drawCombat("load everyting 1");

            scheduleAiTurn();
            return;
        }

        Log.i("PVP_GUI", "loadAndDrawEverything is in PVP mode");

        // The room collection path depends on the character level; the player is sent as a new
        // Combatant built from the saved character.
        String path = MovePresets.buildPvpKey(this, character.getLevel());
        String accountId = Skills.getAccountId(this);
        String s = Skills.getCharacterId(this);
        Combatant player = new Combatant(character);
        PvpTaskHolder task = new PvpTaskHolder(path, accountId, s, player);
        task.runTask(new PvpStartCallback(this, 2));
    }

    /**
     * Posts the AI's next move only when the player is alive, an AI enemy exists and the turn
     * belongs to the enemy's team. The move and slot are chosen now from the current state and
     * cast 430 ms later through PostTask.
     */
    public final void scheduleAiTurn() {
        Combatant enemy0 = getEnemy();
        boolean canGo = !getPlayer().isDead() && enemy0 != null && enemy0.isAI() && ((this.ongoingRoom.isTeam2Turn() && isPlayerInTeam1()) || (this.ongoingRoom.isTeam1Turn() && isPlayerInTeam2()));
        if (!canGo) {
            return;
        }
        Combatant enemy = getEnemy();
        Pair<CombatMove, Integer> nextMove = enemy.getMoveChooser().handleChoseNextMove(getEnemy(), getPlayer());

        new Handler().postDelayed(new PostTask(this, nextMove.first, nextMove.second, 8, 0), 430L);
    }

    /**
     * Resolves one turn for attacker against defender. It validates the move, substitutes a forced
     * move when the attacker cannot act, marks the used slot's cooldown, casts once plus once per
     * extra haste with charm and guardian follow-ups, ticks overturners, cooldowns, mana and
     * regen, then syncs or redraws. A failed check shows a toast and returns after only the log
     * clear.
     */
    public final void performMove(final Combatant attacker, final Combatant defender, CombatMove move, int skillSlotI) {
        if (!attacker.isAI() && moveToast != null) {
            moveToast.cancel();
            moveToast = null;
        }

        // The previous turn's pending logs are dropped first, so drawCombat replays only this
        // turn's logs.
        this.ongoingRoom.clearPVPCombatLogs();
        // Health and mana percentages are taken before the move; the guardian triggers below
        // compare against these values, not the ones after the cast.
        final int beforePlayerHealthPercent = attacker.getHealthPercent();
        final int beforePlayerManaPercent = attacker.getManaPercent();
        boolean canCastUnconsciousSkill = attacker.isUnconscious() && move.isCastableDuringUnconscious();
        boolean canCastNonUnconscious = !attacker.isUnconscious();
        boolean canCastNightmareSkill = attacker.isSleeping() && move.isCastableDuringNightmare();
        boolean canCastNonNightmare = !attacker.isSleeping();
        boolean somethingCastable = !attacker.isNothingCastable();
        // Validation runs only when the attacker can act: not unconscious unless the move allows
        // it, likewise for sleep, something castable, and no mystify. Otherwise the checks are
        // skipped and a forced move is substituted further down.
        if ((canCastUnconsciousSkill || canCastNonUnconscious) && (canCastNightmareSkill || canCastNonNightmare) && somethingCastable && attacker.getAnyMystify() == null) {

            if (move.isOnCooldown()) {
                Skills.showToast(this, "That skill is on cooldown.");
                return;
            }
            if (attacker.getMana() < move.getManaCost()) {
                Skills.showToast(this, "You don't have enough mana to cast that skill.");
                return;
            }
            // Each status blocks one move type: disarm blocks melee, an obstacle blocks ranged,
            // clumsiness blocks traps, silence blocks magic, pacifism blocks all three attack
            // types and rage blocks preparations.
            if (move.getMoveType().equals(MoveType.melee) && attacker.getAnyDisarm() != null) {
                Skills.showToast(this, "You are disarmed. Can't cast any Melee Attacks.");
                return;
            }
            if (move.getMoveType().equals(MoveType.ranged) && attacker.getAnyObstacle() != null) {
                Skills.showToast(this, "You have " + attacker.getAnyObstacle().getDisplayName() + ". Can't cast any Ranged Attacks.");
                return;
            }
            if (move.getMoveType().equals(MoveType.trap) && attacker.getAnyClumsy() != null) {
                Skills.showToast(this, "You have " + attacker.getAnyClumsy().getDisplayName() + ". Can't cast any Traps.");
                return;
            }
            if (move.getMoveType().equals(MoveType.magic) && attacker.getAnySilence() != null) {
                Skills.showToast(this, "You are silenced. Can't cast any Magic Attacks.");
                return;
            }
            if (move.getMoveType().equals(MoveType.melee) || move.getMoveType().equals(MoveType.magic) || move.getMoveType().equals(MoveType.ranged)) {
                if (attacker.getAnyPacifism() != null) {
                    Skills.showToast(this, "You have " + attacker.getAnyPacifism().getDisplayName() + ". Can't cast any attacks.");
                    return;
                }
            }
            if (move.getMoveType().equals(MoveType.preparation) && attacker.getAnyRaged() != null) {
                Skills.showToast(this, "You have " + attacker.getAnyRaged().getDisplayName() + ". Can't cast any Preparations.");
                return;
            }
            // Summon silence blocks only moves whose custom trigger summons a random or pet
            // guardian.
            if (move.getCustomTrigger() != null) {
                if (move.getCustomTrigger() instanceof RandomGuardianSummon || move.getCustomTrigger() instanceof SummonPetGuardian) {
                    if (attacker.getAnySummonSilence() != null) {
                        Skills.showToast(this, "You have " + attacker.getAnySummonSilence().getDisplayName() + ". Can't cast any skills with summoning abilities.");
                        return;
                    }
                }
            }
            // A move may require a specific overturner, or any overturner of a given type, already
            // on the caster.
            if (move.getOverturnerSelfNeededForCast() != null) {
                if (!attacker.hasOverturner(move.getOverturnerSelfNeededForCast())) {
                    Skills.showToast(this, "You don't have " + move.getOverturnerSelfNeededForCast().getDisplayName() + " on you.");
                    return;
                }
            }
            if (move.getOverturnerTypeNeededForSelfCast() != null) {
                if (!attacker.hasOverturnerWithType(move.getOverturnerTypeNeededForSelfCast().first)) {
                    Skills.showToast(this, "You don't have " + move.getOverturnerTypeNeededForSelfCast().first + " on you.");
                    return;
                }
            }
        }

        // In a fetched room, one unit of the matching collectible leaves the player's inventory.
        // The loop keeps the last match, and a copy with quantity 1 is what removeFromInventory
        // receives.
        if (move.getMoveType().equals(MoveType.consumable) || move.getMoveType().equals(MoveType.meal)) {
            if (!isPvpMatch) {
                Collectible found = null;
                for (ItemAbs item : getPlayer().getInventory()) {
                    if (!(item instanceof Collectible)) {
                        continue;
                    }
                    Collectible x = (Collectible) item;
                    if (x.getConsumable() != null && x.getConsumable().equals(move)) {
                        found = (Collectible) EnemyFactory.copyItem2(item);
                    } else if (x.getMeal() != null && x.getMeal().equals(move)) {
                        found = (Collectible) EnemyFactory.copyItem2(item);
                    }
                }
                if (found != null) {
                    found.setQuantity(1);
                    getPlayer().removeFromInventory(found);
                }
            }
        } else {
            // Order matters: all on cooldown wins over out of mana, which wins over nothing
            // castable. Each replacement sets slot -1, so no slot cooldown is marked below.
            if (attacker.isEverythingIsOnCooldown()) {
                move = Skills.createAllOnCooldownMove();
                skillSlotI = -1;
            } else if (attacker.isEverythingIsTooMuchManaToCast()) {
                move = new SpecialMove(R.drawable.tired, "Tired - Out of Mana");
                move.setSound(R.raw.se_skill_cannot_move);
                move.setSchoolType(SchoolTypes.generalType);
                skillSlotI = -1;
            } else if (attacker.isNothingCastable()) {
                move = new SpecialMove(R.drawable.unprepared, "Unprepared - Cannot cast anything");
                move.setSound(R.raw.se_skill_cannot_move);
                move.setSchoolType(SchoolTypes.generalType);
                skillSlotI = -1;
            }
        }

        // The unconscious and sleep checks override the earlier substitutions. When both apply,
        // the sleep check sees the unconscious move and replaces it only if that move is not
        // castable during nightmare.
        if (attacker.isUnconscious() && !move.isCastableDuringUnconscious()) {
            move = Skills.createUnconsciousMove();
            skillSlotI = -1;
        }

        if (attacker.isSleeping() && !move.isCastableDuringNightmare()) {
            move = new SpecialMove(R.drawable.sleep_unholy, "Sleeping");
            move.setSound(R.raw.se_skill_cannot_move);
            move.setRemovesStealth(false);
            move.setSchoolType(SchoolTypes.generalType);
            skillSlotI = -1;
        }

        // A human casting from the off-hand slot (-3) without dual wielding has a weapon attack
        // replaced by the no-dual-wield move, except the one named Right Cross; the slot index
        // stays -3.
        if (!attacker.isAI()) {
            if (skillSlotI == -3 && !attacker.canDuelWield()) {
                if (move.isWeaponAttack() && !move.getName().equals("Right Cross")) {
                    move = Skills.createNoDualWieldMove();
                }
            }
        }

        // Mystify runs after every other substitution and replaces the move with a random castable
        // skill and its slot. With none castable the unconscious move is used at slot -1.
        if (attacker.getAnyMystify() != null
                && !attacker.isUnconscious()
                && !attacker.isSleeping()) {
            Pair<Integer, CombatMove> mystified = attacker.getRandomCastableSkill();
            if (mystified == null) {
                move = Skills.createUnconsciousMove();
                skillSlotI = -1;
            } else {
                skillSlotI = mystified.first;
                move = mystified.second;
            }
        }

        // The off hand holds either a preparation item or a second weapon, never both; mainWeapon
        // is null when the Weapon slot does not hold a WeaponItem.
        WeaponItem att2 = null;
        OffHandItem prep2 = null;
        WeaponItem mainWeapon = attacker.getEquipment().get("Weapon") instanceof WeaponItem ? ((WeaponItem) attacker.getEquipment().get("Weapon")) : null;
        if (attacker.getEquipment().get("Off Hand") != null) {
            if (attacker.getEquipment().get("Off Hand") instanceof OffHandItem) {
                prep2 = ((OffHandItem) attacker.getEquipment().get("Off Hand"));
            } else if (attacker.getEquipment().get("Off Hand") instanceof WeaponItem) {
                att2 = ((WeaponItem) attacker.getEquipment().get("Off Hand"));
            }
        }

        // Slot -2 is the main weapon, -3 the off hand, -1 no slot
        if (skillSlotI == -2) {
            // The used slot's move gets setCooldown(0, tag) with a different tag per slot. Slot -2
            // needs a main weapon, and slot -3 needs either a second weapon or a preparation item.
            mainWeapon.getAttack().setCooldown(0, "o");
        } else if (skillSlotI == -3) {
            if (att2 != null) {
                att2.getAttack().setCooldown(0, "p");
            } else {
                prep2.getPreparation().setCooldown(0, "q");
            }
        } else if (skillSlotI != -1) {
            attacker.getSkills().get(skillSlotI).setCooldown(0, "lk");
        }

        Log.i("POST_TURN_", "majd: " + attacker.getName() + "'s move: " + move.getName() + " index: " + skillSlotI);

        // Only the first talent whose replacement source matches the move's name is rolled; the
        // loop breaks after that roll. Chance scales with stacks, so 15% base with 2 stacks rolls
        // nextInt(100) < 30. On success the replacement keeps the original's proficiency.
        for (Talent t : attacker.getTalents()) {
            if (t.getChanceToReplaceSkillOnCast() == null) {
                continue;
            }
            String name = t.getChanceToReplaceSkillOnCast().second.first;
            if (!move.getName().equals(name)) {
                continue;
            }
            int chance = t.getChanceToReplaceSkillOnCast().first;
            chance = t.getStacks() * chance;
            if (EnemyFactory.getRandom().nextInt(100) < chance) {
                name = t.getChanceToReplaceSkillOnCast().second.second;
                int theirCurrentProficiency = move.getProficiency(); // let's preserve this
                move = EnemyFactory.copyMove(MoveRegistry.getMove(name));
                move.setProficiency(theirCurrentProficiency);
            }
            break;
        }

        // This list is attached to the first cast's log at once but filled only after the haste
        // loop, when overturners tick; the log holds the same list object.
        ArrayList<DamageLog> overturnerDamageLogs = new ArrayList<>();
        CombatLog moveDoneLog = null;
        if (!attacker.isDead()) {
            // The move is cast 1 plus extra-haste times. The turn count and the turn change happen
            // only on the first pass, so all hasted casts belong to one turn.
            int hasteCount = attacker.getExtraHasteCount() + 1;
            for (int i = 0; i < hasteCount; i++) {
                moveDoneLog = attacker.doMove(move, defender, null);
                // A shapeshifted attacker shows the first shapeshift overturner's icon on its log
                // instead of its own.
                if (attacker.hasOverturnerWithType("Shapeshift")) {
                    Overturner shapeshift = null;
                    for (Overturner ov : attacker.getOverturners()) {
                        if (ov.getOvTypes() != null && ov.getOvTypes().contains("Shapeshift")) {
                            shapeshift = ov;
                            break;
                        }
                    }
                    moveDoneLog.setCasterIcon(shapeshift.getStringIcon());
                } else {
                    moveDoneLog.setCasterIcon(attacker.getIcon());
                }
                if (isInTeam1(attacker)) {
                    moveDoneLog.setOwnerTeam("team1");
                } else {
                    moveDoneLog.setOwnerTeam("team2");
                }
                // Every log produced this turn feeds ArenaPresets.updateMaxDamage under a key
                // built from AppHelpers.getKeySuffix, and each is tagged with the attacker's team
                // so drawCombat can tell own logs from enemy logs.
                ArenaPresets.updateMaxDamage(character, "prod_max_damage_" + AppHelpers.getKeySuffix(this), moveDoneLog.getMaxDamage());
                ongoingRoom.addPvpCombatLog(moveDoneLog);

                {
                    CombatMove charmMove = null;
                    // A charm move follows a weapon attack only when the attacker has no neglect
                    // orbs, the attack was not ineffective, it is neither unarmed attack and
                    // getCharmMove returns a move. The assignment inside the condition runs only
                    // when every earlier check passes.
                    if (attacker.getAnyNeglectOrbs() == null
                            && move.isWeaponAttack()
                            && !moveDoneLog.getMove().getIneffective()
                            && !move.equals(ItemCatalog2.getUnarmedWeapon().getAttack())
                            && !move.equals(ItemCatalog2.getUnarmedOffhand().getAttack())
                            && (charmMove = Skills.getCharmMove(attacker.getCharms())) != null) {
                        CombatLog charmLog = attacker.doMove(charmMove, defender, null);
                        ArenaPresets.updateMaxDamage(character, "prod_max_damage_" + AppHelpers.getKeySuffix(this), charmLog.getMaxDamage());
                        if (isInTeam1(attacker)) {
                            charmLog.setOwnerTeam("team1");
                        } else {
                            charmLog.setOwnerTeam("team2");
                        }
                        ongoingRoom.addPvpCombatLog(charmLog);
                    }
                }

                CombatLog log;
                // Each active guardian fires when the pre-move percentage is below its trigger:
                // mana guardians read mana, the rest read health. With trigger 30, health of 25%
                // before the move fires and 30% does not. It casts a new Attack or Preparation at
                // the attacker's level and becomes inactive; any other move class throws.
                for (Guardian afterEveryMove : attacker.getActiveGuardians()) {
                    CombatMove moveFinal;
                    if (afterEveryMove.isManaGuardian()) {
                        if (beforePlayerManaPercent >= afterEveryMove.getManaPercentTriggerAt()) {
                            continue;
                        }
                        moveFinal = EnemyFactory.cloneMove(afterEveryMove.getMoveToCast());
                        CombatMove moveFinal0;
                        if (moveFinal instanceof Attack) {
                            moveFinal0 = new Attack((Attack) moveFinal);
                        } else if (moveFinal instanceof Preparation) {
                            moveFinal0 = new Preparation((Preparation) moveFinal);
                        } else {
                            throw new RuntimeException("Guardian move: " + moveFinal.getClass().getSimpleName() + ", no cast found.");
                        }
                        moveFinal0.setProficiency(attacker.getLevel());
                        log = attacker.doMove(moveFinal0, defender, afterEveryMove);
                        ArenaPresets.updateMaxDamage(character, "prod_max_damage_" + AppHelpers.getKeySuffix(this), log.getMaxDamage());
                        afterEveryMove.setActive(false);
                        if (isInTeam1(attacker)) {
                            log.setOwnerTeam("team1");
                        } else {
                            log.setOwnerTeam("team2");
                        }
                        ongoingRoom.addPvpCombatLog(log);
                    } else {
                        if (beforePlayerHealthPercent >= afterEveryMove.getHpPercentTriggerAt()) {
                            continue;
                        }
                        moveFinal = EnemyFactory.cloneMove(afterEveryMove.getMoveToCast());
                        CombatMove moveFinal0;
                        if (moveFinal instanceof Attack) {
                            moveFinal0 = new Attack((Attack) moveFinal);
                        } else if (moveFinal instanceof Preparation) {
                            moveFinal0 = new Preparation((Preparation) moveFinal);
                        } else {
                            throw new RuntimeException("Guardian move: " + moveFinal.getClass().getSimpleName() + ", no cast found.");
                        }
                        moveFinal0.setProficiency(attacker.getLevel());
                        log = attacker.doMove(moveFinal0, defender, afterEveryMove);
                        ArenaPresets.updateMaxDamage(character, "prod_max_damage_" + AppHelpers.getKeySuffix(this), log.getMaxDamage());
                        afterEveryMove.setActive(false);
                        if (isInTeam1(attacker)) {
                            log.setOwnerTeam("team1");
                        } else {
                            log.setOwnerTeam("team2");
                        }
                        ongoingRoom.addPvpCombatLog(log);
                    }
                    // Reached only when the guardian fired. Its optional special move may also be
                    // a Trap, and its log carries the guardian's icon.
                    if (afterEveryMove.getSpecialMoveToCast() == null) {
                        continue;
                    }
                    moveFinal = EnemyFactory.cloneMove(afterEveryMove.getSpecialMoveToCast());
                    CombatMove moveFinal0x;
                    if (moveFinal instanceof Attack) {
                        moveFinal0x = new Attack((Attack) moveFinal);
                    } else if (moveFinal instanceof Preparation) {
                        moveFinal0x = new Preparation((Preparation) moveFinal);
                    } else if (moveFinal instanceof Trap) {
                        moveFinal0x = new Trap((Trap) moveFinal);
                    } else {
                        throw new RuntimeException("Guardian move: " + moveFinal.getClass().getSimpleName() + ", no type-cast found.");
                    }
                    moveFinal0x.setProficiency(attacker.getLevel());
                    log = attacker.doMove(moveFinal0x, defender, afterEveryMove);
                    ArenaPresets.updateMaxDamage(character, "prod_max_damage_" + AppHelpers.getKeySuffix(this), log.getMaxDamage());
                    log.setGuardianCasterIcon(afterEveryMove.getStringIcon());
                    if (isInTeam1(attacker)) {
                        log.setOwnerTeam("team1");
                    } else {
                        log.setOwnerTeam("team2");
                    }
                    ongoingRoom.addPvpCombatLog(log);
                }
                if (i == 0) {
                    moveDoneLog.setOverturnerDamageLogList(overturnerDamageLogs);
                    ongoingRoom.setTurnCount(ongoingRoom.getTurnCount() + 1);
                    ongoingRoom.changeTurn();
                }
            }
            // Overturners tick once per turn after all casts, each into its own DamageLog in the
            // list already attached to the first log.
            for (Overturner ov : attacker.getOverturners()) {
                DamageLog ovDamDealt = new DamageLog();
                ov.tick(attacker, defender, ovDamDealt);
                overturnerDamageLogs.add(ovDamDealt);
            }
            // Weapon, off-hand and non-null skill cooldowns tick unless a cooldown-stop overturner
            // is present; getExtraCooldownTicks supplies the argument each tick receives.
            if (attacker.getAnyCooldownStop() == null) {
                int extraCdR = attacker.getExtraCooldownTicks();
                if (mainWeapon != null) {
                    mainWeapon.getAttack().tickCooldown(extraCdR);
                }
                if (prep2 != null) {
                    prep2.getPreparation().tickCooldown(extraCdR);
                }
                if (att2 != null) {
                    att2.getAttack().tickCooldown(extraCdR);
                }
                for (int i = 0; i < attacker.getNonNullSkills().size(); i++) {
                    attacker.getNonNullSkills().get(i).tickCooldown(extraCdR);
                }
            }
            // Mana is paid once per turn, after the casts, at the final move's cost even when
            // haste cast it several times; mana and health regen tick afterwards.
            attacker.setMana(attacker.getMana() - move.getManaCost());
            attacker.tickManaRegen();
            attacker.tickHealRegen();
            // Only crits logged under the attacker's own name update the record, and the larger
            // value is kept: stored 120 and new 150 stores 150, while new 90 keeps 120. Vibration
            // follows 60 ms later when the preference is on.
            if (move instanceof Attack && moveDoneLog != null && moveDoneLog.isCriticalStrike()) {
                if (moveDoneLog.getName().equals(attacker.getName())) {
                    if (critDamageByName.get(moveDoneLog.getName()) != null) {
                        int previous = critDamageByName.get(moveDoneLog.getName());
                        if (moveDoneLog.getCriticalStrikeDamage() > previous) {
                            critDamageByName.put(moveDoneLog.getName(), moveDoneLog.getCriticalStrikeDamage());
                        }
                    } else {
                        critDamageByName.put(moveDoneLog.getName(), moveDoneLog.getCriticalStrikeDamage());
                    }
                }
                if (PreferenceStore.getInstance(this).getBoolean("KEY_VIBRATE_ON_CRIT")) {
                    new Handler().postDelayed(new VibrationTask(this, 120, 1), 60);
                }
            }
        } else {
            // A dead attacker casts nothing; an empty log under its id still advances the turn
            // count and the turn.
            moveDoneLog = new CombatLog(attacker.getCharacterId());
            if (isInTeam1(attacker)) {
                moveDoneLog.setOwnerTeam("team1");
            } else {
                moveDoneLog.setOwnerTeam("team2");
            }
            ongoingRoom.addPvpCombatLog(moveDoneLog);
            moveDoneLog.setOverturnerDamageLogList(overturnerDamageLogs);
            ongoingRoom.setTurnCount(ongoingRoom.getTurnCount() + 1);
            ongoingRoom.changeTurn();
        }
        // Overturners with turnsLeft of 0 or less are removed after ticking, through the iterator
        // so the list can change during the loop.
        Iterator<Overturner> iterator = attacker.getOverturners().iterator();
        while (iterator.hasNext()) {
            Overturner ov = iterator.next();
            if (ov.getTurnsLeft() <= 0) {
                iterator.remove();
            }
        }
        // If the turn now belongs to the other team, the castbar is covered at once, before the
        // redraw or sync.
        boolean attackerInTeam2 = false;
        for (Combatant player : ongoingRoom.getTeam2()) {
            if (player.getCharacterId().equals(attacker.getCharacterId())) {
                attackerInTeam2 = true;
                break;
            }
        }
        if ((isInTeam1(attacker) && ongoingRoom.isTeam2Turn()) || (attackerInTeam2 && ongoingRoom.isTeam1Turn())) {
            castbar.showHider();
            playerHeader.setDisableConsumableUsage(true);
        }

        // After a human move against a living AI, the AI's reply is scheduled; scheduleAiTurn
        // rechecks whose turn it is.
        if (!attacker.isAI() && (defender.isAI() && !defender.isDead())) {
            scheduleAiTurn();
        }

        // In locally built rooms and clone matches, every tenth turn from 50 on (50, 60, 70 and so
        // on) each side gets a fatigue overturner applied by its opponent.
        if (isCloneMatch || !isPvpMatch) {
            if (getEnemy() != null && ongoingRoom.getTurnCount() >= 50 && ongoingRoom.getTurnCount() % 10 == 0) {
                getPlayer().applyOverturner(getEnemy(), Skills.createFatigueOverturner());
                getEnemy().applyOverturner(getPlayer(), Skills.createFatigueOverturner());
            }
        }

        // Two human sides share the room through PvpTaskHolder with PvpStartCallback code 4; a
        // fight with an AI redraws locally instead.
        if (!defender.isAI() && !attacker.isAI()) {
            new PvpTaskHolder(MovePresets.buildPvpKey(this, character.getLevel()), Skills.getAccountId(this), Skills.getCharacterId(this), this.ongoingRoom).runTask(new PvpStartCallback(this, 4));
        } else {
            drawCombat("ai-ka");
        }
        {
            // After an AI move the defender is the human, so hints are evaluated for them.
            boolean enemyMoveDone = attacker.isAI();
            if (enemyMoveDone) {
                showAiHints(defender, attacker);
            }
        }
    }

    /**
     * Posts to the main looper, so callers on any thread can use it.
     */
    public final void hideLoading() {
        Log.i("PVP_GUI", "loading: false");
        new Handler(Looper.getMainLooper()).post(new ViewVisibilityRunnable(this, 0));
    }

    /**
     * Shows at most one hint to players of level 10 or below. When a consumable would help, it
     * pulses the portrait at most twice. Otherwise it scans the skills for a situational
     * suggestion and falls back to the weapon attack.
     */
    public final void showAiHints(Combatant player, Combatant enemy) {
        if (getPlayer().getLevel() > 10) {
            return;
        }
        if (this.aiHelper == null) {
            this.aiHelper = new SkillAiRules(21);
        }
        if (getEnemy() == null) {
            return;
        }
        // Example: health 45% with one consumable against an enemy at 50% takes the portrait
        // branch; at 65% health the skill scan runs instead. The branch also returns early when
        // the player is incapacitated or healing efficiency is below -40.
        boolean finalHP1 = !getPlayer().isDead() && getPlayer().getConsumables().size() > 0 && getPlayer().getHealthPercent() < 60 && getEnemy().getHealthPercent() > 10;
        if (finalHP1) {
            {
                boolean based = !getPlayer().isUnconscious() && !getPlayer().isSleeping() && getPlayer().getHealingEfficiencyPercent() >= -40;
                if (!based) {
                    return;
                }
            }
            final int anim = 2;
            if (tutorialShownCount < anim) {
                tutorialShownCount++;
                final Animation animExpand = AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha_finite);
                playerHeader.getPortraitIv().startAnimation(animExpand);
            }
        } else {
            MoveToast toast = null;
            AppHelpers.toastYOffset = this.playerHeader.getHeight();
            int finalHP2 = player.getHealthPercent();
            int enemyHP = enemy.getHealthPercent();
            // Below 10% enemy health no skill is scanned and toast stays null, so nothing is
            // shown.
            if (enemyHP >= 10) {
                ArrayList<CombatMove> skills = player.getNonNullSkillsWithEquipmentReversed();

                int i;

                // Walks from the last index down and stops after the first move that produced a
                // hint. Within one move, later rules overwrite earlier ones, so the last matching
                // rule wins. Moves that are not castable or that the enemy can defend are skipped.
                for (i = skills.size() - 1; toast == null && i >= 0; --i) {
                    CombatMove move = skills.get(i);
                    if (!AiMoveSelector.isCastable(player, move) || enemy.canDefendMove(move)) {
                        continue;
                    }
                    // While unconscious or sleeping, only a cure for Unconscious is suggested, and
                    // only at health 1-89%; every other rule is skipped for that move.
                    if (player.isUnconscious() || player.isSleeping()) {
                        if (finalHP2 < 90 && finalHP2 > 0 && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof UnconsciousCure) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove Unconscious from yourself.", this, move);
                        }
                        continue;
                    }
                    // The recharge hint needs every ranged skill on cooldown: 2 on cooldown and 0
                    // ready qualifies, and one ready skill suppresses it.
                    if (move.equals(ItemCatalog2.getRechargeOffhand().getPreparation())) {
                        int rangedAttacksWithCd = 0;
                        int rangedAttacksWithoutCd = 0;

                        for (CombatMove iterator : player.getNonNullSkillsWithEquipment()) {
                            if (iterator.getMoveType().equals(MoveType.ranged)) {
                                if (iterator.isOnCooldown()) {
                                    ++rangedAttacksWithCd;
                                } else {
                                    ++rangedAttacksWithoutCd;
                                }
                            }
                        }
                        if (rangedAttacksWithCd > 0 && rangedAttacksWithoutCd == 0) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to recharge ranged attacks.", this, move);
                        }
                    } else if (move.equals(MovePresets.getBurningMove())) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to apply Burning.", this, move);
                    } else if (move.equals(MovePresets.getFreezingMove())) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to apply Freezing.", this, move);
                    }
                    if (player.getInactiveGuardians().size() > 0 && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof DamagePerInactiveGuardian) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while having an inactive Guardian to deal extra damage.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof HealOrReactivateGuardian) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while having an inactive Guardian to reactivate it.", this, move);
                        }
                    }
                    if (player.getActiveGuardians().size() > 0 && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof ApplyPerActiveGuardian) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while having an active Guardian to apply Block on you.", this, move);
                    }
                    if (player.getInactiveGuardians().size() > 0 && player.getActiveGuardians().size() > 0 && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof BurnGuardianMove) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to shift your inactive Guardians to the right to make them attack.", this, move);
                    }

                    // Summon hints need fewer than 4 guardians across the health and mana lists;
                    // the pet hint also needs a pet that is not already active.
                    if (move.getCustomTrigger() != null && (player.getHpGuardians().size() + player.getManaGuardians().size()) < 4) {

                        if (move.getCustomTrigger() instanceof RandomGuardianSummon) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to have an aiding Guardian in the battlefield.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof SummonPetGuardian && player.getPetGuardian() != null && !player.getActiveGuardians().contains(player.getPetGuardian())) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to call for your Guardian Pet.", this, move);
                        }
                    }

                    if (enemy.getAnyHealingRegen() != null && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof RemoveHealingMove) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove healing from enemy.", this, move);
                    }

                    if (enemy.getAnyStealth() != null && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof ApplyAndRevealMove) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to reveal enemy.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof RevealAndDisarmMove) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to reveal enemy.", this, move);
                        }
                    }

                    if (player.getAnyBlindness() != null && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof RemoveBlindness) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove Blindness from you.", this, move);
                    }

                    // Enemy haste enables the defensive, interrupt, haste-removal and control
                    // suggestions in this block.
                    if (enemy.getAnyHaste() != null) {
                        if (move.getOverturnerSelfTarget() != null && (move.getOverturnerSelfTarget().isAnyBlock() || move.getOverturnerSelfTarget().isUntouchable() || move.getOverturnerSelfTarget().isBarrier() || move.getOverturnerSelfTarget().isStealth() || move.getOverturnerSelfTarget().isEthereal() || move.getOverturnerSelfTarget().isMirage() || move.getOverturnerSelfTarget().isPacifism() || move.getOverturnerSelfTarget().isInvulnerable())) {
                            toast = AppHelpers.createItemToast(this, move, "Use " + move.getDisplayName() + " to defend against " + enemy.getAnyHaste().getName() + ".");
                        }
                        if (move.getCustomTrigger() != null) {
                            if (move.getCustomTrigger() instanceof ApplyAndRevealMove) {
                                toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to apply a debuff.", this, move);
                            }
                            if (move.getCustomTrigger() instanceof InterruptEnemyMove) {
                                toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to interrupt enemy's skill casting.", this, move);
                            }
                            if (move.getCustomTrigger() instanceof RemoveHasteMove) {
                                toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove Haste from enemy.", this, move);
                            }
                        }
                        if (move.getOverturnerEnemyTarget() != null) {
                            if (move.getOverturnerEnemyTarget().isUnconscious()) {
                                toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to apply Unconscious to enemy.", this, move);
                            }
                            if (move.getOverturnerEnemyTarget().isDisarm()) {
                                toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to Disarm enemy.", this, move);
                            }
                            if (move.getOverturnerEnemyTarget().isBlindness()) {
                                toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to apply Blindness the enemy.", this, move);
                            }
                        }
                    }

                    if (move.getCustomTrigger() != null && move.getCustomTrigger() instanceof DamageIfShapeshiftOrBarrier) {
                        if (player.getAnyBarrier() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if you have a Barrier to deal extra damage.", this, move);
                        }
                        if (player.getAnyShapeshift() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if you have Shapeshift to deal extra damage.", this, move);
                        }
                    }

                    // A hint is made for each listed type the enemy has, so the last matching type
                    // names the hint.
                    if (move.getCustomTrigger() != null && move.getCustomTrigger() instanceof DamageVsOverturnerType) {
                        DamageVsOverturnerType trigger = (DamageVsOverturnerType) move.getCustomTrigger();
                        for (String ov : trigger.getTypes()) {
                            if (enemy.hasOverturnerWithType(ov)) {
                                toast = AppHelpers.createItemToast(this, move, "Use " + move.getDisplayName() + " if enemy has " + ov + " to deal extra damage.");
                            }
                        }
                    }

                    if (player.getInactiveGuardians().size() > 0 && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof BlockOrInactiveGuardianDamage) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if you have any inactive Guardian to deal extra damage.", this, move);
                    }

                    if (player.hasBlockOnCooldown() && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof BlockOrInactiveGuardianDamage) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while you have any Block skill on cooldown to deal extra damage.", this, move);
                    }

                    if (move.getCustomTrigger() != null && move.getCustomTrigger() instanceof FeebleDamageEffect) {
                        if (player.getAnyUntouchable() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while you are Untouchable to deal extra damage.", this, move);
                        }
                        if (player.getAnyStealth() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while you have Stealth to deal extra damage.", this, move);
                        }
                        if (player.getAnyBarrier() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while you are behind a Barrier to deal extra damage.", this, move);
                        }
                        if (player.getAnyInvulnerable() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while you are Invulnerable to deal extra damage.", this, move);
                        }
                        if (enemy.getAnyCantHeal() != null) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while enemy have Feeble to deal extra damage.", this, move);
                        }
                    }

                    if (enemy.getAnyHealingRegen() != null && enemy.getAnyCantHealImmunity() == null && move.getOverturnerEnemyTarget() != null) {
                        if (move.getOverturnerEnemyTarget().isCantHeal()) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to prevent enemy from healing.", this, move);
                        } else if (move.getOverturnerEnemyTarget().isBlindness()) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to blind your enemy.", this, move);
                        }
                    }

                    if (player.getAnyStealth() != null && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof StealthDamageBonus) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if you have Stealth to deal extra damage.", this, move);
                    }

                    if (player.getAnyManaManipulation() != null && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof ManaManipulationDamage) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if you have any Mana manipulation effects to deal extra damage.", this, move);
                    }

                    if (enemy.getAnyManaRegeneration() != null && move.getOverturnerEnemyTarget() != null && move.getOverturnerEnemyTarget().getManaRegenPercent() < 0) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to decrease enemy's Mana regeneration.", this, move);
                    }

                    if (enemy.getDebuffs().size() > 0 && player.getAnyBlindness() == null && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof DebuffDamageBonus) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if enemy has any debuff to deal extra damage.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof ApplyOnDebuffedEnemy) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if enemy has any debuff to apply Unconscious.", this, move);
                        }
                    }

                    // Several self-help rules require health strictly between 0 and a cap (90, 70,
                    // 50 or 40), so a 0% reading never triggers them.
                    if (enemy.getOverturners().size() > 0 && move.getCustomTrigger() != null && finalHP2 < 90 && finalHP2 > 0) {
                        if (!(move.getCustomTrigger() instanceof EffectHeal)) {
                            move.getCustomTrigger();
                        } else {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " if enemy has any effects on them.", this, move);
                        }
                    }

                    if (player.getDebuffsWithTurnsMin(3).size() > 0 && move.getCustomTrigger() != null) {
                        move.getCustomTrigger();
                    }

                    if (player.getDebuffs().size() > 0 && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof DebuffManaRecharge) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove any debuff from you.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof DebuffCleanseHeal) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove any debuff from you.", this, move);
                        }
                    }

                    if (player.getAnySilence() != null && move.getCustomTrigger() != null) {
                        move.getCustomTrigger();
                    }

                    if (enemy.getRemovableBuffs().size() > 0) {
                        if (move.getCustomTrigger() != null && move.getCustomTrigger() instanceof RemoveBuffsMove) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove enemy buff.", this, move);
                        }
                        if (move.getOverturnerEnemyTarget() != null && enemy.getAnyUnconsciousImmunity() == null && move.getOverturnerEnemyTarget().isUnconscious() && !(move instanceof Trap)) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to buy time while enemy is buffed.", this, move);
                        }
                    }

                    if (enemy.getAnyShapeshift() != null && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof RemoveShapeshiftMove) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove Shapeshift from enemy.", this, move);
                    }

                    if (player.getTraps().size() > 0 && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof TrapDamageBonus) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " while having an active Trap to deal extra damage to enemy.", this, move);
                    }

                    if (enemy.hasAnyBlock() && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof RemoveBlockEffect) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove enemy's Block.", this, move);
                    }

                    if (enemy.getAnyHealingRegen() != null && move.getOverturnerEnemyTarget() != null) {
                        if (move.getOverturnerEnemyTarget().getHealingRegenPercent() < 0) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to decrease enemy's health regeneration.", this, move);
                        }
                        if (move.getOverturnerEnemyTarget().getHealingEfficiencyPercent() < 0) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to decrease enemy's healing efficiency.", this, move);
                        }
                    }

                    if (enemy.getActiveGuardians().size() > 0 && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof GuardianRemoval) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove enemy's Guardian.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof RemoveGuardianMove) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove enemy's Guardian.", this, move);
                        }
                    }

                    if ((enemy.getHpGuardians().size() > 0 || enemy.getManaGuardians().size() > 0) && move.getCustomTrigger() != null && move.getCustomTrigger() instanceof TurnLeftmostGuardian) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to turn enemy's Guardian to your side.", this, move);
                    }

                    if (enemy.getTraps().size() > 0 && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof TrapDisarmEffect) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove enemy Trap.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof RevealAndDisarmMove) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to remove enemy Trap.", this, move);
                        }
                    }

                    if (move.getCustomTrigger() != null && move.getCustomTrigger() instanceof AttackTrigger) {
                        AttackTrigger attackTriggerAlias = (AttackTrigger) move.getCustomTrigger();
                        // Fires below the trigger's threshold: with thresholdPercent 35, health of
                        // 20% suggests the move and 35% does not.
                        if (finalHP2 < attackTriggerAlias.thresholdPercent && finalHP2 > 0) {
                            toast = AppHelpers.createItemToast(this, move, "Use " + move.getDisplayName() + " below " + attackTriggerAlias.thresholdPercent + "% health to heal yourself.");
                        }
                    }

                    if (finalHP2 < 40 && finalHP2 > 0 && move.getOverturnerSelfTarget() != null && (move.getOverturnerSelfTarget().isBarrier() || move.getOverturnerSelfTarget().isEthereal() || move.getOverturnerSelfTarget().isStealth() || move.getOverturnerSelfTarget().isInvulnerable() || move.getOverturnerSelfTarget().isUntouchable())) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " as a defensive skill when you are on low health.", this, move);
                    }

                    if (finalHP2 < 70 && finalHP2 > 0 && move.getOverturnerSelfTarget() != null && move.getOverturnerSelfTarget().getHealingRegenPercent() > 0) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to heal yourself.", this, move);
                    }

                    if (finalHP2 < 50 && finalHP2 > 0 && move.getCustomTrigger() != null) {
                        if ((move.getCustomTrigger() instanceof CustomTrigger || move.getCustomTrigger() instanceof MightTrigger)) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to heal yourself.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof PacifismHeal) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to heal yourself.", this, move);
                        }
                    }

                    if (player.getManaPercent() < 10 && move.getCustomTrigger() != null) {
                        if (move.getCustomTrigger() instanceof ManaRestore) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to replenish your Mana.", this, move);
                        }
                        if (move.getCustomTrigger() instanceof GuardianManaRestore) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to replenish your Mana.", this, move);
                        }
                    }

                    if (move.getCustomTrigger() != null && move.getCustomTrigger() instanceof StealLastSkill && enemy.getLastCastedMove() != null) {
                        if (enemy.getLastCastedMove().getOverturnerSelfTarget() != null && (enemy.getLastCastedMove().getOverturnerSelfTarget().getHealingRegenPercent() > 0 || enemy.getLastCastedMove().getOverturnerSelfTarget().getHealingRegenExact() > 0)) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to steal a healing skill from enemy.", this, move);
                        }
                        if (enemy.getLastCastedMove().getCustomTrigger() != null && (enemy.getLastCastedMove().getCustomTrigger() instanceof CustomTrigger || enemy.getLastCastedMove().getCustomTrigger() instanceof MightTrigger)) {
                            toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to steal a healing skill from enemy.", this, move);
                        }
                    }

                    // A Murderous Fury template is built for each move and checked with
                    // hasOverturner. Against it, traps triggered by melee and defensive self-buffs
                    // are suggested.
                    BenignMove murdery = new BenignMove(R.drawable.skeleton_fury, "Murderous Fury", 2);
                    murdery.setDescription("This enemy is preparing for a devastating attack.");
                    if (enemy.hasOverturner(murdery)) {
                        boolean defensiveSelfTarget = move.getOverturnerSelfTarget() != null && (move.getOverturnerSelfTarget().isUnconsciousImmunity() || move.getOverturnerSelfTarget().isUntouchable() || move.getOverturnerSelfTarget().isBarrier() || move.getOverturnerSelfTarget().isEthereal() || move.getOverturnerSelfTarget().isStealth() || move.getOverturnerSelfTarget().isPacifism() || move.getOverturnerSelfTarget().isInvulnerable());
                        if (move instanceof Trap && ((Trap) move).getTriggeringMoveTypes().contains(MoveType.melee) || defensiveSelfTarget) {
                            toast = AppHelpers.createItemToast(this, move, "Use " + move.getDisplayName() + " to defend against " + murdery.getName() + ".");
                        }
                    }

                    if (move.getOverturnerSelfTarget() != null && move.getOverturnerSelfTarget().getName().equals("Dusty Tome") && !player.hasOverturner(move.getOverturnerSelfTarget())) {
                        toast = LogTags.buildUseHint(move, new StringBuilder("Use "), " to buff yourself.", this, move);
                    }
                }

                // When no rule matched, the main weapon attack is suggested if castable and
                // undefended. Its AI points are set to 100 and adjusted by
                // overrideAiPointsByCleverness, and a result of 0 drops the hint. The Weapon slot
                // must hold equipment here.
                if (toast == null) {
                    Equipment equip1 = player.getEquipment().get("Weapon");
                    Attack att = equip1.getAttack();
                    if (AiMoveSelector.isCastable(player, att) && !enemy.canDefendMove(att) && !player.isUnconscious() && !player.isSleeping()) {
                        toast = AppHelpers.createItemToast(this, att, "Use " + att.getDisplayName() + " to attack your enemy.");
                        toast.getMove().setAiPoints(100);
                        player.overrideAiPointsByCleverness(toast.getMove(), enemy);
                        int AI = toast.getMove().getAiPoints(player, enemy);
                        if (AI == 0) {
                            toast = null;
                        }
                    }
                }
            }

            // The hint is stored so performMove, onBackPressed and onDestroy can cancel it. It is
            // shown, with its castbar slot highlighted, only while readUseCount for this player
            // and move is 2 or less, and the count is incremented before showing.
            this.moveToast = toast;
            if (moveToast != null) {
                if (SkillAiRules.readUseCount(this, player.getName(), moveToast.move) <= 2) {
                    SkillAiRules.incrementUseCount(this, player.getName(), moveToast.move);
                    castbar.startHighlight(moveToast.move);
                    moveToast.show();
                }
            }
        }
    }

    /**
     * Casts the chosen move at once for the local player against the current enemy; a null move
     * does nothing.
     */
    @Override
    public final void onMoveChanged(int slot, CombatMove move) {
        if (move != null) {
            performMove(getPlayer(), getEnemy(), move, slot);
        }
    }


    /**
     * Removes the used item from the saved character, counts it in consumablesUsed when it carries
     * a consumable, and saves. It is refused with a toast when the enemy is dead or missing.
     */
    @Override
    public final void onItemChanged(ItemAbs item) {
        Combatant enemy = getEnemy();
        if (enemy != null) {
            if (enemy.isDead()) {
                Skills.showToast(this, "Fight is already over.");
            } else {
                character.removeFromInventory(item);
                if (item instanceof Collectible) {
                    Collectible collectible = (Collectible) item;
                    if (collectible.getConsumable() != null) {
                        consumablesUsed += 1;
                    }
                }
                verifyCharacter();
            }
        } else {
            Skills.showToast(this, "Error 105: Missing enemy");
        }
    }

    /**
     * Same path as onMoveChanged; the tapped view is not read.
     */
    @Override
    public final void onMoveTapped(View view, CombatMove move, int slot) {
        if (move != null) {
            performMove(getPlayer(), getEnemy(), move, slot);
        }
    }

    /**
     * Opens the move's details with the action button hidden, so selecting a move never casts it.
     */
    @Override
    public final void onMoveSelected(CombatMove move) {
        SkillDialog dialog = new SkillDialog(this, move, getPlayer(), null);
        dialog.actionButton.setVisibility(View.GONE);
        dialog.show();
    }


    /**
     * Handler and task for the 20-second timer started in onPause and removed in onDestroy.
     */
    public final Handler abandonHandler = new Handler();
    public final CombatTimerTask abandonTask = new CombatTimerTask(this, 3);

    /**
     * When wasBackgroundedTooLong is set, shows a non-cancelable dialog whose only button leaves
     * through ConfirmDialogListener code 0, then clears the flag.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;

        Log.d("PVP_ABANDON_LOGIC_", "onResume()");
        if (wasBackgroundedTooLong) {
            ArenaDialog dialog = new ArenaDialog(this, "Oops", "The app was in the background for too long, you were removed from the combat.");
            dialog.findViewById(R.id.neutral_space).setVisibility(View.VISIBLE);
            dialog.setNeutralText("Leave");
            dialog.hideBody();
            dialog.cancelButton.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setNeutralAction(new ConfirmDialogListener(this, 0));
            Log.i("PVP_ABANDON_LOGIC_", "Showing dialog abandonment dialog!");
            dialog.show();
        }
        wasBackgroundedTooLong = false;
    }

    /**
     * In a fetched room that has loaded, restarts the abandon task 20000 ms out; removeCallbacks
     * first keeps only one copy pending.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;

        Log.d("PVP_ABANDON_LOGIC_", "onPause()");

        if (!isPvpMatch && this.ongoingRoom != null) {
            Log.d("PVP_ABANDON_LOGIC_", "Shooting runnable: " + abandonTask.hashCode() + " in 20 seconds.");
            abandonHandler.removeCallbacks(abandonTask);
            abandonHandler.postDelayed(abandonTask, 20 * 1000);
        }
    }

    /**
     * waitingTimerTask is removed from this handler in onDestroy.
     */
    public final Handler waitingTimerHandler = new Handler();
    public final CombatTimerTask waitingTimerTask = new CombatTimerTask(this, 0);

    /**
     * Set by drawCombat in fetched rooms when this client should record the finished match; as a
     * field, its value carries over to later redraws.
     */
    public boolean matchRecorded;

    /**
     * Cancels the hint, both timers and the room listener. Then, for a room whose enemy is missing
     * or human, it runs RoomTaskState on the room's document id with PvpStartCallback code 0;
     * fights against an AI skip that step.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (moveToast != null) {
            moveToast.cancel();
            moveToast = null;
        }

        Log.d("PVP_ABANDON_LOGIC_", "Removed runnable: " + abandonTask.hashCode() + " because the activity called onDestroy()");
        abandonHandler.removeCallbacks(abandonTask);

        Log.i("PVP_GUI", "onDestroy()");
        Log.i("PVP_GUI", "Removing PVP waiting timer...");
        waitingTimerHandler.removeCallbacks(waitingTimerTask);

        if (eventListener != null) {
            Log.w(eventListenerTag + "_REMOVED", "Removed event listener.");
            eventListener.remove();
        }

        if (ongoingRoom != null && (getEnemy() == null || !getEnemy().isAI())) {
            String roomDocId = ongoingRoom.getDocumentId();
            new RoomTaskState(
                    MovePresets.buildPvpKey(this, character.getLevel()), Skills.getAccountId(this), Skills.getCharacterId(this), character, roomDocId
            ).execute(new PvpStartCallback(this, 0));
        } else {
            Log.i("PVP_GUI", "onDestroy() was called for activity but there was no ongoing room, no abandonment happened.");
        }
    }


    /**
     * Replaces any existing room listener with a new one on the room's document in the level-keyed
     * PVP collection, passing updates to PvpEventListener code 1. With no room it only logs.
     */
    public static void placeEventListener(CombatActivity activity) {
        if (activity.ongoingRoom != null) {
            Log.w(activity.eventListenerTag + "_CREATED", "Placed an event listener for this room: " + activity.ongoingRoom.getDocumentId());

            if (activity.eventListener != null) {
                activity.eventListener.remove();
            }

            activity.eventListener = FirebaseFirestore.d()
                    .a(MovePresets.buildPvpKey(activity, GameState.character.getLevel()))
                    .d(activity.ongoingRoom.getDocumentId())
                    .a(1, new PvpEventListener(activity, 1));
        } else {
            Log.w("PVP_EVENT_LISTENER", "Can't place event listener, there is no ongoing room.");
        }
    }
}
