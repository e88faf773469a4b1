/*
 * A combat header that shows one combatant's state in a PvP fight: portrait, class artwork, name,
 * health and mana bars with numbers, regeneration, guardian markers, circular effect overlays and
 * effect slots. The constructor reads two styled booleans and inflates either the player or the
 * enemy layout, then binds the child views that the rest of the class writes to. updateOpponent is
 * the main entry point: it stores the combatant, redraws every part from its current state and
 * finally calls checkThinkingAiBar. Guardian markers are placed by container width, so
 * layoutGuardians runs again in the first onLayout and on every window focus change, when the
 * width is known. A thinking handler is posted at most once and cancelled by setThinking(false) or
 * on detach.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.combat;

import app.arena.spawn.EnemyFactory;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.task.ScrollRunnable;

import resources.ColorResources;

import androidx.core.content.res.ResourcesCompat;

import app.arena.util.TextFormatter;
import app.util.AppHelpers;
import app.dialog.MoveActionListener;
import app.dialog.OverturnerDetailDialog;
import app.dialog.ProcessingDialog;
import app.dialog.SkillDialog;
import app.dispatch.MultiHandler;
import app.duels.ClickDispatcher;
import app.arena.presets.ArenaPresets;
import app.skills.MovePresets;
import boss.vaarg.VaargMoves;
import util.Skills;
import combat.DamageCalculator;
import prefs.PreferenceStore;
import chat.ClassDefinition;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import de.hdodenhof.circleimageview.CircleImageView;

import pvp.arena.attrs.ThemeAttributes;

import arena.ui.EffectSlotView;
import arena.ui.GuardianIndicatorView;
import arena.ui.HeaderAnimationListener;
import arena.ui.ItemListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Clicks on effect slots and on the player's portrait come back to onClick, because updateOpponent
 * registers this view as their listener.
 */
public class PVPHeaderView extends LinearLayout implements View.OnClickListener {

    public final ImageView proximaArtworkIv;
    public final ImageView portraitView;
    public final ViewGroup hpGuardianContainer;
    public final ViewGroup manaGuardianContainer;
    public final TextView nameView;
    public final TextView manaView;
    public final TextView manaRegenView;
    public final TextView hpPercentView;
    public final TextView manaPercentView;
    public final TextView hpView;
    public final TextView hpRegenView;
    public final ViewGroup effectsContainer;
    public final ViewGroup overturnerContainer;
    public final ViewGroup overturnerContainerUnremovable;
    public final ProgressBar healthBar;
    public final ProgressBar damageBar;
    public final ProgressBar manaBar;
    public final ProgressBar manaDepletionBar;
    /**
     * Text colour for negative or blocked regeneration, loaded once in the constructor.
     */
    public final int negativePoolColor;
    /**
     * Read from styled attribute index 0. It picks the inflated layout and decides whether the
     * portrait opens the item dialog.
     */
    public final boolean isPlayer;
    /**
     * Posted at most once on thinkingHandler after thinkingDelayMs. Its body runs outside this
     * class.
     */
    public final ScrollRunnable thinkingRunnable;
    /**
     * Delay in milliseconds before thinkingRunnable first runs.
     */
    public final long thinkingDelayMs = 1300;
    /**
     * Null means nothing is posted. checkThinkingAiBar creates it and posts once, and it is set
     * back to null when the callbacks are removed, so a later check can post again.
     */
    public Handler thinkingHandler;
    /**
     * Bound only for the enemy layout, so it stays null on the player header and every thinking
     * method does nothing there.
     */
    public TextView proximaArtworkTv;

    public int mode = 0;
    /**
     * Rebuilt on each non-null updateOpponent. layoutGuardians reads these lists again on layout
     * and focus changes.
     */
    public ArrayList<GuardianIndicatorView> hpGuardianViews;
    public ArrayList<GuardianIndicatorView> manaGuardianViews;
    /**
     * While true, updateOpponent sets the damage bar directly instead of starting another fade.
     * The mana flag below works the same way for the depletion bar.
     */
    public boolean hpAnimating;
    public boolean manaAnimating;
    /**
     * Makes the class artwork load once per view, on the first combatant that has a class.
     */
    public boolean classIconSet;
    /**
     * The combatant currently shown. It is null until updateOpponent is given a non-null one, and
     * onClick dereferences it.
     */
    public Combatant opponent;

    public ItemListener clickListener;
    public SkillDialog filterListener;
    public MoveActionListener skillClickedListener;
    /**
     * The last item dialog built by a portrait click, kept in a field after it is shown.
     */
    public ProcessingDialog itemDialog;
    /**
     * Together with filterMeals, this chooses which item groups the portrait click lists and which
     * label and artwork the dialog gets.
     */
    public boolean filterConsumables;
    public boolean filterMeals;
    public boolean disableConsumableUsage;
    /**
     * Set after the first onLayout so that this pass places the guardian markers only once.
     */
    public boolean laidOut = false;

