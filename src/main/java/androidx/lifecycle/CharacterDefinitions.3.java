package androidx.lifecycle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import app.items.ItemCatalog2;
import app.presets.Skills;
import app.quest2.Quest2;
import app.effects.SpecialEffectsUtils;
import app.arena.spawn.EnemyFactory;
import app.arena.presets.ArenaPresets;
import app.arena.ui2.QuestGiver;
import app.work.GeneralHelper;
import triggers.GemTrigger;
import moves.custom.MightTrigger;
import moveai.KeyHelper;
import combat.DamageCalculator;
import chat.ChatMessage;
import res.AttributeUtils;
import anim.AnimatorStyleables;
import anim.ColorEvaluator;
import webkit.WebViewCompatHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only static members: little-endian byte helpers, deflate compression, animator XML
 * inflation, item and quest-giver presets, the WebView provider factory lookup, and the map entry
 * list.
 */
public abstract class CharacterDefinitions {

    public static Method reflectedMethod;

    /** Reads {@code i} bytes as an unsigned little-endian number. */
    public static long readLittleEndianLong(InputStream inputStream, int i) throws IOException {
        // Exactly i bytes are read and combined, least significant first.
        byte[] bytes = readBytes(inputStream, i);
        long value = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // The & 255 stops a negative byte from sign-extending into higher bits. Bytes {0x34,
            // 0x12} give 0x1234 (4660). Java masks long shift distances to 0..63, so i must be at
            // most 8.
            value += (long) (bytes[i2] & 255) << (i2 * 8);
        }
        return value;
    }

    public static byte[] compress(byte[] bArr) throws IOException {
        // Level 1 is Deflater.BEST_SPEED, trading compression ratio for speed.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Try-with-resources closes the stream, flushing the remaining deflated data, before the
        // finally block runs. end() therefore comes after the output is complete.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bArr);
        } finally {
            // A Deflater passed in by the caller is not ended by closing the stream, so it is
            // ended here to release its native memory.
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static Collectible createCrystalizedIceRadishGem(Integer... numArr) {
        Collectible item = ItemCatalog2.createBasicItem(R.drawable.crystalized_herb, "Crystalized Ice Radish Gem", 16, numArr);
        item.addCraftInstallable(createCraftInstallable1());
        item.addCraftInstallable(createCraftInstallable2());
        item.addCraftInstallable(createCraftInstallable3());
        item.addCraftInstallable(createCraftInstallable4());
        item.addMadeOfMaterial(ItemCatalog2.createCrystalMaterial());
        item.addMadeOfMaterial(ItemCatalog2.iceRadish());
        item.addMadeOfMaterial(ItemCatalog2.createDistilledWater());
        item.setTier(2);
        item.setGem(1, 3, Skills.createShock(1));
        Consumable consumable = new Consumable(R.drawable.crystalized_herb, "Crystalized Ice Radish Gem");
        consumable.setCustomTrigger(new GemTrigger(160));
        item.setConsumable(consumable);
        consumable.setMoveAI(new KeyHelper(26, null));
        return item;
    }

    /**
     * Inflates the animator described by the parser's current element and its children. Children are added
     * to {@code parent} (if any), together or in sequence depending on {@code ordering}.
     */
    public static Animator createAnimatorFromXml(Context context, Resources resources, Resources.Theme theme,
            XmlResourceParser parser, AttributeSet attrs, AnimatorSet parent, int ordering)
            throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        Animator animator = null;
        ArrayList<Animator> childAnimators = null;
        while (true) {
            int type = parser.next();
            boolean isValuesHolder = false;
            // && binds tighter than ||. The method returns at the end tag that closes the element
            // current on entry, or at end of document.
            if (type == XmlPullParser.END_TAG && parser.getDepth() <= depth || type == XmlPullParser.END_DOCUMENT) {
                if (parent != null && childAnimators != null) {
                    Animator[] animators = new Animator[childAnimators.size()];
                    int index = 0;
                    for (Animator child : childAnimators) {
                        animators[index] = child;
                        index++;
                    }
                    // An ordering of 0 plays the children together. Any other value plays them in
                    // sequence.
                    if (ordering == 0) {
                        parent.playTogether(animators);
                    } else {
                        parent.playSequentially(animators);
                    }
                }
                // Only the last top-level animator created at this level is returned. Siblings
                // survive only through the parent set.
                return animator;
            }
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("objectAnimator")) {
                ObjectAnimator objectAnimator = new ObjectAnimator();
                // loadAnimator fills the passed ObjectAnimator. For a plain "animator" element,
                // null is passed and the returned instance is used.
                loadAnimator(context, resources, theme, attrs, objectAnimator, parser);
                animator = objectAnimator;
            } else if (name.equals("animator")) {
                animator = loadAnimator(context, resources, theme, attrs, null, parser);
            } else if (name.equals("set")) {
                AnimatorSet childSet = new AnimatorSet();
                TypedArray setAttributes = AttributeUtils.obtainAttributes(resources, theme, attrs,
                        AnimatorStyleables.ANIMATOR_SET);
                // The recursive call consumes the set's children up to the set's closing tag.
                // Without an "ordering" attribute the children play together.
                createAnimatorFromXml(context, resources, theme, parser, attrs, childSet,
                        !AttributeUtils.hasAttribute(parser, "ordering") ? 0 : setAttributes.getInt(0, 0));
                // The TypedArray stays open across the recursive call and is recycled only after
                // the call returns.
                setAttributes.recycle();
                animator = childSet;
            } else if (name.equals("propertyValuesHolder")) {
                AttributeSet holderAttrs = Xml.asAttributeSet(parser);
                ArrayList<PropertyValuesHolder> holderList = null;
                while (true) {
                    int eventType = parser.getEventType();
                    if (eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    if (eventType != XmlPullParser.START_TAG) {
                        parser.next();
                        continue;
                    }
                    if (parser.getName().equals("propertyValuesHolder")) {
                        TypedArray holderAttributes = AttributeUtils.obtainAttributes(resources, theme, holderAttrs,
                                AnimatorStyleables.PROPERTY_VALUES_HOLDER);
                        String propertyName = AttributeUtils.getNamedString(holderAttributes, parser, "propertyName", 3);
                        int valueType;
                        // A value type of 4 means the type is not given and is inferred from the
                        // first keyframe. It is used whenever the attribute is absent.
                        if (!AttributeUtils.hasAttribute(parser, "valueType")) {
                            valueType = 4;
                        } else {
                            valueType = holderAttributes.getInt(2, 4);
                        }
                        int keyframeValueType = valueType;
                        ArrayList<Keyframe> keyframes = null;
                        while (true) {
                            int next = parser.next();
                            if (next == XmlPullParser.END_TAG || next == XmlPullParser.END_DOCUMENT) {
                                break;
                            }
                            if (parser.getName().equals("keyframe")) {
                                int[] keyframeStyleable = AnimatorStyleables.KEYFRAME;
                                // Infer the value type from the first keyframe's value
                                if (keyframeValueType == 4) {
                                    TypedArray inferAttributes = AttributeUtils.obtainAttributes(resources, theme,
                                            Xml.asAttributeSet(parser), keyframeStyleable);
                                    TypedValue inferValue;
                                    if (!AttributeUtils.hasAttribute(parser, "value")) {
                                        inferValue = null;
                                    } else {
                                        inferValue = inferAttributes.peekValue(0);
                                    }
                                    // A colour value selects 3 (int keyframes plus the colour
                                    // evaluator). Any other value, or no value at all, selects 0
                                    // (float).
                                    keyframeValueType = inferValue != null && isColorType(inferValue.type) ? 3 : 0;
                                    inferAttributes.recycle();
                                }
                                TypedArray keyframeAttributes = AttributeUtils.obtainAttributes(resources, theme,
                                        Xml.asAttributeSet(parser), keyframeStyleable);
                                // -1 marks a keyframe with no fraction. Such keyframes are spread
                                // evenly later.
                                float fraction = -1.0F;
                                if (AttributeUtils.hasAttribute(parser, "fraction")) {
                                    fraction = keyframeAttributes.getFloat(3, -1.0F);
                                }
                                TypedValue value;
                                if (!AttributeUtils.hasAttribute(parser, "value")) {
                                    value = null;
                                } else {
                                    value = keyframeAttributes.peekValue(0);
                                }
                                boolean hasValue = value != null;
                                int keyframeType;
                                if (keyframeValueType == 4) {
                                    if (hasValue && isColorType(value.type)) {
                                        keyframeType = 3;
                                    } else {
                                        keyframeType = 0;
                                    }
                                } else {
                                    keyframeType = keyframeValueType;
                                }
                                Keyframe keyframe;
                                if (hasValue) {
                                    if (keyframeType == 0) {
                                        keyframe = Keyframe.ofFloat(fraction,
                                                !AttributeUtils.hasAttribute(parser, "value") ? 0.0F
                                                        : keyframeAttributes.getFloat(0, 0.0F));
                                    } else if (keyframeType == 1 || keyframeType == 3) {
                                        keyframe = Keyframe.ofInt(fraction,
                                                !AttributeUtils.hasAttribute(parser, "value") ? 0
                                                        : keyframeAttributes.getInt(0, 0));
                                    } else {
                                        // A value of a type other than float, int or colour yields
                                        // no keyframe, and the check further down drops it.
                                        keyframe = null;
                                    }
                                } else if (keyframeType == 0) {
                                    keyframe = Keyframe.ofFloat(fraction);
                                } else {
                                    keyframe = Keyframe.ofInt(fraction);
                                }
                                int interpolatorId;
                                if (!AttributeUtils.hasAttribute(parser, "interpolator")) {
                                    interpolatorId = 0;
                                } else {
                                    interpolatorId = keyframeAttributes.getResourceId(1, 0);
                                }
                                if (interpolatorId > 0) {
                                    keyframe.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorId));
                                }
                                keyframeAttributes.recycle();
                                if (keyframe != null) {
                                    if (keyframes == null) {
                                        keyframes = new ArrayList<>();
                                    }
                                    keyframes.add(keyframe);
                                }
                                // This consumes the keyframe's own end tag. The first END_TAG seen
                                // at the top of this loop is then the closing tag of the enclosing
                                // propertyValuesHolder.
                                parser.next();
                            }
                        }
                        PropertyValuesHolder holder = null;
                        int count;
                        if (keyframes != null && (count = keyframes.size()) > 0) {
                            // first and last are captured before any padding, so later padding can
                            // insert around them without changing which keyframes they refer to.
                            Keyframe first = keyframes.get(0);
                            Keyframe last = keyframes.get(count - 1);
                            float endFraction = last.getFraction();
                            // The last keyframe must sit at 1. An unset (-1) fraction is moved to
                            // 1. Any other fraction below 1 gets a value-less keyframe of the same
                            // type appended at 1. Fractions [0.2, 0.5] become [0.2, 0.5, 1].
                            if (endFraction < 1.0F) {
                                if (endFraction < 0.0F) {
                                    last.setFraction(1.0F);
                                } else {
                                    keyframes.add(keyframes.size(),
                                            last.getType() == float.class ? Keyframe.ofFloat(1.0F)
                                            : last.getType() == int.class ? Keyframe.ofInt(1.0F)
                                            : Keyframe.ofObject(1.0F));
                                    // count has to track every insertion because it sizes the
                                    // array below.
                                    count++;
                                }
                            }
                            float startFraction = first.getFraction();
                            // The first keyframe must sit at 0, handled the same way as the end. A
                            // single keyframe with no fraction is first moved to 1 above, then has
                            // a value-less keyframe inserted at 0, giving [0, 1].
                            if (startFraction != 0.0F) {
                                if (startFraction < 0.0F) {
                                    first.setFraction(0.0F);
                                } else {
                                    keyframes.add(0,
                                            first.getType() == float.class ? Keyframe.ofFloat(0.0F)
                                            : first.getType() == int.class ? Keyframe.ofInt(0.0F)
                                            : Keyframe.ofObject(0.0F));
                                    count++;
                                }
                            }
                            Keyframe[] keyframeArray = new Keyframe[count];
                            keyframes.toArray(keyframeArray);
                            // Spread keyframes without a fraction evenly between their neighbours
                            for (int index = 0; index < count; index++) {
                                Keyframe current = keyframeArray[index];
                                if (current.getFraction() < 0.0F) {
                                    if (index == 0) {
                                        current.setFraction(0.0F);
                                    } else {
                                        int lastIndex = count - 1;
                                        if (index == lastIndex) {
                                            current.setFraction(1.0F);
                                        } else {
                                            int end = index;
                                            // This finds the end of the run of consecutive unset
                                            // fractions. It stops before the last index, so end +
                                            // 1 is at most the last keyframe, whose fraction was
                                            // already made non-negative above.
                                            for (int k = index + 1; k < lastIndex
                                                    && !(keyframeArray[k].getFraction() >= 0.0F); k++) {
                                                end = k;
                                            }
                                            // The gap splits the span between the set fractions on
                                            // either side of the run into run length plus one
                                            // equal steps. For [0, -1, -1, 0.9], index is 1, end
                                            // is 2 and the gap is (0.9 - 0) / 3 = 0.3, giving 0.3
                                            // and 0.6.
                                            float gap = (keyframeArray[end + 1].getFraction()
                                                    - keyframeArray[index - 1].getFraction()) / (end - index + 2);
                                            for (int k = index; k <= end; k++) {
                                                // Each step builds on the previous keyframe's
                                                // fraction, which the line before has just set, so
                                                // the run must be filled from left to right.
                                                keyframeArray[k].setFraction(keyframeArray[k - 1].getFraction() + gap);
                                            }
                                        }
                                    }
                                }
                            }
                            holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframeArray);
                            // Type 3 marks colour values, so interpolation goes through the colour
                            // evaluator rather than plain int steps.
                            if (keyframeValueType == 3) {
                                holder.setEvaluator(ColorEvaluator.INSTANCE);
                            }
                        }
                        if (holder == null) {
                            // With no usable keyframes, the holder is built from the element's own
                            // attributes. A null result adds nothing.
                            holder = createPropertyValuesHolder(holderAttributes, valueType, 0, 1, propertyName);
                        }
                        if (holder != null) {
                            if (holderList == null) {
                                holderList = new ArrayList<>();
                            }
                            holderList.add(holder);
                        }
                        holderAttributes.recycle();
                    }
                    parser.next();
                }
                PropertyValuesHolder[] holders = null;
                if (holderList != null) {
                    holders = holderList.toArray(new PropertyValuesHolder[holderList.size()]);
                }
                // Holders go to the most recently created animator, normally the objectAnimator or
                // animator whose children they are. With no ValueAnimator yet, they are discarded.
                if (holders != null && animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setValues(holders);
                }
                // Value holders configure an animator and are never added to the parent set as
                // children.
                isValuesHolder = true;
            } else {
                // Any element other than the four known names aborts inflation.
                throw new RuntimeException("Unknown animator name: " + parser.getName());
            }
            // Children are collected only when there is a set to receive them.
            if (parent != null && !isValuesHolder) {
                if (childAnimators == null) {
                    childAnimators = new ArrayList<>();
                }
                childAnimators.add(animator);
            }
        }
    }

    public static Collectible createGreaterMightElixir(Integer... numArr) {
        Collectible item = ItemCatalog2.createBasicItem(R.drawable.greater_yellow_might_potion, "Greater Might Elixir", 25, numArr);
        item.addMadeOfMaterial(ItemCatalog2.createMightEssence());
        item.addMadeOfMaterial(ItemCatalog2.createMightHerb());
        Consumable consumable = SpecialEffectsUtils.createMoveMaterial(item, ItemCatalog2.createDistilledWater(), R.drawable.greater_yellow_might_potion, "Greater Might Elixir");
        consumable.setCustomTrigger(new MightTrigger(320));
        consumable.setOverturnerSelfTarget(ArenaPresets.createGreaterMightElixir());
        consumable.setMoveAI(new GeneralHelper(3));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(consumable);
        return item;
    }

    public static Collectible createGreaterSpellpowerElixir(Integer... numArr) {
        Collectible item = ItemCatalog2.createBasicItem(R.drawable.greater_spellpower_elixir, "Greater Spellpower Elixir", 25, numArr);
        item.addMadeOfMaterial(ItemCatalog2.goldenLeaf());
        item.addMadeOfMaterial(ItemCatalog2.createMightEssence());
        Consumable consumable = SpecialEffectsUtils.createMoveMaterial(item, ItemCatalog2.createDistilledWater(), R.drawable.greater_spellpower_elixir, "Greater Spellpower Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createGreaterSpellpowerElixir());
        consumable.setMoveAI(new KeyHelper(21, null));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(consumable);
        return item;
    }

    public static QuestGiver createFishbornCommander() {
        QuestGiver questGiver = new QuestGiver(EnemyFactory.createCommanderKelpblade());
        questGiver.friendly = true;
        questGiver.mode = "MODE_FRIENDLY";
        questGiver.setGreeting("Go away, land-walker.");
        questGiver.setFarewell("Go away, land-walker.");
        questGiver.setIdleLine("Go away, land-walker.");
        questGiver.setDeclineLine("Go away, land-walker.");
        questGiver.setLevel(5);
        Quest2 quest2 = new Quest2("Quest Name");
        quest2.setName("FISHBORN_COMMANDER_QUEST_1");
        // The first four quests are built already completed and carry only their descriptions.
        quest2.markCompleted();
        quest2.setDescription("Hmm... The land-walker who've defeated the crew of the Saltwind ships. Impressive me say.");
        questGiver.addQuest(quest2);
        Quest2 quest22 = new Quest2("Quest Name");
        quest22.setName("FISHBORN_COMMANDER_QUEST_2");
        // Quests 2 to 4 each name the previous quest with addAdventure, forming a chain from quest
        // 1.
        quest22.addAdventure("FISHBORN_COMMANDER_QUEST_1");
        quest22.markCompleted();
        quest22.setDescription("We the Finborn don't see a difference among your land-walkers. They say Goblins are different from Humans, who are also different from Orcs... But all I see is dead creatures.");
        questGiver.addQuest(quest22);
        Quest2 quest23 = new Quest2("Quest Name");
        quest23.setName("FISHBORN_COMMANDER_QUEST_3");
        quest23.addAdventure("FISHBORN_COMMANDER_QUEST_2");
        quest23.markCompleted();
        quest23.setDescription("But you've earned me attention, land-walker... Earned me attention...");
        questGiver.addQuest(quest23);
        Quest2 quest24 = new Quest2("Quest Name");
        quest24.setName("FISHBORN_COMMANDER_QUEST_4");
        quest24.addAdventure("FISHBORN_COMMANDER_QUEST_3");
        quest24.markCompleted();
        quest24.setDescription("If you've swum this far, why don't you swim through the sea? You know what I mean? Work for me, and I shall reward you with the bountiful treasures of the sea.");
        questGiver.addQuest(quest24);
        Quest2 quest25 = new Quest2("Land-Walker Blood");
        quest25.setName("FISHBORN_COMMANDER_QUEST_5");
        quest25.addAdventure("FISHBORN_COMMANDER_QUEST_4");
        quest25.addRequiredItem(ItemCatalog2.createHumanBlood(1));
        quest25.addRequiredItem(ItemCatalog2.createGoblinBlood(1));
        quest25.addRequiredItem(ItemCatalog2.createOrcBlood(1));
        quest25.setDescription("Bring me one from each of the land-walker blood samples. Our Tidecallers would love to study the effect of The Anomaly on the creatures of this land.");
        quest25.addPositiveReputation(5, "Finborn");
        // Unlike the other quests, quest 5 is not added with addQuest here. It goes through
        // addAndCreateNamed, which returns the separate "An Unexpected Ally" quest that is then
        // configured and added.
        Quest2 allyQuest = SpecialEffectsUtils.addAndCreateNamed(questGiver, quest25, "An Unexpected Ally", "FISHBORN_COMMANDER_QUEST_6", "FISHBORN_COMMANDER_QUEST_4");
        allyQuest.setReputationRequirement(200, "Obsidian Brotherhood");
        allyQuest.setDescription("The Draconians to the north are a strange kind. We the Finborn don't particularly see them as land-walkers. We rule the seas. They rule the skies.\n\nGo and bring a word to them. Befriend them. The Finborn are in great need of their resources.");
        allyQuest.addPositiveReputation(25, "Finborn");
        questGiver.addQuest(allyQuest);
        Quest2 quest26 = new Quest2("Testing the Waters");
        // The name includes the current server day, so it differs from one server day to the next.
        quest26.setName("FISHBORN_COMMANDER_QUEST_FISHING_" + ServerTime.getServerDays());
        quest26.addAdventure("FISHBORN_COMMANDER_QUEST_4");
        quest26.sharedReward = true;
        quest26.addRequiredItem(ItemCatalog2.createGlimmerfin(3));
        quest26.setDescription("We're too busy fighting this war with the land-walkers. Can you help me provide my troops with the gifts of the sea?\n\nYou might need some proficient fishing equipment though. Sea fishing is more challenging than lake fishing.");
        quest26.addPositiveReputation(15, "Finborn");
        questGiver.addQuest(quest26);
        Quest2 quest27 = new Quest2("Aquaran The Tyrant");
        quest27.setName("FISHBORN_COMMANDER_QUEST_TYRANT_1_" + ServerTime.getServerDays());
        quest27.addAdventure("FISHBORN_COMMANDER_QUEST_5");
        quest27.sharedReward = true;
        quest27.addRequiredItem(ItemCatalog2.createRemainsOfAquaran());
        quest27.addPositiveReputation(30, "Finborn");
        quest27.setDescription("Just as I thought. My tidecallers have informed me that the land-walker blood samples you brought have the same properties as the samples we took earlier from the sea behemoths.\n\nThe presence of The Anomaly is everywhere... I'm afraid our worshipped giants are not what they used to be. We are better off without their menacing and unpredictable behavior.\n\nThe coast is ours, not theirs to take.");
        questGiver.addQuest(quest27);
        Quest2 quest28 = new Quest2("Galramar The Tyrant");
        quest28.setName("FISHBORN_COMMANDER_QUEST_TYRANT_2_" + ServerTime.getServerDays());
        quest28.addAdventure("FISHBORN_COMMANDER_QUEST_5");
        quest28.sharedReward = true;
        quest28.addRequiredItem(ItemCatalog2.createRemainsOfGalramar());
        quest28.addPositiveReputation(30, "Finborn");
        quest28.setDescription("Just as I thought. My tidecallers have informed me that the land-walker blood samples you brought have the same properties as the samples we took earlier from the sea behemoths.\n\nThe presence of The Anomaly is everywhere... I'm afraid our worshipped giants are not what they used to be. We are better off without their menacing and unpredictable behavior.\n\nThe coast is ours, not theirs to take.");
        questGiver.addQuest(quest28);
        return questGiver;
    }

    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 the WebView class loader is available directly.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewCompatHelper.getWebViewClassLoader();
        } else {
            try {
                // Below API 28, the class loader is taken from the object returned by WebView's
                // hidden static getFactory, reached by reflection. Any reflection failure becomes
                // a RuntimeException.
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                declaredMethod.setAccessible(true);
                classLoader = declaredMethod.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // The glue class is loaded from the WebView provider's class loader without being
        // initialized, and its static factory method is invoked. The result is cast to
        // InvocationHandler.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /** Writes the lowest {@code i} bytes of {@code value} in little-endian order. */
    public static void writeLittleEndian(ByteArrayOutputStream byteArrayOutputStream, long value, int i) throws IOException {
        byte[] bytes = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Bytes above the lowest i are dropped. The value 0x1234 with i = 2 writes {0x34,
            // 0x12}.
            bytes[i2] = (byte) ((value >> (i2 * 8)) & 255);
        }
        byteArrayOutputStream.write(bytes);
    }

    /**
     * Only the low 16 bits are written. 65536 writes {0x00, 0x00}, and -1 writes {0xFF, 0xFF}.
     */
    public static void writeUnsignedShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLittleEndian(byteArrayOutputStream, i, 2);
    }

    public static ArrayList buildMapEntries(Player player, ChatMessage chatMessage) {
        ArrayList arrayList = new ArrayList();
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(0), "MAP_ID_11", 10, player, null);
        // Each map passes a single key/value pair with that entry. Entries given null pass no map.
        HashMap emberCoveRequirement = SpecialEffectsUtils.singletonMap("EMBER_COVE_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(3), "MAP_ID_12", 11, player, emberCoveRequirement);
        HashMap goldstreamRequirement = SpecialEffectsUtils.singletonMap("GOLDSTREAM_REACH_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(4), "MAP_ID_16", 11, player, goldstreamRequirement);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(5), "MAP_ID_13", 12, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(6), "MAP_ID_14", 13, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(7), "MAP_ID_15", 14, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(8), "MAP_ID_17", 15, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(9), "MAP_ID_18", 16, player, null);
        HashMap mossyGrottoRequirement = SpecialEffectsUtils.singletonMap("MOSSY_GROTTO_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(10), "MAP_ID_19", 16, player, mossyGrottoRequirement);
        HashMap stormfrogRequirement = SpecialEffectsUtils.singletonMap("STORMFROG_HILLS_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(11), "MAP_ID_20", 16, player, stormfrogRequirement);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(1), "MAP_ID_21", 17, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(2), "MAP_ID_22", 18, player, null);
        // Entries are added in ascending order of the number argument, and the list is returned in
        // reverse. Moving an add call changes the final order accordingly.
        Collections.reverse(arrayList);
        return arrayList;
    }
}
