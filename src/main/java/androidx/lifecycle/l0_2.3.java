package androidx.lifecycle;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import ai.MoveAi;
import behaviors.ThornsMoveAI;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import definitions.HistoryDefinition;
import app.arena.ui2.QuestGiver;
import app.effects.SpecialEffectsUtils;
import graphics.PathDataParser;
import items.ItemFactory;
import items.SpellpowerMoveAI;
import npcs.NpcFactory;
import overturners.OverturnerFactory;
import app.quest.ContextQuestProvider;
import styleables.AnimatorAttrs;
import tasks.Quest;
import effects.MoveEffect;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public abstract class l0_2 {

    public static long d;
    public static Method e;
    public static final q0_2 a = new q0_2();
    public static final q0_2 b = new q0_2();

    /**
     * Any item at or below the player's level qualifies, with no lower bound.
     */
    public static void b(Player player, Collectible item, ArrayList usedItems) {
        if (item.getLevel()<=player.getLevel()) usedItems.add(item);
    }

    /**
     * Offered only inside a 15-level window at or below the player. For example, a level-20 player
     * gets items of level 5 to 20.
     */
    public static void a(Player player, ItemAbs item, ArrayList usedItems) {
        if (item.getLevel()<=player.getLevel()&&
                item.getLevel()+15>=player.getLevel()) usedItems.add(item);
    }

    /**
     * Offered only if the player holds none anywhere and has not already banked the move it
     * teaches.
     */
    public static void a1(Player player, Eatable item, ArrayList usedItems) {
        if (
                !player.hasUniqueItemAnywhere(item) &&
                        !player.hasSkillInBank(item.getMoveToLearn())
        ) usedItems.add(item);
    }

    /**
     * Adds item to usedItems only if the player may still be offered it.
     */
    public static void X0(Player player, ItemAbs item, ArrayList usedItems) {
        if (item instanceof CraftingTool) {
            // A crafting tool is offered only while the player owns fewer than two and does not
            // already have this one.
            boolean hasTwoOrMoreTools = player.getCraftingTools().size() >= 2;
            if (
                    !player.hasUniqueItemAnywhere(item) &&
                            !hasTwoOrMoreTools
            ) usedItems.add(item);
        } else {
            // The adventuring elixir is only offered while none is in the inventory
            if (item.equals(X())) {
                if (player.getItemCountInInventory(item)==0)
                    usedItems.add(item);
            } else if (!player.hasUniqueItemAnywhere(item))
                usedItems.add(item);
        }
    }

    //################MISC QUESTS/DIALOGUES################
    public static QuestGiver a0() {
        // These NPCs start unavailable, in friendly mode, with every hostile-type line set to the
        // same taunt.
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornTidecaller());
        questGiver.available = false;
        questGiver.mode = "MODE_FRIENDLY";
        questGiver.setHostileLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setDismissiveLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setIdleLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setUnforgivableLine("RESISTANCE IS FUTILE! THE TOWN IS OURS!");
        questGiver.setWarningLine("SO YOU'VE CHOSEN DEATH...");
        questGiver.setNoTaskLine("*Stares*");
        questGiver.setDoneLine("*Stares*");
        questGiver.setPreferredPosition(0);
        return questGiver;
    }

    public static QuestGiver Z() {
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornRaider());
        questGiver.available = false;
        questGiver.mode = "MODE_FRIENDLY";
        questGiver.setHostileLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setDismissiveLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setIdleLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setUnforgivableLine("THE COAST IS OURS! STEP NO CLOSER!");
        questGiver.setWarningLine("COME LAND-WALKER... MEET YOUR END!");
        questGiver.setNoTaskLine("Move along while I am being kind to you, land-walker...");
        questGiver.setDoneLine("Move along while I am being kind to you, land-walker...");
        questGiver.setPreferredPosition(4);
        return questGiver;
    }

    public static QuestGiver b0() {
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornWarlock());
        questGiver.available = false;
        questGiver.mode = "MODE_FRIENDLY";
        questGiver.setHostileLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setDismissiveLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setIdleLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setUnforgivableLine("THE SHORE BELONGS TO US! DO NOT DARE APPROACH!");
        questGiver.setWarningLine("I'LL MAKE A PERFECT CHARM FROM YOUR BONES!");
        questGiver.setNoTaskLine("Move along. I'm busy with the captives.");
        questGiver.setDoneLine("Move along. I'm busy with the captives.");
        questGiver.setPreferredPosition(6);
        return questGiver;
    }

    public static QuestGiver c0() {
        QuestGiver questGiver = new QuestGiver(NpcFactory.createFinbornSkirmisher());
        questGiver.available = false;
        questGiver.mode = "MODE_FRIENDLY";
        questGiver.setHostileLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setDismissiveLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setIdleLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setUnforgivableLine("OPPOSITION IS FUTILE! WE OWN THIS TOWN!");
        questGiver.setWarningLine("YOU DARE TO STRIKE THE GREAT FINBORN?");
        questGiver.setNoTaskLine("What are you looking at? You've killed a few Saltwind land-walkers, "
                        + "and you think you belong with us?");
        questGiver.setDoneLine("What are you looking at? You've killed a few Saltwind land-walkers, "
                        + "and you think you belong with us?");
        questGiver.setPreferredPosition(5);
        return questGiver;
    }

    /**
     * Builds a crafting quest for craftable at location. The icon is set only when one is given.
     */
    public static Quest Z0(
            Integer icon,
            Collectible craftable,
            ChestItem location) {
        Quest q = new Quest("Practicing Alchemy");
        if (icon!=null) q.setIcon(icon);
        q.target = location;
        q.addRequiredItem(craftable);

        StringBuilder madeOfMaterialsDesc = new StringBuilder();
        for (int i=0;i<craftable.getMadeOfMaterials().size();i++) {
            ItemAbs material = (ItemAbs) craftable.getMadeOfMaterials().get(i);
            madeOfMaterialsDesc.append(material.getDisplayName());

            // Joins material names as "A, B and C": " and " before the last name, ", " between the
            // earlier ones, and nothing after the last. A single material gets no separator.
            if (i+2==craftable.getMadeOfMaterials().size()) {
                madeOfMaterialsDesc.append(" and ");
            } else if (i+1<craftable.getMadeOfMaterials().size()) {
                madeOfMaterialsDesc.append(", ");
            }
        }

        // Adds the plural "s" for any quantity other than 1, including 0.
        String description = "Craft " + craftable.getDisplayName() +
                (craftable.getQuantity()==1 ? "" : "s") + ": " + madeOfMaterialsDesc.toString() + ".";
        q.setDescription(description);

        return q;
    }
    /**
     * Reconfigures an existing quest giver in place and replaces its finalLines with a new
     * one-element list. The newcomer greetings are appended to whatever list it already has.
     */
    public static void U0(QuestGiver questGiver) {
        questGiver.mode = "MODE_FIRST_MEETING";
        questGiver.available = false;
        questGiver.setNoTaskLine("Just a guard. No task for you. Not that I like you anyway...");
        questGiver.setDoneLine("Just a guard. No task for you.");
        questGiver.setNewcomerLine("Turn back while you can. The Necroveil isn't recruiting anytime soon.");

        questGiver.newcomerGreetings.add("You're lucky we've been ordered to guard, not strike.");
        questGiver.newcomerGreetings.add("Go back to where you came from. This land is not for you.");
        questGiver.newcomerGreetings.add("We are serving Arkanis. And his orders were clear... You must turn back.");

        ArrayList<String> finalLine = new ArrayList<String>();
        finalLine.add("Just what I wanted... My promotion will be easy after delivering your head to them.");
        questGiver.finalLines = finalLine;

        questGiver.setWarningLine("If you beat me, the Necroveil will NEVER ally with you. If I beat you, you die. " +
                "You cannot win in this situation, adventurer... Just turn back already.");
        questGiver.setThanksLine("*Returns sword to its holster.*");
        questGiver.setUnforgivableLine("The Necroveil is done with you. Go away.");
    }

    //################ITEMS################
    public static Collectible X(Integer... alreadyUsedIds) {
        Collectible adventuringElisir = ItemFactory.createLeveledItem(R.drawable.adventuring_elixir,
                "Adventuring Elixir", 1, alreadyUsedIds);

        Consumable adventuringEliristCaster = new Consumable(R.drawable.adventuring_elixir, "Adventuring Elixir");
        adventuringEliristCaster.setOverturnerSelfTarget(OverturnerFactory.createAdventuringBuff());
        adventuringElisir.addSound(R.raw.se_potion_item);

        adventuringElisir.setConsumable(adventuringEliristCaster);
        return adventuringElisir;
    }

    /**
     * The elixir lists two reagents as its crafting materials; these are what Z0 prints in a quest
     * description.
     */
    public static Collectible U(Integer... alreadyUsedIds) {
        Collectible spellpowerElixir = ItemFactory.createLeveledItem(
                R.drawable.spellpower_elixir,
                "Spellpower Elixir",
                16,
                alreadyUsedIds);
        spellpowerElixir.addMadeOfMaterial(ItemFactory.createSpellpowerPrimaryReagent());
        spellpowerElixir.addMadeOfMaterial(ItemFactory.createSpellpowerSecondaryReagent());

        Consumable m = SpecialEffectsUtils.createMoveMaterial(
                spellpowerElixir, ItemFactory.createPotionMove(), R.drawable.spellpower_elixir,
                "Spellpower Elixir");
        m.setOverturnerSelfTarget(OverturnerFactory.createSpellpowerBuff());
        m.setMoveAI(new SpellpowerMoveAI(7));
        spellpowerElixir.addSound(R.raw.se_potion_item);

        spellpowerElixir.setConsumable(m);
        return spellpowerElixir;
    }
    public static Collectible V(Integer... alreadyUsedIds) {
        Collectible thornsElixir = ItemFactory.createLeveledItem(
                R.drawable.thorns_elixir, "Thorns Elixir", 10, alreadyUsedIds);
        thornsElixir.addMadeOfMaterial(ItemFactory.createThornsPrimaryReagent());
        thornsElixir.addMadeOfMaterial(ItemFactory.createThornsGrowthReagent());

        Consumable m = SpecialEffectsUtils.createMoveMaterial(
                thornsElixir, ItemFactory.createPotionMove(), R.drawable.thorns_elixir,
                "Thorns Elixir");
        m.setOverturnerSelfTarget(OverturnerFactory.createThornsBuff());
        m.setMoveAI(new ThornsMoveAI(7));

        thornsElixir.addSound(R.raw.se_potion_item);
        thornsElixir.setConsumable(m);
        return thornsElixir;
    }

    public static Collectible W(Integer... alreadyUsedIds) {
        Collectible wildGrowthElixir = ItemFactory.createLeveledItem(
                R.drawable.wild_growth_potion, "Wild Growth Elixir", 18, alreadyUsedIds);
        wildGrowthElixir.addMadeOfMaterial(ItemFactory.createThornsGrowthReagent());
        wildGrowthElixir.addMadeOfMaterial(ItemFactory.createGrowthSecondaryReagent());

        Consumable han = SpecialEffectsUtils.createMoveMaterial(
                wildGrowthElixir, ItemFactory.createPotionMove(), R.drawable.wild_growth_potion,
                "Wild Growth Elixir");

        // This elixir builds its own self-target overturner instead of taking one from
        // OverturnerFactory, with healing regen set to exactly 50.
        Overturner ov = SpecialEffectsUtils.createMoveElixir(R.drawable.wild_growth_potion,
                "Wild Growth Elixir", 5, true, false);
        ov.setHealingRegenExact(50);
        han.setOverturnerSelfTarget(ov);
        han.setMoveAI(new MoveAi(27));

        wildGrowthElixir.addSound(R.raw.se_potion_item);
        wildGrowthElixir.setConsumable(han);
        return wildGrowthElixir;
    }

    public static Collectible Y(Integer... alreadyUsedIds) {
        Collectible etherealPotion = ItemFactory.createLeveledItem(
                R.drawable.ethereal_potion, "Ethereal Potion", 25, alreadyUsedIds);
        etherealPotion.addMadeOfMaterial(ItemFactory.createEtherealPrimaryReagent());
        etherealPotion.addMadeOfMaterial(ItemFactory.createEtherealSecondaryReagent());

        Consumable een = SpecialEffectsUtils.createMoveMaterial(
                etherealPotion, ItemFactory.createPotionMove(), R.drawable.ethereal_potion,
                "Ethereal Potion");
        // This potion uses a custom trigger and sets no self-target overturner.
        een.setCustomTrigger(new MoveEffect(1000, 6, 0));
        een.setMoveAI(new MoveAi(22));

        etherealPotion.addSound(R.raw.se_potion_item);
        etherealPotion.setConsumable(een);
        return etherealPotion;
    }

    /**
     * Fills exactly length bytes, looping because a single read may return fewer. Throws
     * IllegalStateException if the stream ends first.
     */
    public static byte[] b1(InputStream is, int length) throws IOException {
        byte[] buf = new byte[length];
        int bufSize = 0;
        int bufRead;
        while (bufSize < buf.length && (bufRead = is.read(buf, bufSize, buf.length - bufSize)) >= 0) {
            bufSize += bufRead;
        }
        if (bufSize < buf.length) {
            String message = com.google.android.gms.internal.ads.b_2.l("Not enough bytes to read: ", length);
            throw new IllegalStateException(message);
        }
        return buf;
    }

    /**
     * Inflates a zlib stream of initialBytes compressed bytes into a buffer of exactly
     * expectedSize bytes. The caller must know both sizes. Output beyond expectedSize has no room,
     * so the inflater never finishes and the call fails. A stream that ends early, is malformed or
     * has a different compressed length throws IllegalStateException.
     */
    public static byte[] c1(FileInputStream is, int initialBytes, int expectedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[expectedSize];
            byte[] readBuffer = new byte[2048];
            int offset = 0;
            int bytesRead = 0;
            // Stops as soon as the inflater reports completion. Any bytes after the end of the
            // compressed data are never read, and the count check below then fails.
            while (!inflater.finished() && !inflater.needsDictionary()
                    && bytesRead < initialBytes) {
                int count = is.read(readBuffer);
                if (count < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after " + bytesRead + " bytes. " +
                                    "Expected " + initialBytes + " bytes"
                    );
                }
                // Only the first count bytes of the reused 2048-byte buffer are valid on this
                // pass.
                inflater.setInput(readBuffer, 0, count);

                try {
                    // Writes at most the space left in result, so offset never passes
                    // expectedSize.
                    int inflated = inflater.inflate(result, offset, expectedSize - offset);
                    offset += inflated;
                    // Counts compressed input consumed, not bytes produced; this is what is
                    // compared with initialBytes.
                    bytesRead += count;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (bytesRead != initialBytes) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. " +
                                "expected=" + initialBytes + " actual=" + bytesRead
                );
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            // Releases the inflater's native memory on success and on every exception path.
            inflater.end();
        }
    }

    /**
     * Adds a quest NPC only if the player has reached level and has not completed questName. The
     * NPC is named after the quest so its name matches the entry in the completed list.
     */
    public static void d(Context context, ArrayList usedNpcs, ContextQuestProvider createQuest, String questName, int level, Player player) {
        if (player.getLevel() >= level && !player.getQuestsCompleted().contains(questName)) {
            Entity newQuestNpc = createQuest.createQuest(context);
            newQuestNpc.setName(questName);
            newQuestNpc.setLevel(level);
            usedNpcs.add(newQuestNpc);
        }
    }
    /**
     * True only for the TypedValue color types, from ARGB8 through RGB4 inclusive.
     */
    public static boolean V0(int type) {
        return (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT);
    }
    public static ValueAnimator Y0(
            Context context, Resources res, Resources.Theme theme,
            AttributeSet attrs, ObjectAnimator anim, XmlResourceParser parser
    ) {
        TypedArray arrayAnimator = HistoryDefinition.obtainAttributes(
                res, theme, attrs, AnimatorAttrs.ANIMATOR
        );
        TypedArray arrayObjectAnimator = HistoryDefinition.obtainAttributes(
                res, theme, attrs, AnimatorAttrs.PROPERTY_ANIMATOR
        );
        ValueAnimator valueAnimator = anim == null ? new ValueAnimator() : anim;
        // Each attribute is read only if the XML actually declares it; otherwise the fixed default
        // is used, such as 300 ms for the duration.
        long duration = HistoryDefinition.hasAttribute(parser,"duration") ?
                arrayAnimator.getInt(
                        1, 300
                ) : 300;
        long startDelay = HistoryDefinition.hasAttribute(parser,"startOffset")
                ? arrayAnimator.getInt(2, 0) : 0;
        int valueType = HistoryDefinition.hasAttribute(parser,"valueType") ? arrayAnimator.getInt(
                7, 4
        ) : 4;
        if (HistoryDefinition.hasAttribute(parser,"valueFrom") && HistoryDefinition.hasAttribute(parser,"valueTo")) {
            // A valueType of 4, the default, means the type is inferred. It becomes 3 if either
            // end is a color value and 0 otherwise.
            if (valueType == 4) {
                TypedValue tvFrom = arrayAnimator.peekValue(
                        5
                );
                boolean hasFrom = (tvFrom != null);
                int fromType = hasFrom ? tvFrom.type : 0;
                TypedValue tvTo = arrayAnimator.peekValue(
                        6
                );
                boolean hasTo = (tvTo != null);
                int toType = hasTo ? tvTo.type : 0;
                valueType = ((hasFrom && V0(fromType)) || (hasTo && V0(toType))) ?
                        3 : 0;
            }
            PropertyValuesHolder pvh = k(
                    arrayAnimator, valueType, 5,
                    6, ""
            );
            if (pvh != null) {
                valueAnimator.setValues(pvh);
            }
        }
        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.setRepeatCount(HistoryDefinition.hasAttribute(parser,"repeatCount") ?
                arrayAnimator.getInt(3, 0) : 0);
        valueAnimator.setRepeatMode(HistoryDefinition.hasAttribute(parser,"repeatMode") ?
                arrayAnimator.getInt(
                        4, ValueAnimator.RESTART
                ) : ValueAnimator.RESTART);
        if (arrayObjectAnimator != null) {
            ObjectAnimator objectAnimator = (ObjectAnimator) valueAnimator;
            String pathData = HistoryDefinition.getNamedString(
                    arrayObjectAnimator, parser,
                    "pathData", 1
            );
            if (pathData != null) {
                String propertyXName = HistoryDefinition.getNamedString(
                        arrayObjectAnimator, parser,
                        "propertyXName", 2
                );
                String propertyYName =  HistoryDefinition.getNamedString(
                        arrayObjectAnimator, parser,
                        "propertyYName", 3
                );
                if (propertyXName == null && propertyYName == null) {
                    throw new InflateException(arrayObjectAnimator.getPositionDescription()
                            + " propertyXName or propertyYName is needed for PathData");
                }
                Path path = PathDataParser.createPath(pathData);
                PathMeasure pathMeasure = new PathMeasure(path, false);
                // Cumulative contour lengths starting at 0, so that entry k is where contour k
                // begins along the whole path.
                ArrayList<Float> contourLengths = new ArrayList<>();;
                contourLengths.add(0f);
                float totalLength = 0;
                do {
                    float pathLength = pathMeasure.getLength();
                    totalLength += pathLength;
                    contourLengths.add(totalLength);
                } while (pathMeasure.nextContour());
                // The first measure was advanced through every contour while summing lengths, so
                // sampling needs a fresh one positioned on the first contour.
                pathMeasure = new PathMeasure(path, false);
                // One sample per half unit of path length plus one, capped at 100. For example, a
                // total length of 20 gives 41 points, and a length of 60 would give 121, so it is
                // capped to 100.
                int numPoints = Math.min(100,
                        (int) (totalLength / 0.5F) + 1);
                float[] mX = new float[numPoints];
                float[] mY = new float[numPoints];
                float[] position = new float[2];
                // Spacing that puts the first sample at the path start and the last at its full
                // length.
                float step = totalLength / (numPoints - 1);
                float contourLength = 0;
                int contourIndex = 0;
                for (int i = 0; i < numPoints; ++i) {
                    // Converts the distance along the whole path into a distance within the
                    // current contour.
                    pathMeasure.getPosTan(contourLength - contourLengths.get(contourIndex), position, null);
                    mX[i] = position[0];
                    mY[i] = position[1];
                    contourLength += step;
                    // Moves to the next contour once the sample distance passes its end. The size
                    // check keeps the index from running past the last entry.
                    if ((contourIndex + 1) < contourLengths.size()
                            && contourLength > contourLengths.get(contourIndex + 1)) {
                        contourIndex++;
                        pathMeasure.nextContour();
                    }
                }
                // At least one of the two names is non-null here because of the check above, so
                // setValues always gets at least one holder.
                PropertyValuesHolder x = propertyXName != null ?
                        PropertyValuesHolder.ofFloat(propertyXName, mX) : null;
                PropertyValuesHolder y = propertyYName != null ?
                        PropertyValuesHolder.ofFloat(propertyYName, mY) : null;
                if (x == null) {
                    objectAnimator.setValues(y);
                } else if (y == null) {
                    objectAnimator.setValues(x);
                } else {
                    objectAnimator.setValues(x, y);
                }
            } else {
                objectAnimator.setPropertyName(HistoryDefinition.getNamedString(
                        arrayObjectAnimator, parser,"propertyName",
                        0)
                );
            }
        }

        int resID = HistoryDefinition.hasAttribute(parser,"interpolator") ?
                arrayAnimator.getResourceId(
                        0, 0
                ): 0;
        // A resource id of 0 means no interpolator was given, so the animator keeps its default.
        if (resID > 0) {
            Interpolator interpolator = AnimationUtils.loadInterpolator(context, resID);
            valueAnimator.setInterpolator(interpolator);
        }
        // Both typed arrays are recycled only after every value has been read from them.
        arrayAnimator.recycle();
        if (arrayObjectAnimator != null) {
            arrayObjectAnimator.recycle();
        }
        return valueAnimator;
    }
    /**
     * Returns whether app tracing is on. The direct Trace.isEnabled call is used until a
     * reflective lookup has been cached in e. If it is missing on this platform, the code falls
     * back to isTagEnabled with TRACE_TAG_APP.
     */
    public static boolean W0() {
        try {
            if (l0_2.e == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError err) {
            //if fails, fallback to below
        }
        boolean result = false;
        try {
            // The tag and the method are looked up once and kept in the static fields d and e for
            // later calls.
            if (l0_2.e == null) {
                d = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                l0_2.e = Trace.class.getMethod("isTagEnabled", long.class);
            }
            Object invoke = l0_2.e.invoke(null, d);
            result = (boolean) invoke;
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled itself is rethrown, unwrapped when it is
            // already a RuntimeException. Lookup failures are only logged, and the method returns
            // false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return result;
    }
}
