/*
 * Turns game values into player-facing text: grouped numbers, capitalized names, reserved-name
 * rejection messages, Roman stack numerals, and healing, mana and percent lines for combat output.
 * Every method is static and stateless except for the one shared DecimalFormat.
 */
package app.arena.util;

import java.text.DecimalFormat;

import chat.HealResult;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import logging.LogTags;

public abstract class TextFormatter {

    /**
     * Groups digits in threes; formatNumber and formatValue then swap the commas for spaces.
     */
    public static final DecimalFormat numberFormat = new DecimalFormat("#,###,###");

    /**
     * Only the first character is upper-cased and the rest is lower-cased, so "hELLO wORLD"
     * becomes "Hello world"; null and "" are returned unchanged.
     */
    public static String capitalize(String string){
        if(string == null || string.length() == 0)
            return string;
        return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
    }
    /**
     * With a comma as the grouping separator, 1234567 formats to "1,234,567" and is returned as "1
     * 234 567".
     */
    public static String formatNumber(int number){
        return numberFormat.format(number).replaceAll(",", " ");
    }

    public static String formatValue(Price price){
        return numberFormat.format(price.getValue()).replaceAll(",", " ");
    }

    /**
     * Returns a rejection text for a fixed set of reserved names and null when the name is
     * allowed, so callers treat null as acceptance. The string must be non-null.
     */
    public static String nameRejectionMessage(String string){
        // Normalizing to first-letter-capital makes the match case-insensitive over the whole
        // name, e.g. "GREY ONE" becomes "Grey one" and hits the spaced variant below.
        String s = capitalize(string.toLowerCase());

        if (s.equals("Vaarg")){
            return "The Defiler would not be pleased by this name choice.";
        } else if (s.equals("Varg")){
            return "The Defiler would not be pleased by this name choice.";
        } else if (s.equals("Gisrol")){
            return "Someone has been using that name for centuries.\n\nPick another one.";
        } else if (s.equals("Zelon")){
            return "There can be only One.\n\nPick another name.";
        } else if (s.equals("Greyone") || s.equals("Grey one") || s.equals("Paleone") || s.equals("Pale one") || s.equals("Whiteone") || s.equals("White one")){
            return "U\u0337\u033e\u0308\u033b\u0317\u0353\u032en\u0336\u0308\u032b\u0327\u031ds\u0334\u0305\u034a\u0313\u030c\u0318\u031fp\u0334\u034a\u0341\u032d\u0359\u0330\u032ae\u0336\u0346\u0301\u0314\u0310\u035a\u0331a\u0338\u0311\u0360\u033c\u032c\u033ck\u0338\u031b\u0356\u0328a\u0338\u0344\u033e\u0342\u0345b\u0334\u035b\u030e\u030e\u0344\u0348l\u0338\u0344\u034c\u0339\u0353e\u0335\u030e\u035b\u030a\u0329\u0345\u033c \u0335\u034b\u0351\u0305\u0300\u0332\u0325n\u0337\u035d\u032b\u0321\u0320\u0322a\u0337\u034b\u0350\u031f\u0349\u0323m\u0337\u0305\u0313\u030e\u0344\u031e\u0317\u0359e\u0336\u035d\u034b\u034c\u0303\u0317\u0353\u0318.\u0334\u033f\u032f\u0320";
        } else if (s.equals("Lina")){
            return "Did you know that 'Sanil' in the herb's name 'Sanil Prickle' is 'Lina's' spelled backwards?\n\nPick another name.";
        } else if (s.equals("Bron")){
            return "I don't think he would appreciate your name choice.\n\nPick another name.";
        } else if (s.equals("Kreon")){
            return "Kreon was promised eternal and unconditional love by winning the war.\n\nI wouldn't advise using a cursed name.";
        } else if (s.equals("Yorul")){
            return "Yorul was promised the largest fleet in the world by winning the war.\n\nI wouldn't advise using a cursed name.";
        }

        else if (s.equals("Agadola")){
            return "\uD83D\uDC41";
        }

        // No reserved name matched.
        return null;
    }

