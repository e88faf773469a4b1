/*
 * Chooses the AI combatant's next move. isCastable filters moves by cooldown, mana and the
 * combatant's status blocks. handleChoseNextMove collects the castable weapon, off-hand,
 * consumable and skill moves, each tagged with an index, then scores and sorts them and returns
 * the first. A pass move is appended last, so there is always something to return. If the chosen
 * move is a consumable, one unit of that item is removed from the inventory.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import android.util.Log;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import chat.MoveType;
import effects.RandomGuardianSummon;
import effects.SummonPetGuardian;
import util.Skills;
import sorting.AiPointsComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;

public final class AiMoveSelector {

    /**
     * Returns false at the first rule that blocks the move. Mana must cover the cost: a cost of 5
     * with 5 mana passes.
     */
    public static boolean isCastable(Combatant self, CombatMove move){

        if (move.isOnCooldown() || move.getManaCost() > self.getMana()) {
            return false;
        }

        //disarm miatt nem tudsz fizikail támadni
        if (move.getMoveType().equals(MoveType.melee) && self.getAnyDisarm() != null){
            return false;
        }

        //obstacle miatt tilos a távolsági támadás cast?
        if (move.getMoveType().equals(MoveType.ranged) && self.getAnyObstacle() != null){
            return false;
        }

        //clumsy miatt nem tudsz trapet lehelyezni
        if (move.getMoveType().equals(MoveType.trap) && self.getAnyClumsy() != null){
            return false;
        }

        // Silence blocks only magic moves.
        if (move.getMoveType().equals(MoveType.magic) && self.getAnySilence() != null){
            return false;
        }

        // Pacifism blocks melee, magic and ranged moves but not traps or preparations.
        if((move.getMoveType().equals(MoveType.melee)  || move.getMoveType().equals(MoveType.magic) || move.getMoveType().equals(MoveType.ranged)) && self.getAnyPacifism() != null){
            return false;
        }

        // Rage blocks preparation moves.
        if ((move.getMoveType().equals(MoveType.preparation)) && self.getAnyRaged() != null) {
            return false;
        }

        // Summon silence blocks only moves whose custom trigger is one of the two guardian summon
        // effects.
        if (self.getAnySummonSilence() != null){
            if (move.getCustomTrigger() != null){
                if ((move.getCustomTrigger() instanceof RandomGuardianSummon) || (move.getCustomTrigger() instanceof SummonPetGuardian)){
                    return false;
                }
            }
        }

        if (move.getOverturnerSelfNeededForCast() != null && !self.hasOverturner(move.getOverturnerSelfNeededForCast())){
            return false;
        }

        // Only the pair's first element, the required type, is checked.
        if (move.getOverturnerTypeNeededForSelfCast() != null && !self.hasOverturnerWithType(move.getOverturnerTypeNeededForSelfCast().first)){
            return false;
        }

        //mindenséggel ha van ilyen overturner vagy melyik, amelyik semi-castable, nem ne legyen castolható
        if (move.getOverturnersBlockThisMoveFromBeingCast() != null) {
            for (Overturner ov : move.getOverturnersBlockThisMoveFromBeingCast()) {
                if (self.hasOverturner(ov)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returned index: -2 is the main weapon, -3 the off-hand, -1 a consumable or pass, and 0 or
     * more a position in getNonNullSkills.
     */
    public Pair<CombatMove, Integer> handleChoseNextMove(Combatant self, Combatant opponent) {

        ArrayList<Pair<CombatMove, Integer>> castableTurns = new ArrayList<>();

        Log.i("AI_P","================");

        WeaponItem weapon = (WeaponItem) self.getEquipment().get("Weapon");

        if (weapon != null && isCastable(self, weapon.getAttack())) {
            // Weapon attacks get fixed AI points: 1 for the main weapon, 2 for the off-hand move.
            weapon.getAttack().setAiPoints(1);
            castableTurns.add(new Pair<>(weapon.getAttack(), -2));
        }

        Equipment offHand = self.getEquipment().get("Off Hand");

        if (offHand != null) {

            // An OffHandItem adds its preparation and an off-hand WeaponItem adds its attack; any
            // other off-hand type adds nothing.
            if (offHand instanceof OffHandItem) {
                OffHandItem offhand = (OffHandItem) offHand;
                if (isCastable(self, offhand.getPreparation())) {
                    offhand.getPreparation().setAiPoints(2);
                    castableTurns.add(new Pair<>(offhand.getPreparation(), -3));
                }
            } else if (offHand instanceof WeaponItem) {
                WeaponItem offWeapon = (WeaponItem) offHand;
                if (isCastable(self, offWeapon.getAttack())) {
                    offWeapon.getAttack().setAiPoints(2);
                    castableTurns.add(new Pair<>(offWeapon.getAttack(), -3));
                }
            }

        }

        for (ItemAbs item : self.getInventory()) {
            if (item instanceof Collectible) {
                Collectible collectibleItem = (Collectible) item;
                if (collectibleItem.getConsumable() != null) {
                    // Every consumable shares index -1. The lookup below goes by each entry's own
                    // score pair, so every consumable keeps its own place.
                    castableTurns.add(new Pair<>(collectibleItem.getConsumable(), -1));
                }
            }
        }

        for (int i = 0; i < self.getNonNullSkills().size(); i++) {

            CombatMove skill = self.getNonNullSkills().get(i);

            if (isCastable(self, skill)) {
                // Skill points are adjusted against the opponent before scoring, unlike the fixed
                // weapon points.
                self.overrideAiPointsByCleverness(skill, opponent);
                castableTurns.add(new Pair<>(skill, i));
            }

        }

        ArrayList<Pair<CombatMove, Integer>> sortedMoves = new ArrayList<>();

        ArrayList<Pair<Integer, Integer>> sortedByWorth = new ArrayList<>();
        // Identity keys keep two score pairs with equal index and points apart; a map using
        // Pair.equals would merge them.
        IdentityHashMap<Pair<Integer, Integer>, CombatMove> moveByWorth = new IdentityHashMap<>();
        Log.i("AI_P","Pair generalas --- ");

        for (Pair<CombatMove, Integer> pair : castableTurns) {
            // Each score pair is (index, AI points); sorting works on these pairs and maps back to
            // the moves afterwards.
            Pair<Integer, Integer> moveToWorth = new Pair<>(pair.second, pair.first.getAiPoints(self, opponent));
            Log.i("AI_P","Pair létrehozva: " + moveToWorth);
            moveByWorth.put(moveToWorth, pair.first);
            sortedByWorth.add(moveToWorth);
        }

        Log.i("AI_P","Pair sortolva --- ");
        // The order comes entirely from AiPointsComparator; whatever sorts first is chosen.
        Collections.sort(sortedByWorth, new AiPointsComparator(11));

        for (Pair<Integer, Integer> pair : sortedByWorth) {
            Log.i("AI_P","Pair sortolva: " + pair);
            int skillIndex = pair.first;
            CombatMove correspondingMove = moveByWorth.get(pair);
            Pair<CombatMove, Integer> resultPair = new Pair<>(correspondingMove, skillIndex);
            sortedMoves.add(resultPair);
        }
        Log.i("AI_P","move sortolva --- ");

        for (Pair<CombatMove, Integer> pair : sortedMoves) {
            Log.i("AI_P","move sortolva: " + pair);
        }

        // Pass is added after sorting, so it ranks last and is picked only when nothing else was
        // collected. It also keeps get(0) from failing on an empty list.
        sortedMoves.add(new Pair<>(Skills.passTurn(), -1));
        Log.i("AI_P","........SORTED");
        for (int i = 0; i < sortedMoves.size(); i++){

            Pair<CombatMove, Integer> p = sortedMoves.get(i);

            Log.i(com.google.android.gms.internal.ads.b_2.m("AI_P_", i, "."), p.first.getName() + ", AI_POINT: " + p.first.getAiPoints(self, opponent) + ""
                    + ", CD: " + p.first.getCooldown() + " / " + p.first.getMaxCooldown() + " (Hash: " + p.first.hashCode() + ")");

        }

        //módosítja az inventory státuszát, hogyha itemmel tarjk

        Pair<CombatMove, Integer> chosen = sortedMoves.get(0);

        // If the chosen move equals a consumable, a one-unit copy goes to removeFromInventory and
        // the loop stops, so at most one item is used.
        for (ItemAbs item : self.getInventory()) {
            if (item instanceof Collectible) {
                Collectible collectibleItem = (Collectible) item;
                if (collectibleItem.getConsumable() != null) {

                    CombatMove skill = chosen.first;

                    if (skill.equals(collectibleItem.getConsumable())){


                        ItemAbs copy = new Collectible(collectibleItem);
                        copy.setQuantity(1);

                        self.removeFromInventory(copy);
                        break;
                    }



                }
            }
        }

        Log.i("AI_P","CASTING: " + chosen.first.getName());
        return  chosen;

    }



}
