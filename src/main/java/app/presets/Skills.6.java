package app.presets;

import helpers.ItemHelper;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import collections.SpriteLists;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Sprite;
import com.sollaro.duels.rpg.pvp.arena.model.item.Material;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Buff;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Effect;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.OverturnerMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.StatusMove;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import l0.c1_2;

import combat.AttackRange;

import school.SchoolType;
import stats.Stat;
import triggers.EffectTrigger;
import triggers.StackTrigger;
import utils.RandomUtils;

/**
 * Static factories for moves, buffs, effects and sprites; every call builds new objects, so
 * callers can change what they get back without affecting other callers.
 */
public abstract class Skills implements c1_2 {

    public static Sprite leatherHelmet(int seed, int tier) {
        ArrayList list = new ArrayList<>();
        // Tiers outside 1 to 6 add nothing, so RandomUtils.pick is handed an empty list.
        if (tier == 1) {
            SpriteLists.addSprites(R.drawable.helmet_tier_1_leather_1, "helmet_tier_1_leather_1", list,
                    R.drawable.helmet_tier_1_leather_2, "helmet_tier_1_leather_2");
        } else if (tier == 2) {
            list.add(new Sprite(R.drawable.helmet_tier_2_leather_1, "helmet_tier_2_leather_1"));
            list.add(new Sprite(R.drawable.helmet_tier_2_leather_2, "helmet_tier_2_leather_2"));
            SpriteLists.addSprites(R.drawable.helmet_tier_2_leather_3, "helmet_tier_2_leather_3", list,
                    R.drawable.helmet_tier_2_leather_4, "helmet_tier_2_leather_4");
        } else if (tier == 3) {
            list.add(new Sprite(R.drawable.helmet_tier_3_leather_1, "helmet_tier_3_leather_1"));
            list.add(new Sprite(R.drawable.helmet_tier_3_leather_2, "helmet_tier_3_leather_2"));
            SpriteLists.addSprite(R.drawable.helmet_tier_3_leather_3, "helmet_tier_3_leather_3", list);
        } else if (tier == 4) {
            list.add(new Sprite(R.drawable.helmet_tier_4_leather_1, "helmet_tier_4_leather_1"));
            list.add(new Sprite(R.drawable.helmet_tier_4_leather_2, "helmet_tier_4_leather_2"));
            SpriteLists.addSprites(R.drawable.helmet_tier_4_leather_3, "helmet_tier_4_leather_3", list,
                    R.drawable.helmet_tier_4_leather_4, "helmet_tier_4_leather_4");
        } else if (tier == 5) {
            SpriteLists.addSprite(R.drawable.helmet_tier_5_leather_1, "helmet_tier_5_leather_1", list);
        } else if (tier == 6) {
            SpriteLists.addSprite(R.drawable.helmet_tier_6_leather_1, "helmet_tier_6_leather_1", list);
        }
        // the seed keeps the pick stable for the same owner
        return (Sprite) RandomUtils.pick(list, new Random(seed));
    }
	
	public static OverturnerMove parasite() {
		OverturnerMove m = new OverturnerMove(R.drawable.green_parasite, "Parasite");

		Effect overturnerEffect = new Effect(R.drawable.green_parasite, "Parasite", 10);
		overturnerEffect.setHealingRegenPercent(-3);
		overturnerEffect.setHealingEfficiencyPercent(-20);
		m.setOverturnerEnemyTarget(overturnerEffect);
		overturnerEffect.setCustomTriggerInLastTurn(new EffectTrigger(20, 4, 0));

		m.setOverturnerSelfNeededForCast(hostBuff());

		m.setSound(R.raw.se_parasite);
		m.setAiPoints(80);
		m.initCooldown(12);
		m.setManaCost(64);
		m.setSchoolType(SchoolType.NATURE);

		return m;
	}