    /**
     * The hashtag flag wins over everything, so a stack of 7 reads "#7". Otherwise 1..20 map to
     * Roman numerals with a trailing period.
     */
    public static String stackNumeral(Overturner overturner){
        if (overturner.isStackWrittenWithHashTag()){
            return "#" + overturner.getOvIntensityStack();
        } else if (overturner.getOvIntensityStack() == 0) {
            // A stack of 0 produces a visible error marker instead of a numeral.
            return "[ERROR 0]";
        } else if (overturner.getOvIntensityStack() == 1) {
            return "I.";
        } else if (overturner.getOvIntensityStack() == 2) {
            return "II.";
        } else if (overturner.getOvIntensityStack() == 3) {
            return "III.";
        } else if (overturner.getOvIntensityStack() == 4) {
            return "IV.";
        } else if (overturner.getOvIntensityStack() == 5) {
            return "V.";
        } else if (overturner.getOvIntensityStack() == 6) {
            return "VI.";
        } else if (overturner.getOvIntensityStack() == 7) {
            return "VII.";
        } else if (overturner.getOvIntensityStack() == 8) {
            return "VIII.";
        } else if (overturner.getOvIntensityStack() == 9) {
            return "IX.";
        } else if (overturner.getOvIntensityStack() == 10) {
            return "X.";
        } else if (overturner.getOvIntensityStack() == 11) {
            return "XI.";
        } else if (overturner.getOvIntensityStack() == 12) {
            return "XII.";
        } else if (overturner.getOvIntensityStack() == 13) {
            return "XIII.";
        } else if (overturner.getOvIntensityStack() == 14) {
            return "XIV.";
        } else if (overturner.getOvIntensityStack() == 15) {
            return "XV.";
        } else if (overturner.getOvIntensityStack() == 16) {
            return "XVI.";
        } else if (overturner.getOvIntensityStack() == 17) {
            return "XVII.";
        } else if (overturner.getOvIntensityStack() == 18) {
            return "XVIII.";
        } else if (overturner.getOvIntensityStack() == 19) {
            return "XIX.";
        } else if (overturner.getOvIntensityStack() == 20) {
            return "XX.";
        } else {
            // Anything above 20, and any negative stack, falls through to "XX+".
            return "XX+";
        }
    }

    /**
     * Chooses one of three sentences. Negative healing is reported as self damage, positive
     * overhealing adds the overhealed amount, and otherwise only the amount is shown. A nonzero
     * efficiency suffix, which starts with an HTML <br>, is appended except in the self-damage
     * case.
     */
    public static String healingMessage(Combatant combatant, HealResult r) {
        int healing = r.healing;
        int overHealing = r.overHealing;
        int healingEfficiency = r.healingEfficiency;

        String effectMod = "";
        String end = "";

        // Only positive values need an explicit plus; a negative value carries its own minus, so
        // 25 gives "(+25% healing efficiency)." and -10 gives "(-10% healing efficiency).".
        if (healingEfficiency > 0)
            effectMod = "+";

        if (healingEfficiency == 0){
            end = "";
        } else {
            end = "<br>(" + effectMod + healingEfficiency + "% healing efficiency).";
        }

        // healing -30 reads "caused 30 self damage."; the efficiency suffix is dropped here.
        if (healing < 0){
            return combatant.getName() + " caused " + healing * -1 + " self damage.";
        } else if (overHealing > 0)
            return combatant.getName() + " has healed for " + healing + " (" + overHealing + ") over healed." + end;
        else
            return combatant.getName() + " has healed for " + healing + end;
    }

    /**
     * The sign is discarded, so -15 and 15 both pass 15 with "%" to LogTags.concat.
     */
    public static String formatPercent(int percent) {
        return LogTags.concat(Math.abs(percent), "%");
    }

    /**
     * A negative gain is reported as a loss with the sign removed, e.g. -8 gives "lost 8 Mana.";
     * zero and positive gains go through LogTags.buildNameMessage with a fresh builder.
     */
    public static String manaMessage(Combatant combatant, int manaGain) {
        if (manaGain < 0){
            return combatant.getName() + " lost " + manaGain * -1 + " Mana.";
        }
        return LogTags.buildNameMessage(combatant, new StringBuilder(), " replenished ", manaGain, " Mana.");
    }

    /**
     * Only exactly 1 is singular; 0 and every other count get "Turns".
     */
    public static String turnsLabel(int count){
        return count == 1 ? "Turn" : "Turns";
    }
}
