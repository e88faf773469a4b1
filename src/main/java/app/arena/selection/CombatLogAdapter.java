/*
 * Feeds a RecyclerView with combat log rows, one per CombatLog, where a null entry becomes a
 * footer. getItemViewType sorts each entry into a player row, an enemy row or the footer by
 * comparing its owner id with the player's character id. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills player and enemy rows. It sets the move text and icons,
 * censoring enemy moves when a censored text exists, and picks a seeded chat line filtered by the
 * player's school and race. It also adds overturner damage grouped by damage type, effect and
 * guardian changes, traps and the caster icon. The public fields logs, player and context are set
 * from outside and must be assigned before the list binds.
 */
package app.arena.selection;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;
import app.support.GameUtils;
import app.util.AppHelpers;
import app.school.SchoolTypes;
import androidx.core.content.res.ResourcesCompat;
import resources.ColorResources;
import chat.ChatLine;
import chat.MoveType;
import arena.ui.CombatLogViewHolder;
import arena.ui.EffectNoticeView;
import arena.ui.ManipulationItemView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.DamageLog;
import com.makeramen.roundedimageview.RoundedImageView;

import util.Skills;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class CombatLogAdapter
        extends RecyclerViewAdapter {

    /**
     * Entries shown in order; a null element stands for the footer row, and the list itself must
     * be set before getItemCount is called.
     */
    public ArrayList<CombatLog> logs = null;

    /**
     * The viewing side: its character id decides which rows count as the player's, and its race,
     * class and school skills drive chat filtering.
     */
    public Combatant player = null;

    /**
     * Used for icon lookups, fonts and building the effect views added during binding.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the player's own log, 2 for any other log including one with no owner id,
        // and 3 for a null entry; player must be set once any entry has an owner id.
        CombatLog combatLog = logs.get(position);

        // 3: footer, 2: enemy, 1: player
        if (combatLog == null) {
            return 3;
        }

        if (combatLog.getOwnerCharacterId() == null)
            return 2;

        return combatLog.getOwnerCharacterId().equals(player.getCharacterId()) ?
                1 : 2;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder,
            final int position) {
        // Footer rows (type 3) get no binding, since their layout has nothing from a CombatLog to
        // fill.
        int viewType = getItemViewType(position);
        if (viewType == 2 || viewType == 1) {
            CombatLog combatLog = logs.get(position);
            CombatLogViewHolder viewHolder = (CombatLogViewHolder) baseViewHolder;

            // True for every log not owned by the player, the same test that gives view type 2; it
            // selects censored text and the enemy variants of the inner layouts.
            boolean cropLog = false;

            if (combatLog.getOwnerCharacterId() == null
                    || !combatLog.getOwnerCharacterId().equals(player.getCharacterId())) {
                cropLog = true;
            }

            if (combatLog.getCensoredLogForEnemy() != null) {
                // An enemy move with censored text hides its type icon; the skill icon is only
                // revealed when the move was ineffective, otherwise a question mark stands in.
                if (cropLog) {
                    viewHolder.combatLogText.setText(Html
                            .fromHtml(combatLog.getCensoredLogForEnemy()));

                    if (combatLog.getMove() != null) {
                        viewHolder.combatLogSkillTypeIcon.setVisibility(View.INVISIBLE);
                        if (combatLog.getMove().getIneffective()) {
                            viewHolder.combatLogSkillIcon
                                    .setImageResource(combatLog.getMove()
                                            .getIconWithPortraitFallback(context,
                                                    combatLog.getCasterIcon())
                                    );
                        } else {
                            viewHolder.combatLogSkillIcon.setImageResource(R.drawable.question_mark);
                        }
                    }
                } else {
                    if (combatLog.getMove() != null) {
                        viewHolder.combatLogText.setText(Html.fromHtml(combatLog.getLog()));
                        viewHolder.combatLogSkillIcon.setImageResource(combatLog.getMove()
                                        .getIconWithPortraitFallback(context, combatLog.getCasterIcon()));

                        // Special moves have no type badge, so the type icon is hidden for them
                        // and set from Skills.moveTypeIcon for every other move type.
                        if (combatLog.getMove().getMoveType().equals(MoveType.special)) {
                            viewHolder.combatLogSkillTypeIcon.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.combatLogSkillTypeIcon.setVisibility(View.VISIBLE);
                            viewHolder.combatLogSkillTypeIcon.setImageResource(
                                    Skills.moveTypeIcon(combatLog.getMove().getMoveType())
                            );
                        }
                    }
                }
            } else {
                if (combatLog.getMove() != null) {
                    viewHolder.combatLogText.setText(Html.fromHtml(combatLog.getLog()));
                    viewHolder.combatLogSkillIcon.setImageResource(combatLog.getMove()
                                    .getIconWithPortraitFallback(context, combatLog.getCasterIcon()));

                    if (combatLog.getMove().getMoveType().equals(MoveType.special)) {
                        viewHolder.combatLogSkillTypeIcon.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.combatLogSkillTypeIcon.setVisibility(View.VISIBLE);
                        viewHolder.combatLogSkillTypeIcon.setImageResource(
                                Skills.moveTypeIcon(combatLog.getMove().getMoveType())
                        );
                    }
                }
            }

            // The whole skill area is shown only when the log carries a move.
            if (combatLog.getMove() != null) {
                viewHolder.castedSkillContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.castedSkillContainer.setVisibility(View.GONE);
            }

            ArrayList<ChatLine> chatConditions = combatLog.getMove() != null
                    ? combatLog.getMove().getChatConditions() : null;

            // Seeding from the log's hash means rebinding the same log object picks the same chat
            // line each time, as long as its hashCode does not change.
            int randomSeedForChat = Math.abs(combatLog.hashCode());

            if (chatConditions != null && chatConditions.size() > 0) {
                ArrayList<ChatLine> availableChats
                        = new ArrayList<>();

                for (ChatLine chatConditionFile : chatConditions) {
                    Log.i("CHAT_", "chat condition: " + chatConditionFile.toString());

                    // A line with null text is dropped at once; otherwise placeholders are filled
                    // and then the school and race checks decide whether it stays.
                    String text = chatConditionFile.text;
                    if (text != null) {
                        // A chat line is only available if the player's school and race fit it.
                        String requiredSchool = chatConditionFile.requiredSchool;
                        // With no required school the line passes; otherwise the player needs at
                        // least three skills of that school, so a player with two is filtered out.
                        boolean schoolMatches = requiredSchool == null
                                || player.getSkillsBySchoolType(SchoolTypes.fromName(requiredSchool)) >= 3;

                        String requiredRace = chatConditionFile.requiredRace;
                        boolean raceMatches = requiredRace == null
                                || requiredRace.equals(player.getRace());

                        // Placeholders are only filled when the race matches and is known; %RACE%
                        // takes the uppercased race and %race% the race as stored.
                        if ((text.contains("%RACE%") || text.contains("%race%"))
                                && raceMatches && player.getRace() != null) {
                            text = text.replaceAll("%RACE%", player.getRace().toUpperCase())
                                    .replaceAll("%race%", player.getRace());
                        }

                        // The four class placeholder spellings all take the player's first class,
                        // uppercased for the capital forms.
                        if ((text.contains("%CLAZZ%") || text.contains("%clazz%") || text.contains("%CLASS%")
                                || text.contains("%class%")) && schoolMatches && player.getClazzFirst() != null) {
                            text = text.replaceAll("%CLAZZ%", player.getClazzFirst().toUpperCase())
                                    .replaceAll("%clazz%", player.getClazzFirst())
                                    .replaceAll("%CLASS%", player.getClazzFirst().toUpperCase())
                                    .replaceAll("%class%", player.getClazzFirst());
                        }

                        if (raceMatches && schoolMatches) {
                            // The filled-in text is written back into the ChatLine itself, so
                            // later binds of the same move see the substituted text and no
                            // placeholders.
                            chatConditionFile.text = text;
                        } else {
                            chatConditionFile = null;
                        }
                    } else {
                        chatConditionFile = null;
                    }

                    Log.i("CHAT_", "chat consumedChat: " + chatConditionFile);
                    if (chatConditionFile != null) {
                        availableChats.add(chatConditionFile);
                    }
                }

                // For example, with three lines where one needs a school the player lacks, two
                // remain and nextInt(2) picks index 0 or 1 from the seed.
                Log.i("CHAT_", "availableChats: " +availableChats);

                // When every line was filtered out there is nothing to pick, so no chat is shown.
                int index = availableChats.isEmpty()
                        ? -1 : new Random(randomSeedForChat).nextInt(availableChats.size());

                Log.i("CHAT_", "randomSeedForChat: " +randomSeedForChat);
                Log.i("CHAT_", "index: " +index);

                ChatLine chat = index < 0 ? null : availableChats.get(index);
                String chatText = chat == null ? null : chat.text;
                Log.i("CHAT_", "chat picked: " +chatText);

                if (chatText == null) {
                    Log.i("CHAT_", "chat picked was null, no visibility");
                    viewHolder.combatChatText.setVisibility(View.GONE);
                } else {
                    Log.i("CHAT_", "chat picked: " + chatText);

                    // An empty line counts as a deliberate silence and hides the chat view, unlike
                    // a missing line, which hides it too but by another path.
                    if (chatText.equals("")) {
                        Log.i("CHAT_", "chat picked was an empty chat, so silence");
                        viewHolder.combatChatText
                                .setVisibility(View.GONE);
                    } else {
                        viewHolder.combatChatText.setText(chatText);

                        Log.i("CHAT_", "font label: " + chat.fontName);
                        // The chat's font resource is applied each bind, so a recycled view never
                        // keeps another line's typeface.
                        Typeface tf = ResourcesCompat.getFont(context, chat.font);
                        viewHolder.combatChatText
                                .setTypeface(tf);

                        viewHolder.combatChatText
                                .setVisibility(View.VISIBLE);
                    }
                }
            } else {
                viewHolder.combatChatText.setVisibility(View.GONE);
            }

            // Groups the overturner damage entries by damage type name; entries whose overturner
            // has no attack are skipped and never shown.
            HashMap<String, ArrayList<DamageLog>> ovIdMap = new HashMap<>();

            for (DamageLog damageLog : combatLog.getOverturnerDamageLogList()) {
                if (damageLog.getOverturner().getAttack() != null) {
                    String damageType = damageLog.getOverturner()
                            .getAttack().getDamageType().getName();
                    if (ovIdMap.get(damageType) == null) {
                        ArrayList<DamageLog> newList = new ArrayList<>();
                        newList.add(damageLog);
                        ovIdMap.put(damageType, newList);
                    } else {
                        ovIdMap.get(damageType).add(damageLog);
                    }
                }
            }

            // Holders are recycled, so the old damage rows are removed first; without this each
            // bind would stack more rows.
            viewHolder.ovLogContainer.removeAllViews();

            // HashMap iteration order is unspecified, so the order of damage type rows is not
            // fixed.
            for (Map.Entry<String, ArrayList<DamageLog>> sameDamageTypes : ovIdMap.entrySet()) {
                ArrayList<DamageLog> sameDamageTypesList = sameDamageTypes.getValue();
                EffectNoticeView damageLogListView = new EffectNoticeView(context);
                if (cropLog) {
                    // The enemy and player layouts differ, but both must contain the icon
                    // container and label ids looked up just below.
                    View.inflate(damageLogListView.getContext(), R.layout.ov_damage_list_view_enemy, damageLogListView);
                } else {
                    View.inflate(damageLogListView.getContext(), R.layout.ov_damage_list_view_player, damageLogListView);
                }
                damageLogListView.iconView = (ViewGroup) damageLogListView.findViewById(R.id.ov_icons_cont);
                damageLogListView.messageView = (TextView) damageLogListView.findViewById(R.id.ov_damage_label_tv);

                String damageTypeName = "";
                int damageSum = 0;
                int resistanceSum = 0;

                // Adds one bordered icon per damage entry and sums damage and resistance; the type
                // name is the same for every entry in a group.
                for (DamageLog damageLog : sameDamageTypesList) {
                    RoundedImageView ovIcon = new RoundedImageView(damageLogListView.getContext());
                    ovIcon.setCornerRadiusDimen(R.dimen.corner_radius_for_ov_damage);
                    ovIcon.setBorderColor(ColorResources.getColor(damageLogListView.getContext(), R.color.general_border));
                    ovIcon.setBorderWidth(damageLogListView.getResources().getDimension(R.dimen.one_dp));
                    int iconSize = (int) damageLogListView.getResources().getDimension(R.dimen.combat_log_ov_size);
                    ovIcon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
                    damageSum += damageLog.getDamage();
                    resistanceSum += damageLog.getResistance();
                    damageTypeName = damageLog.getOverturner().getAttack().getDamageType().getName();
                    ovIcon.setImageResource(damageLog.getOverturner().getIcon());
                    ((ViewGroup) damageLogListView.iconView).addView(ovIcon);
                }

                // A total of exactly -1 is read as invulnerability; for example, a single entry
                // with damage -1 prints this message.
                if (damageSum == -1) {
                    damageLogListView.messageView.setText("Target is invulnerable.");
                } else if (resistanceSum < 0) {
                    // Negative resistance is shown as a bonus: a total of -4 gives "(+4) increased
                    // by negative armor".
                    damageLogListView.messageView.setText(damageSum + " " + damageTypeName + ", (+" + resistanceSum * -1 + ") increased by negative armor.");
                } else if (resistanceSum > 0) {
                    // Positive resistance is printed negated: two Fire entries of 12 and 8 damage
                    // with resistance 3 and 2 give "20 Fire, (-5) decreased by armor.".
                    damageLogListView.messageView.setText(damageSum + " " + damageTypeName + ", (" + resistanceSum * -1 + ") decreased by armor.");
                } else {
                    damageLogListView.messageView.setText(damageSum + " " + damageTypeName + ".");
                }

                viewHolder.ovLogContainer.addView(damageLogListView);
            }

            // Effect changes are cleared and rebuilt in a fixed order: applied, removed, intensity
            // up, intensity down, turns lengthened, both, immunities, guardians removed, then
            // guardians added.
            viewHolder.ovManipLogContainer.removeAllViews();

            for (Overturner overturner : combatLog.getOverturnersApplied()) {
                // Applied overturners pass a null caption, while the later ManipulationItemView
                // kinds pass their own captions.
                viewHolder.ovManipLogContainer
                        .addView(
                                new ManipulationItemView(context, overturner, cropLog, null)
                        );
            }

            for (Overturner overturner : combatLog.getOverturnersRemoved()) {
                // The last EffectNoticeView argument differs per kind: 3 here, 2 for immunities, 1
                // for removed guardians and 0 for added ones.
                viewHolder.ovManipLogContainer
                        .addView(
                                new EffectNoticeView(
                                        context,
                                        overturner,
                                        cropLog,
                                        3)
                        );
            }

            for (Overturner overturner : combatLog.getOverturnersIntensityIncreased()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new ManipulationItemView(
                                        context, overturner,
                                        cropLog,
                                        "stacked intensity"))
                        ;
            }

            for (Overturner overturner : combatLog.getOverturnersIntensityDecreased()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new ManipulationItemView(
                                        context, overturner,
                                        cropLog,
                                        "decreased intensity"))
                        ;
            }

            for (Overturner overturner : combatLog.getOverturnersTurnsLengthened()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new ManipulationItemView(
                                        context, overturner,
                                        cropLog,
                                        "turns lengthened"))
                        ;
            }

            for (Overturner overturner : combatLog.getOverturnersTurnsAndIntensityPlus()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new ManipulationItemView(
                                        context, overturner,
                                        cropLog,
                                        "stacked intensity, turns lengthened"))
                        ;
            }

            for (Overturner overturner : combatLog.getOverturnersImmunities()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new EffectNoticeView(
                                        context, overturner,
                                        cropLog,
                                        2))
                        ;
            }

            for (Guardian guardian : combatLog.getGuardianRemoved()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new EffectNoticeView(
                                        context, guardian,
                                        cropLog,
                                        1)
                        );
            }

            for (Guardian guardian : combatLog.getGuardiansAdded()) {
                viewHolder.ovManipLogContainer
                        .addView(
                                new EffectNoticeView(
                                        context, guardian,
                                        cropLog,
                                        0)
                        );
            }

            // Cleared for the same recycling reason as the other containers before the removed
            // traps are added.
            viewHolder.trapRemovedContainer.removeAllViews();

            for (Trap trap : combatLog.getTrapsRemoved()) {
                EffectNoticeView trapEffectNoticeView
                        = new EffectNoticeView(context);
                if (cropLog) {
                    View.inflate(trapEffectNoticeView.getContext(), R.layout.trap_removed_view_enemy, trapEffectNoticeView);
                } else {
                    View.inflate(trapEffectNoticeView.getContext(), R.layout.trap_removed_view_player, trapEffectNoticeView);
                }
                trapEffectNoticeView.iconView = (ImageView) trapEffectNoticeView.findViewById(R.id.trap_removed_iv);
                trapEffectNoticeView.messageView = (TextView) trapEffectNoticeView.findViewById(R.id.trap_removed_tv);
                ((ImageView) trapEffectNoticeView.iconView).setImageResource(trap.getIcon());
                trapEffectNoticeView.messageView.setText(trap.getDisplayName() + " removed");
                viewHolder.trapRemovedContainer.addView(trapEffectNoticeView);
            }

            Trap trap = combatLog.getTriggeredTrap();
            // The block icon shows the trap that was triggered and is hidden when none was.
            if (trap != null) {
                viewHolder.blockIcon
                        .setImageResource(combatLog.getTriggeredTrap().getIcon());
                viewHolder.blockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.blockIcon.setVisibility(View.GONE);
            }

            Overturner ovIndicatingIneffectiveness
                    = combatLog.getIneffectivenessOverturner();
            // Shows the icon of the overturner that made the move ineffective, if the log names
            // one.
            if (ovIndicatingIneffectiveness != null) {
                viewHolder.ovIneffectivenessIcon.setImageResource(
                        combatLog.getIneffectivenessOverturner().getIcon());
                viewHolder.ovIneffectivenessIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ovIneffectivenessIcon.setVisibility(View.GONE);
            }

            if (combatLog.getMove() != null) {
                // Both branches set the alpha, so a recycled holder that was dimmed to 0.4 for an
                // ineffective move gets full opacity back.
                if (combatLog.getMove().getIneffective()) {
                    viewHolder.combatLogTiltIcon.setVisibility(View.VISIBLE);
                    viewHolder.combatLogSkillIcon.setAlpha(0.4f);
                } else {
                    viewHolder.combatLogTiltIcon.setVisibility(View.GONE);
                    viewHolder.combatLogSkillIcon.setAlpha(1f);
                }
            }

            // Caster icon.
            String casterIcon = combatLog.getGuardianCasterIcon();
            // The caster icon is stored as a drawable name and resolved to an id through
            // AppHelpers.getDrawableId.
            if (casterIcon != null) {
                viewHolder.casterIcon.setVisibility(View.VISIBLE);
                viewHolder.casterIcon.setImageResource(
                        AppHelpers.getDrawableId(context, combatLog.getGuardianCasterIcon()));
            } else {
                viewHolder.casterIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent,
            int viewType) {
        // All three view types use CombatLogViewHolder, which keeps the cast in onBindViewHolder
        // valid; any type other than 1 or 2 gets the footer layout.
        if (viewType == 1) {
            View row = GameUtils.inflateRow(parent, R.layout.item_combat_log_view_player, parent, false);
            return new CombatLogViewHolder(row);
        } else if (viewType == 2) {
            View row = GameUtils.inflateRow(parent, R.layout.item_combat_log_view_enemy, parent, false);
            return new CombatLogViewHolder(row);
        } else {
            View row = GameUtils.inflateRow(parent, R.layout.item_combat_log_footer, parent, false);
            return new CombatLogViewHolder(row);
        }
    }
}