	public static Buff unholyAbomination() {
		Buff buff = new Buff(R.drawable.abomination_purple, "Unholy Abomination", 5);
		buff.setShapeshift(true, "abomination_purple");
		buff.setUnconsciousImmunity(true);
		buff.setStacksAutomatically(true);
		buff.setStacksIntensity(true);
		buff.setMaxStacks(20);

		buff.setPercentPhysicalDamagePlus(2);
		buff.setPercentMagicDamagePlus(2);

		buff.setCustomTriggerInLastTurn(new StackTrigger(20, 0));

		return buff;
	}

	public static StatusMove tired() {
		StatusMove p = new StatusMove(R.drawable.cooldown_icon, "Tired - All skills on cooldown");
		p.setSound(R.raw.se_skill_cannot_move);
		p.setSchoolType(SchoolType.GENERAL);

		return p;
	}

    // Picks the fragment's enter/exit animation, falling back to the transition's default animator.
    public static b1.x_2 loadFragmentAnimation(Context context, b1.q_2 fragment, boolean enter, boolean pop) {
        // With no animation info, both the transition and the animation id stay 0, so nothing is
        // loaded unless a default applies.
        b1.p_2 animationInfo = fragment.N;
        int transition;
        if (animationInfo == null) {
            transition = 0;
        } else {
            transition = animationInfo.h;
        }
        int animationRes;
        // A pop takes its ids from f and g, a normal enter or exit from d and e.
        if (pop) {
            if (enter) {
                if (animationInfo != null) {
                    animationRes = animationInfo.f;
                } else {
                    animationRes = 0;
                }
            } else if (animationInfo != null) {
                animationRes = animationInfo.g;
            } else {
                animationRes = 0;
            }
        } else if (enter) {
            if (animationInfo != null) {
                animationRes = animationInfo.d;
            } else {
                animationRes = 0;
            }
        } else if (animationInfo != null) {
            animationRes = animationInfo.e;
        } else {
            animationRes = 0;
        }
        fragment.m0(0, 0, 0, 0);
        View view = fragment.J;
        // The tag is cleared whenever it is set, even if the method then returns early.
        if (view != null && view.getTag(R.id_2.visible_removing_fragment_view_tag) != null) {
            fragment.J.setTag(R.id_2.visible_removing_fragment_view_tag, null);
        }
        ViewGroup group = fragment.J;
        // A view with its own LayoutTransition gets no fragment animation at all, even when an id
        // is set.
        if (group != null && group.getLayoutTransition() != null) {
            return null;
        }
        // Defaults apply only when no explicit id was given: 4097 (0x1001) maps to open, 4099
        // (0x1003) to fade, 8194 (0x2002) to close. Any other nonzero transition becomes -1.
        if (animationRes == 0 && transition != 0) {
            if (transition != 4097) {
                if (transition != 4099) {
                    if (transition != 8194) {
                        animationRes = -1;
                    } else {
                        animationRes = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                    }
                } else if (enter) {
                    animationRes = R.animator.fragment_fade_enter;
                } else {
                    animationRes = R.animator.fragment_fade_exit;
                }
            } else if (enter) {
                animationRes = R.animator.fragment_open_enter;
            } else {
                animationRes = R.animator.fragment_open_exit;
            }
        }
        if (animationRes != 0) {
            // Resources of type "anim" are tried as view Animations first; all other types go
            // straight to AnimatorInflater.
            boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animationRes));
            if (isAnim) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, animationRes);
                    if (animation != null) {
                        return new b1.x_2(animation);
                    }
                    // A null Animation ends the lookup here; the Animator path is not tried.
                    return null;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {}
            }
            try {
                Animator animator = AnimatorInflater.loadAnimator(context, animationRes);
                if (animator != null) {
                    return new b1.x_2(animator);
                }
            } catch (RuntimeException e) {
                // An "anim" resource that also fails as an Animator rethrows. Other types get one
                // last try as a view Animation.
                if (isAnim) {
                    throw e;
                }
                Animation animation = AnimationUtils.loadAnimation(context, animationRes);
                if (animation != null) {
                    return new b1.x_2(animation);
                }
            }
        }
        return null;
    }

	public static Attack voidBite() {
		Attack a = new Attack(R.drawable.purple_bite_1, "Void Bite", Stat.STRENGTH, 60, AttackRange.melee);

		a.setCustomTrigger(new EffectTrigger(7, 1, 0));
		a.setManaCost(48);
		a.initCooldown(2);
		a.setSchoolType(SchoolType.GENERAL);

		return a;
	}

	public static Attack harvestCurse() {
		Attack s = new Attack(R.drawable.harvest_curse, "Harvest Curse", Stat.INTELLECT, 24, AttackRange.melee);
		s.setCustomTrigger(new EffectTrigger(20, 8, 0));

		s.setManaCost(105);
		s.initCooldown(4);
		s.setSchoolType(SchoolType.GENERAL);

		return s;
	}

	public static Attack tossGold() {
		Attack a = new Attack(R.drawable.toss_gold, "Toss Gold", Stat.STRENGTH, 24, AttackRange.ranged);

		a.addChat("EAT THIS, %RACE%!");
		a.addChat("TAKE THIS!");
		a.addChat("TAKE THE CHANGE BUT THE TREASURE IS OURS!");
		a.addEmptyChat(10);

		a.setManaCost(48);
		a.initCooldown(2);

		a.setAiPoints(10);

		a.setSchoolType(SchoolType.GENERAL);

		return a;
	}

    public static ArrayList equipmentBuffs() {
        ArrayList list = new ArrayList<>();
        Buff m = new Buff(R.drawable.thorny_gauntlets, "Thorny Gauntlets Buff", 3);
        m.setDisplayName("Thorny");
        m.setReactiveDamageExact(7);
        list.add(m);
        Buff m2 = new Buff(R.drawable.belt_3, "Krakor Leather Belt Buff", 3);
        m2.setDisplayName("Strengthening");
        m2.modifyStatAtom(Stat.STRENGTH, 4);
        list.add(m2);
        Buff m3 = new Buff(R.drawable.belt_4, "Strap of Fortune Buff", 3);
        m3.setDisplayName("Fortunate");
        m3.setWeaponCritChance(1);
        m3.setHealingRegenPercent(2);
        list.add(m3);
        Buff m4 = new Buff(R.drawable.belt_5, "Primal Heavy Sash Buff", 3);
        m4.setDisplayName("Primal");
        m4.modifyStatAtom(Stat.AGILITY, 4);
        m4.modifyStatAtom(Stat.STAMINA, 5);
        list.add(m4);
        return list;
    }

    // Copies the materials matching the given types and sums the quantities of equal ones.
    public static ArrayList mergeMaterials(ArrayList materials, ArrayList matTypes) {
        ArrayList selectedList = new ArrayList<>();
        Map<Material, Integer> queriedMaterials = new HashMap<>();
        for (Material m : (ArrayList<Material>) materials) {
            if (m != null && (matTypes == null || matTypes.size() == 0 || sharesMaterialType(matTypes, m.getMaterialTypes()))) {
                // Quantities are set on copies, so the caller's Material objects keep their
                // original counts.
                Material m2 = ItemHelper.copy(m);
                // Merging relies on Material equality. For example, equal materials with
                // quantities 3 and 5 give one entry of 8.
                Integer count = queriedMaterials.get(m2);
                if (count == null) {
                    queriedMaterials.put(m2, m2.getQuantity());
                } else {
                    // put on an existing key keeps the first copy as the key and only replaces the
                    // count, so the returned object is the first matching copy.
                    queriedMaterials.put(m2, count + m2.getQuantity());
                }
            }
        }
        // The result follows HashMap iteration order, not the input order.
        for (Map.Entry<Material, Integer> e : queriedMaterials.entrySet()) {
            Material m3 = e.getKey();
            m3.setQuantity(e.getValue());
            selectedList.add(m3);
        }
        return selectedList;
    }

	public static Effect unconscious(Integer... deathTurns) {
		Effect effect = new Effect(R.drawable.effect_unconscious, "Unconscious", turnsOrDefault(deathTurns));
		effect.setUnconscious(true);
		effect.setStackTurns(false);

		return effect;
	}

}