    /**
     * Inflates one of two layouts into this view and binds every child it later updates. The final
     * fields must all be assigned here, so each lookup must find its id in whichever layout was
     * inflated.
     */
    public PVPHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.hpGuardianViews = new ArrayList<>();
        this.manaGuardianViews = new ArrayList<>();
        this.hpAnimating = false;
        this.manaAnimating = false;
        this.classIconSet = false;
        // The runnable is created here but only posted from checkThinkingAiBar.
        this.thinkingRunnable = new ScrollRunnable(this, 14);
        this.negativePoolColor = ColorResources.getColor(getContext(), R.color.negative_pool_color);
        // Index 0 of the styled array is the player flag and index 1 the transparent background
        // flag. The array is recycled right after both reads, as TypedArray requires.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ThemeAttributes.thirdAttrs, 0, 0);
        this.isPlayer = obtainStyledAttributes.getBoolean(0, false);
        boolean transparentBackground = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        // Only the enemy layout has the thinking text view, so proximaArtworkTv is bound only in
        // that branch.
        if (this.isPlayer) {
            View.inflate(getContext(), R.layout.gui_pvp_header_player_3, this);
        } else {
            View.inflate(getContext(), R.layout.gui_pvp_header_enemy_3, this);
            this.proximaArtworkTv = (TextView) findViewById(R.id.pvp_enemy_thinking_tv);
        }
        // These lookups run after inflation, because findViewById searches the children just added
        // to this view.
        this.proximaArtworkIv = (ImageView) findViewById(R.id.pvp_header_background_art_iv);
        this.hpGuardianContainer = (ViewGroup) findViewById(R.id.hp_guardian_holder_cont);
        this.manaGuardianContainer = (ViewGroup) findViewById(R.id.mana_guardian_holder_cont);
        this.nameView = (TextView) findViewById(R.id.pvp_header_name_tv);
        this.manaView = (TextView) findViewById(R.id.pvp_header_mana_tv);
        this.manaRegenView = (TextView) findViewById(R.id.pvp_header_mana_regen_tv);
        this.hpPercentView = (TextView) findViewById(R.id.pvp_header_hp_percent_tv);
        this.manaPercentView = (TextView) findViewById(R.id.pvp_header_mana_percent_tv);
        this.hpView = (TextView) findViewById(R.id.pvp_header_hp_tv);
        this.hpRegenView = (TextView) findViewById(R.id.pvp_header_hp_regen_tv);
        this.portraitView = (ImageView) findViewById(R.id.pvp_header_portrait_iv);
        this.effectsContainer = (ViewGroup) findViewById(R.id.pvp_header_effects_cont);
        this.overturnerContainer = (ViewGroup) findViewById(R.id.pvp_header_ov_cont);
        this.overturnerContainerUnremovable = (ViewGroup) findViewById(R.id.pvp_header_unremovable_ov_cont);
        this.healthBar = (ProgressBar) findViewById(R.id.health_pb);
        this.damageBar = (ProgressBar) findViewById(R.id.damage_pb);
        this.manaBar = (ProgressBar) findViewById(R.id.mana_pb);
        this.manaDepletionBar = (ProgressBar) findViewById(R.id.mana_depletion_pb);
        // Clears the header background drawable when the transparent flag was set in XML.
        if (transparentBackground) {
            findViewById(R.id.pvp_enemy_header_back).setBackgroundResource(android.R.color.transparent);
        }
    }

    // Merges copies of items with the same name into one entry with the summed quantity
    public static HashMap groupItemsByName(ArrayList arrayList) {
        // An empty list gives an empty map. The map is a HashMap, so callers iterating it get no
        // fixed order.
        HashMap hashMap = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each entry is the object returned by EnemyFactory.copyItem2, and quantities are
            // summed onto the first stored entry for a name. For example, items named Potion with
            // quantities 2, 1 and 3 give one entry with quantity 6.
            ItemAbs copy = EnemyFactory.copyItem2((ItemAbs) it.next());
            if (hashMap.containsKey(copy.getName())) {
                ItemAbs itemAbs = (ItemAbs) hashMap.get(copy.getName());
                itemAbs.setQuantity(itemAbs.getQuantity() + copy.getQuantity());
                hashMap.put(itemAbs.getName(), itemAbs);
            } else {
                hashMap.put(copy.getName(), copy);
            }
        }
        return hashMap;
    }

    /**
     * Adds or removes one pair of stacked circular images tagged with tag in effectsContainer.
     * Each layer has its own drawable, alpha and optional animation, and an animation resource of
     * 0 means that layer does not animate.
     */
    public final void setEffectOverlay(boolean enable,
                                       String tag,
                                       int drawableRes1,
                                       int drawableRes2,
                                       int animationRes1,
                                       int animationRes2,
                                       float alpha1,
                                       float alpha2) {
        // Looks for any existing child with this tag. When one exists the overlay counts as
        // present, so repeated enable calls never stack extra layers.
        boolean absent = true;
        int i = 0;
        while (true) {
            if (i >= this.effectsContainer.getChildCount()) {
                break;
            }
            View childAt = this.effectsContainer.getChildAt(i);
            if (childAt.getTag() != null && childAt.getTag().equals(tag)) {
                absent = false;
                break;
            } else {
                i++;
            }
        }
        // Both layers are added only when enabling an absent overlay. Enabling an overlay that is
        // already there does nothing, and so does disabling one that is not.
        if (enable && absent) {
            CircleImageView circleImageView;
            CircleImageView circleImageView2;
            circleImageView = new CircleImageView(getContext());
            // Both layers fill the effects container and sit on top of the
            // portrait area.
            circleImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // 5 dp converted to pixels for the current
            // screen density.
            int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
            circleImageView.setPadding(applyDimension, applyDimension, applyDimension, applyDimension);
            this.effectsContainer.addView(circleImageView);
            circleImageView.setTag(tag);
            circleImageView.setAlpha(alpha1);
            circleImageView.setImageResource(drawableRes1);
            // Loads and starts the first layer's animation only when a resource id was given.
            if (animationRes1 != 0) {
                circleImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), animationRes1));
            }
            circleImageView2 = new CircleImageView(getContext());
            circleImageView2.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            circleImageView2.setPadding(applyDimension, applyDimension, applyDimension, applyDimension);
            this.effectsContainer.addView(circleImageView2);
            circleImageView2.setTag(tag);
            circleImageView2.setAlpha(alpha2);
            circleImageView2.setImageResource(drawableRes2);
            if (animationRes2 != 0) {
                circleImageView2.startAnimation(AnimationUtils.loadAnimation(getContext(), animationRes2));
                return;
            }
            return;
        }
        // Matching children are collected first and removed afterwards. Removing inside the index
        // loop would shift later children down and skip one: with two tagged children, removing
        // index 0 moves the second child to 0 while the loop moves on to 1.
        if (!enable) {
            ArrayList arrayList = new ArrayList();
            for (int i2 = 0; i2 < this.effectsContainer.getChildCount(); i2++) {
                View childAt2 = this.effectsContainer.getChildAt(i2);
                if (childAt2.getTag() != null && childAt2.getTag().equals(tag)) {
                    arrayList.add(childAt2);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                View view = (View) it.next();
                // The animation is cleared before removal so the detached view stops animating.
                view.clearAnimation();
                this.effectsContainer.removeView(view);
            }
        }
    }

    // Places each guardian marker at its trigger percentage along the pool bar
    public final void layoutGuardians(ArrayList arrayList, ViewGroup viewGroup) {
        // The container width is 0 before the first layout, and markers are then left untouched.
        // This is why onLayout and onWindowFocusChanged call this again.
        if (arrayList.size() > 0) {
            int width = viewGroup.getWidth();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                GuardianIndicatorView guardianIndicatorView = (GuardianIndicatorView) it.next();
                if (width > 0) {
                    int dimension = (int) getResources().getDimension(R.dimen.pool_bar_size);
                    boolean isManaGuardian = guardianIndicatorView.getGuardian().isManaGuardian();
                    // Centres the marker on the trigger percentage of the bar width, using the
                    // mana trigger for mana guardians and the HP trigger otherwise. For example,
                    // with a trigger of 30, a width of 600 px and a marker size of 40 px: 0.30 ×
                    // 600 = 180, minus 20 gives a left margin of 160.
                    int leftMargin = ((int) (((isManaGuardian ? guardianIndicatorView.getGuardian().getManaPercentTriggerAt() : guardianIndicatorView.getGuardian().getHpPercentTriggerAt()) / 100.0f) * ((float) width))) - (dimension / 2);
                    ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(dimension, dimension);
                    layoutParams.setMargins(leftMargin, 0, 0, 0);
                    guardianIndicatorView.setLayoutParams(layoutParams);
                    // A new click listener is attached each time positions are recomputed,
                    // replacing the previous one.
                    guardianIndicatorView.setOnClickListener(new ClickDispatcher(11, this, guardianIndicatorView));
                }
            }
        }
    }

    /**
     * Redraws the whole header from combatant. With animate set, the damage and mana depletion
     * bars fade instead of snapping. A null combatant shows the searching placeholder but leaves
     * the stored opponent in place.
     */
    public final void updateOpponent(Combatant combatant, boolean animate) {

        TextView nameTextView = this.nameView;
        ViewGroup unremovableContainer = this.overturnerContainerUnremovable;
        ViewGroup removableContainer = this.overturnerContainer;
        TextView hpRegenTextView = this.hpRegenView;
        TextView hpTextView = this.hpView;
        TextView manaTextView = this.manaView;
        ImageView imageView = this.portraitView;

        if (combatant != null) {
            this.opponent = combatant;
            String clazzFirst = combatant.getClazzFirst();
            // classIconSet is set even when no class definition is found, so the lookup is not
            // retried on later updates.
            if (!(clazzFirst == null || this.classIconSet)) {
                ClassDefinition lookupClass = DamageCalculator.findClassDefinition(clazzFirst);
                if (lookupClass != null) {
                    this.proximaArtworkIv.setImageResource(lookupClass.artwork);
                }
                this.classIconSet = true;
            }
            // Portrait choice: a stealth effect's icon comes first, then a shapeshift icon, then
            // the combatant's own portrait. The dead and fled icons further down can still
            // override it.
            if (this.opponent.getAnyStealth() != null) {
                imageView.setImageResource(this.opponent.getAnyStealth().getIcon());
            } else if (this.opponent.getAnyShapeshift() != null) {
                imageView.setImageResource(this.opponent.getAnyShapeshift().getIcon());
            } else {
                imageView.setImageResource(this.opponent.getIconFromStringPortrait(getContext()));
            }
            // Each overlay call below matches one circle overlay to whether the combatant holds
            // the matching effect. Enabling adds it once and disabling removes it, so calling on
            // every update keeps the overlays in sync.
            boolean isEthereal = this.opponent.getAnyEthereal() != null;
            setEffectOverlay(isEthereal, "Ethereal", R.drawable.avatar_effect_ethereal_1, R.drawable.avatar_effect_ethereal_2, R.anim.avatar_rotate_effect_fast, R.anim.avatar_rotate_effect_normal, 0.6f, 0.3f);
            boolean hasBarrier = this.opponent.getAnyBarrier() != null;
            setEffectOverlay(hasBarrier, "Barrier", R.drawable.avatar_effect_barrier_1, R.drawable.avatar_effect_barrier_1, R.anim.avatar_rotate_effect_fast, R.anim.avatar_rotate_effect_normal, 0.4f, 0.6f);
            boolean isMystified = this.opponent.getAnyMystify() != null;
            setEffectOverlay(isMystified, "Mystify", R.drawable.avatar_effect_mystify_1, R.drawable.avatar_effect_mystify_1, R.anim.avatar_rotate_effect_fast, R.anim.avatar_rotate_effect_normal, 0.4f, 0.6f);
            // For preset effects, a freshly built preset instance is passed to
            // getOverturnerByInstance for the match, and its tag, drawables, animations and alphas
            // describe the overlay.
            setEffectOverlay(this.opponent.getOverturnerByInstance(ArenaPresets.createKingMakarSpiritVisage()) != null, ArenaPresets.createKingMakarSpiritVisage().getAnimationTag(), ArenaPresets.createKingMakarSpiritVisage().getAnimationDrawable1(), ArenaPresets.createKingMakarSpiritVisage().getAnimationDrawable2(), ArenaPresets.createKingMakarSpiritVisage().getAnimation1(), ArenaPresets.createKingMakarSpiritVisage().getAnimation2(), ArenaPresets.createKingMakarSpiritVisage().getAnimationTransparency1(), ArenaPresets.createKingMakarSpiritVisage().getAnimationTransparency2());
            setEffectOverlay(this.opponent.getOverturnerByInstance(Skills.createGlowOverturner()) != null, Skills.createGlowOverturner().getAnimationTag(), Skills.createGlowOverturner().getAnimationDrawable1(), Skills.createGlowOverturner().getAnimationDrawable2(), Skills.createGlowOverturner().getAnimation1(), Skills.createGlowOverturner().getAnimation2(), Skills.createGlowOverturner().getAnimationTransparency1(), Skills.createGlowOverturner().getAnimationTransparency2());
            setEffectOverlay(this.opponent.getOverturnerByInstance(Skills.createShimmerOverturner()) != null, Skills.createShimmerOverturner().getAnimationTag(), Skills.createShimmerOverturner().getAnimationDrawable1(), Skills.createShimmerOverturner().getAnimationDrawable2(), Skills.createShimmerOverturner().getAnimation1(), Skills.createShimmerOverturner().getAnimation2(), Skills.createShimmerOverturner().getAnimationTransparency1(), Skills.createShimmerOverturner().getAnimationTransparency2());
            // Vaarg's four wolf forms: each form's self effect carries its own circle overlay.
            setEffectOverlay(this.opponent.getOverturnerByInstance(VaargMoves.createWolfFormSpring().getOverturnerSelfTarget()) != null, VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimationTag(), VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimationDrawable1(), VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimationDrawable2(), VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimation1(), VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimation2(), VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimationTransparency1(), VaargMoves.createWolfFormSpring().getOverturnerSelfTarget().getAnimationTransparency2());
            setEffectOverlay(this.opponent.getOverturnerByInstance(VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget()) != null, VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimationTag(), VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimationDrawable1(), VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimationDrawable2(), VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimation1(), VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimation2(), VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimationTransparency1(), VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget().getAnimationTransparency2());
            setEffectOverlay(this.opponent.getOverturnerByInstance(VaargMoves.createWolfFormSummer().getOverturnerSelfTarget()) != null, VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimationTag(), VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimationDrawable1(), VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimationDrawable2(), VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimation1(), VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimation2(), VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimationTransparency1(), VaargMoves.createWolfFormSummer().getOverturnerSelfTarget().getAnimationTransparency2());
            setEffectOverlay(this.opponent.getOverturnerByInstance(VaargMoves.createWolfFormWinter().getOverturnerSelfTarget()) != null, VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimationTag(), VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimationDrawable1(), VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimationDrawable2(), VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimation1(), VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimation2(), VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimationTransparency1(), VaargMoves.createWolfFormWinter().getOverturnerSelfTarget().getAnimationTransparency2());
            setEffectOverlay(this.opponent.getOverturnerByInstance(MovePresets.createStanceMove().getOverturnerSelfTarget()) != null, MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimationTag(), MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimationDrawable1(), MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimationDrawable2(), MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimation1(), MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimation2(), MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimationTransparency1(), MovePresets.createStanceMove().getOverturnerSelfTarget().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(Skills.createPulseOverturner()) != null, Skills.createPulseOverturner().getAnimationTag(), Skills.createPulseOverturner().getAnimationDrawable1(), Skills.createPulseOverturner().getAnimationDrawable2(), Skills.createPulseOverturner().getAnimation1(), Skills.createPulseOverturner().getAnimation2(), Skills.createPulseOverturner().getAnimationTransparency1(), Skills.createPulseOverturner().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(Skills.createEmpowerMove().getOverturnerSelfTarget()) != null, Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimationTag(), Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimationDrawable1(), Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimationDrawable2(), Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimation1(), Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimation2(), Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimationTransparency1(), Skills.createEmpowerMove().getOverturnerSelfTarget().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(MovePresets.createMarkMove().getOverturnerEnemyTarget()) != null, MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimationTag(), MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimationDrawable1(), MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimationDrawable2(), MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimation1(), MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimation2(), MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimationTransparency1(), MovePresets.createMarkMove().getOverturnerEnemyTarget().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(MovePresets.createFlowOverturner()) != null, MovePresets.createFlowOverturner().getAnimationTag(), MovePresets.createFlowOverturner().getAnimationDrawable1(), MovePresets.createFlowOverturner().getAnimationDrawable2(), MovePresets.createFlowOverturner().getAnimation1(), MovePresets.createFlowOverturner().getAnimation2(), MovePresets.createFlowOverturner().getAnimationTransparency1(), MovePresets.createFlowOverturner().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(MovePresets.createEmberOverturner()) != null, MovePresets.createEmberOverturner().getAnimationTag(), MovePresets.createEmberOverturner().getAnimationDrawable1(), MovePresets.createEmberOverturner().getAnimationDrawable2(), MovePresets.createEmberOverturner().getAnimation1(), MovePresets.createEmberOverturner().getAnimation2(), MovePresets.createEmberOverturner().getAnimationTransparency1(), MovePresets.createEmberOverturner().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(MovePresets.createTideOverturner()) != null, MovePresets.createTideOverturner().getAnimationTag(), MovePresets.createTideOverturner().getAnimationDrawable1(), MovePresets.createTideOverturner().getAnimationDrawable2(), MovePresets.createTideOverturner().getAnimation1(), MovePresets.createTideOverturner().getAnimation2(), MovePresets.createTideOverturner().getAnimationTransparency1(), MovePresets.createTideOverturner().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(MovePresets.createFortifyMove().getOverturnerSelfTarget()) != null, MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimationTag(), MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimationDrawable1(), MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimationDrawable2(), MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimation1(), MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimation2(), MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimationTransparency1(), MovePresets.createFortifyMove().getOverturnerSelfTarget().getAnimationTransparency2());

            setEffectOverlay(opponent.getOverturnerByInstance(ArenaPresets.createAuraOverturner()) != null, ArenaPresets.createAuraOverturner().getAnimationTag(), ArenaPresets.createAuraOverturner().getAnimationDrawable1(), ArenaPresets.createAuraOverturner().getAnimationDrawable2(), ArenaPresets.createAuraOverturner().getAnimation1(), ArenaPresets.createAuraOverturner().getAnimation2(), ArenaPresets.createAuraOverturner().getAnimationTransparency1(), ArenaPresets.createAuraOverturner().getAnimationTransparency2());
            setEffectOverlay(opponent.getOverturnerByInstance(MovePresets.createChannelMove().getOverturnerSelfTarget()) != null, MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimationTag(), MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimationDrawable1(), MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimationDrawable2(), MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimation1(), MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimation2(), MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimationTransparency1(), MovePresets.createChannelMove().getOverturnerSelfTarget().getAnimationTransparency2());

            // The old markers have their animations cleared before removeAllViews, so no pulse
            // keeps running on a detached view.
            this.hpGuardianViews = new ArrayList<>();
            this.manaGuardianViews = new ArrayList<>();
            int i = 0;
            while (i < this.hpGuardianContainer.getChildCount()) {
                ((GuardianIndicatorView) this.hpGuardianContainer.getChildAt(i)).clearAnimation();
                i++;
            }
            int i2 = 0;
            while (i2 < this.manaGuardianContainer.getChildCount()) {
                ((GuardianIndicatorView) this.manaGuardianContainer.getChildAt(i2)).clearAnimation();
                i2++;
            }
            this.hpGuardianContainer.removeAllViews();
            this.manaGuardianContainer.removeAllViews();
            Iterator it = this.opponent.getHpGuardians().iterator();
            while (it.hasNext()) {
                GuardianIndicatorView guardianIndicatorView = new GuardianIndicatorView(getContext(), (Guardian) it.next());
                this.hpGuardianViews.add(guardianIndicatorView);
                this.hpGuardianContainer.addView(guardianIndicatorView);
            }
            Iterator it2 = this.opponent.getManaGuardians().iterator();
            while (it2.hasNext()) {
                GuardianIndicatorView guardianIndicatorView2 = new GuardianIndicatorView(getContext(), (Guardian) it2.next());
                this.manaGuardianViews.add(guardianIndicatorView2);
                this.manaGuardianContainer.addView(guardianIndicatorView2);
            }
            // If the containers have no width yet, these calls place nothing and the later layout
            // callbacks position the new markers.
            layoutGuardians(this.hpGuardianViews, this.hpGuardianContainer);
            layoutGuardians(this.manaGuardianViews, this.manaGuardianContainer);
            // An active guardian pulses while the current percentage is below its trigger. For
            // example, at 25% health a trigger of 30 pulses and a trigger of 20 does not. Inactive
            // guardians never pulse.
            for (int i3 = 0; i3 < this.hpGuardianContainer.getChildCount(); i3++) {
                GuardianIndicatorView guardianIndicatorView3 = (GuardianIndicatorView) this.hpGuardianContainer.getChildAt(i3);
                if (guardianIndicatorView3.getGuardian().isActive()) {
                    if (this.opponent.getHealthPercentForGui() < guardianIndicatorView3.getGuardian().getHpPercentTriggerAt()) {
                        guardianIndicatorView3.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse_high_infinite));
                    } else {
                        guardianIndicatorView3.clearAnimation();
                    }
                } else {
                    guardianIndicatorView3.clearAnimation();
                }
            }
            // Same rule for mana guardians, compared against the mana percentage.
            for (int i4 = 0; i4 < this.manaGuardianContainer.getChildCount(); i4++) {
                GuardianIndicatorView guardianIndicatorView4 = (GuardianIndicatorView) this.manaGuardianContainer.getChildAt(i4);
                if (guardianIndicatorView4.getGuardian().isActive()) {
                    if (this.opponent.getManaPercent() < guardianIndicatorView4.getGuardian().getManaPercentTriggerAt()) {
                        guardianIndicatorView4.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pulse_high_infinite));
                    } else {
                        guardianIndicatorView4.clearAnimation();
                    }
                } else {
                    guardianIndicatorView4.clearAnimation();
                }
            }
            nameTextView.setText(this.opponent.getName());
            // The stored preference adds a "Health" or "Mana" prefix to the pool numbers.
            if (PreferenceStore.getInstance(getContext()).getBoolean("KEY_SHOW_POOL_LABELS")) {
                hpTextView.setText("Health " + TextFormatter.formatNumber(this.opponent.getHealthForGui()) + " / " + TextFormatter.formatNumber(this.opponent.getMaxHealth()));
                manaTextView.setText("Mana " + TextFormatter.formatNumber(this.opponent.getMana()) + " / " + TextFormatter.formatNumber(this.opponent.getMaxMana()));
            } else {
                hpTextView.setText(TextFormatter.formatNumber(this.opponent.getHealthForGui()) + " / " + TextFormatter.formatNumber(this.opponent.getMaxHealth()));
                manaTextView.setText(TextFormatter.formatNumber(this.opponent.getMana()) + " / " + TextFormatter.formatNumber(this.opponent.getMaxMana()));
            }
            int healingRegen = this.opponent.getHealingRegen(true);
            int manaRegen = this.opponent.getManaRegen();
            int negativeColor = this.negativePoolColor;
            ProgressBar progressBar = this.healthBar;
            // Zero regeneration shows no text. The colour and bar drawable depend on whether a
            // can't-heal effect is present, which swaps in the feeble drawable.
            if (healingRegen == 0) {
                if (this.opponent.getAnyCantHeal() != null) {
                    hpRegenTextView.setText("");
                    hpRegenTextView.setTextColor(negativeColor);
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.feeble_progress_xml_drawable, getContext().getTheme()));
                } else {
                    hpRegenTextView.setText("");
                    hpRegenTextView.setTextColor(Color.WHITE);
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.health_progress_xml_drawable, getContext().getTheme()));
                }
            } else if (healingRegen < 0) {
                if (this.opponent.getAnyCantHeal() != null) {
                    hpRegenTextView.setText("" + TextFormatter.formatNumber(healingRegen));
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.feeble_progress_xml_drawable, getContext().getTheme()));
                } else {
                    hpRegenTextView.setText("" + TextFormatter.formatNumber(healingRegen));
                    progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.health_progress_xml_drawable, getContext().getTheme()));
                }
                hpRegenTextView.setTextColor(negativeColor);
            } else if (this.opponent.getAnyCantHeal() != null) {
                hpRegenTextView.setText("-" + TextFormatter.formatNumber(healingRegen));
                progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.feeble_progress_xml_drawable, getContext().getTheme()));
                hpRegenTextView.setTextColor(negativeColor);
            } else {
                hpRegenTextView.setText("+" + TextFormatter.formatNumber(healingRegen));
                progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.health_progress_xml_drawable, getContext().getTheme()));
                hpRegenTextView.setTextColor(Color.WHITE);
            }
            // Invulnerability runs last, so its drawable replaces whichever one was chosen above.
            // With zero regeneration the text becomes "(Invulnerable)", and the colour set above
            // is kept.
            if (this.opponent.getAnyInvulnerable() != null) {
                if (healingRegen == 0) {
                    hpRegenTextView.setText("(Invulnerable)");
                } else {
                    hpRegenTextView.setText("+" + TextFormatter.formatNumber(healingRegen));
                }
                progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.invulnerable_progress_xml_drawable, getContext().getTheme()));
            }
            // Mana regeneration gets no text at zero, "+" in white when positive, and the number
            // alone in the negative colour when negative.
            if (manaRegen == 0) {
                this.manaRegenView.setText("");
            } else if (manaRegen > 0) {
                this.manaRegenView.setText("+" + TextFormatter.formatNumber(manaRegen));
                this.manaRegenView.setTextColor(Color.WHITE);
            } else {
                this.manaRegenView.setText("" + TextFormatter.formatNumber(manaRegen));
                this.manaRegenView.setTextColor(negativeColor);
            }
            int maxHealth = this.opponent.getMaxHealth();
            int healthForGui = this.opponent.getHealthForGui();
            int maxMana = this.opponent.getMaxMana();
            int mana = this.opponent.getMana();
            this.hpPercentView.setText(this.opponent.getHealthPercentForGui() + "%");
            this.manaPercentView.setText(this.opponent.getManaPercent() + "%");
            // Each max is set before its progress. ProgressBar clamps progress to the current max,
            // so setting progress first could cut it to the previous combatant's max.
            this.manaDepletionBar.setMax(maxMana);
            this.manaBar.setMax(maxMana);
            this.manaBar.setProgress(mana);
            this.damageBar.setMax(maxHealth);
            this.healthBar.setMax(maxHealth);
            this.healthBar.setProgress(healthForGui);
            // When animating, the damage bar keeps its previous value and fades out, and
            // HeaderAnimationListener with code 0 handles the end. Otherwise it snaps straight to
            // current health.
            if (animate && !this.hpAnimating) {
                this.damageBar.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.combat_progress_bars_alpha_out));
                this.damageBar.getAnimation().setAnimationListener(new HeaderAnimationListener(this, 0));
            } else {
                this.damageBar.setProgress(this.opponent.getHealthForGui());
            }
            // The mana depletion bar follows the same pattern, using listener code 1.
            if (animate && !this.manaAnimating) {
                this.manaDepletionBar.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.combat_progress_bars_alpha_out));
                this.manaDepletionBar.getAnimation().setAnimationListener(new HeaderAnimationListener(this, 1));
            } else {
                this.manaDepletionBar.setProgress(this.opponent.getMana());
            }
            // Effect slots are rebuilt from scratch. Removable effects go into one container and
            // the rest into the unremovable one, each in the combatant's order, and every slot
            // opens its detail dialog through onClick.
            removableContainer.removeAllViews();
            unremovableContainer.removeAllViews();
            for (Overturner overturner : this.opponent.getOverturners()) {
                if (overturner.isRemovable()) {
                    EffectSlotView effectSlotView = new EffectSlotView(getContext(), overturner);
                    effectSlotView.setOnClickListener(this);
                    removableContainer.addView(effectSlotView);
                }
            }
            for (Overturner overturner : this.opponent.getOverturners()) {
                if (!overturner.isRemovable()) {
                    EffectSlotView effectSlotView = new EffectSlotView(getContext(), overturner);
                    effectSlotView.setOnClickListener(this);
                    unremovableContainer.addView(effectSlotView);
                }
            }
            // Only non-AI combatants get the dead or fled portrait, and it replaces the portrait
            // chosen earlier.
            if (!this.opponent.isAI()) {
                if (this.opponent.isDead()) {
                    imageView.setImageResource(R.drawable.dead_icon);
                } else if (this.opponent.isAbandoned()) {
                    imageView.setImageResource(R.drawable.fled_icon);
                }
            }
            // Only the player header makes the portrait clickable, which is the sole way to reach
            // the item dialog branch of onClick.
            if (this.isPlayer) {
                imageView.setOnClickListener(this);
            }
        } else {
            // Placeholder while no combatant is known. Bars, overlays and guardian markers keep
            // whatever they showed before.
            imageView.setImageResource(R.drawable.question_mark);
            removableContainer.removeAllViews();
            unremovableContainer.removeAllViews();
            nameTextView.setText("Searching for opponent...");
            hpTextView.setText("");
            manaTextView.setText("");
        }

        // Runs in both branches. With a null combatant it acts on the previously stored opponent,
        // if any.
        this.checkThinkingAiBar();
    }

    // Shows the thinking indicator while a human opponent is choosing a move
    public final void checkThinkingAiBar() {
        // The view is null on the player header, so this whole method does nothing there.
        TextView textView = this.proximaArtworkTv;
        if (textView != null) {
            Combatant combatant = this.opponent;
            if (combatant != null && !combatant.isAI()) {
                // The text is reset to a single dot on every call.
                this.proximaArtworkTv.setText(".");
                this.proximaArtworkTv.setVisibility(View.VISIBLE);
                // Posts only when no handler exists. Repeated updates therefore never queue more
                // than one pending runnable.
                if (this.thinkingHandler == null) {
                    this.thinkingHandler = new Handler();
                    this.thinkingHandler.postDelayed(this.thinkingRunnable, this.thinkingDelayMs);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof EffectSlotView) {
            new OverturnerDetailDialog(getContext(), this.opponent, ((EffectSlotView) view).getOverturner()).show();
        } else if (view.equals(this.portraitView) && !this.opponent.isDead()) {
            ArrayList arrayList = new ArrayList();
            Iterator it;
            // Meals are added before consumables, and each group is merged by name so duplicates
            // appear once with their summed quantity.
            if (this.filterMeals) {
                it = groupItemsByName(this.opponent.getMeals()).entrySet().iterator();
                while (it.hasNext()) {
                    arrayList.add((ItemAbs) ((Map.Entry) it.next()).getValue());
                }
            }
            if (this.filterConsumables) {
                it = groupItemsByName(this.opponent.getConsumables()).entrySet().iterator();
                while (it.hasNext()) {
                    arrayList.add((ItemAbs) ((Map.Entry) it.next()).getValue());
                }
            }
            // The dialog is built only when at least one item was collected. Otherwise one of the
            // messages below is shown.
            if (arrayList.size() > 0) {
                this.itemDialog = new ProcessingDialog(getContext(), arrayList, new MultiHandler(this, 2));
                this.itemDialog.enableItems();
                // The label and artwork depend on which filters are on. If neither is on, no items
                // were collected, so this point is not reached.
                if (this.filterConsumables && this.filterMeals) {
                    this.itemDialog.setLabel("Consumables and meals");
                    ProcessingDialog dialog = this.itemDialog;
                    dialog.artworkView.setImageBitmap(AppHelpers.decodeBitmap(R.drawable.artwork_rations, dialog.getContext().getResources()));
                } else if (this.filterConsumables) {
                    this.itemDialog.setLabel("Consumables");
                    ProcessingDialog dialog = this.itemDialog;
                    dialog.artworkView.setImageBitmap(AppHelpers.decodeBitmap(R.drawable.art_potions, dialog.getContext().getResources()));
                } else if (this.filterMeals) {
                    this.itemDialog.setLabel("Meals");
                    ProcessingDialog dialog = this.itemDialog;
                    dialog.artworkView.setImageBitmap(AppHelpers.decodeBitmap(R.drawable.artwork_rations, dialog.getContext().getResources()));
                }
                // An unconscious or sleeping combatant still gets the dialog, but with a red
                // warning label in place of the group label.
                if (this.opponent.isUnconscious() || this.opponent.isSleeping()) {
                    this.itemDialog.setLabel("You are Unconscious, cannot use any items.");
                    ProcessingDialog dialog = this.itemDialog;
                    dialog.labelView.setTextColor(ColorResources.getColor(getContext(), R.color.cooldown_red));
                }
                this.portraitView.clearAnimation();
                // Sets the dialog's animating flag only for a combatant at level 5 or below, under
                // 80% health, not unconscious and sleeping.
                if (this.opponent.getLevel() <= 5 && this.opponent.getHealthPercentForGui() < 80 && !this.opponent.isUnconscious() && this.opponent.isSleeping()) {
                    this.itemDialog.animating = true;
                }
                this.itemDialog.show();
                return;
            }
            // Reached only when the selected groups are empty, and the message names exactly the
            // groups that were searched.
            String str;
            if (this.filterConsumables && this.filterMeals) {
                str = "You don't have any consumables or meals.";
            } else if (this.filterConsumables) {
                str = "You don't have any consumables.";
            } else if (this.filterMeals) {
                str = "You don't have any meals.";
            } else {
                str = "You don't have any usable items.";
            }
            Skills.showMessage(getContext(), str);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.proximaArtworkTv != null) {
            // Removing the pending callback here stops the thinking runnable from
            // running after the view has left the window.
            this.proximaArtworkTv.setVisibility(View.GONE);
            // Clearing the handler lets a reattached view post the runnable again through
            // checkThinkingAiBar.
            if (!(this.thinkingHandler == null || this.thinkingRunnable == null)) {
                this.thinkingHandler.removeCallbacks(this.thinkingRunnable);
                this.thinkingHandler = null;
            }
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Places markers once on the first layout pass, when container widths first become
        // non-zero.
        if (!this.laidOut) {
            layoutGuardians(this.hpGuardianViews, this.hpGuardianContainer);
            layoutGuardians(this.manaGuardianViews, this.manaGuardianContainer);
        }
        this.laidOut = true;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Recomputes marker positions on every focus change, in case they were skipped earlier
        // because the width was 0.
        layoutGuardians(this.hpGuardianViews, this.hpGuardianContainer);
        layoutGuardians(this.manaGuardianViews, this.manaGuardianContainer);
    }

    public void setSkillClickedListener(MoveActionListener moveActionListener) {
        this.skillClickedListener = moveActionListener;
    }

    /**
     * True delegates to checkThinkingAiBar, which shows the indicator only for a non-AI opponent
     * on the enemy header. False hides it and cancels the pending runnable, the same way detaching
     * does.
     */
    public void setThinking(boolean shouldThink) {
        if (shouldThink) {
            this.checkThinkingAiBar();
            return;
        }
        if (this.proximaArtworkTv != null) {
            this.proximaArtworkTv.setVisibility(View.GONE);
            if (!(this.thinkingHandler == null || this.thinkingRunnable == null)) {
                this.thinkingHandler.removeCallbacks(this.thinkingRunnable);
                this.thinkingHandler = null;
            }
        }
    }

    public ImageView getPortraitIv() {
        return this.portraitView;
    }

    public void setDisableConsumableUsage(boolean z) {
        this.disableConsumableUsage = z;
    }

    /**
     * Read only when the portrait is clicked, so a change takes effect on the next click.
     */
    public void setFilterConsumables(boolean z) {
        this.filterConsumables = z;
    }

    public void setFilterMeals(boolean z) {
        this.filterMeals = z;
    }
}
