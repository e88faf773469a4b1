package com.sollaro.duels.rpg.pvp.arena.network;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.util.FileBlobBuilder;
import app.util.GuardianTrigger;
import app.util.MatchHistoryViewHolder;
import app.util.NativeLibraryInfo;

import app.arena.ArenaDescriptor;
import app.arena.spawn.EnemyFactory;
import app.components.ActionListener;
import app.components.ActionSource;
import app.components.LazyHolder;
import app.concurrent.MainThreadExecutor;
import app.crash.CodeGeneratorJsonAdapter;
import app.crash.Lifecycle;
import app.events.Clickable;
import app.events.Result;
import app.items.ItemCatalog2;
import app.payment.PayContext;
import app.quest.AreaProvider;
import app.quest.ContextQuestProvider;
import app.quest.QuestFactory;
import app.quest.QuestProvider;
import app.quest2.Quest2;
import app.library.ArenaObserver;
import app.library.VersionEntry;
import app.library.VersionPublisher;
import app.library.VersionRegistry;
import app.duels.DependencyContainer;
import app.factory.CellFactory;
import app.report.FrameSetBuilder;
import app.storage.DatabaseFunction;
import app.tasks.TaskCompleter;
import game.stats.StatTypes;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/*
 * One implementation for many small callbacks: the variant picks which JSON
 * parser, component factory or quest builder each method stands for.
 */
public final class WantedQuestFactory
implements ResponseCallback, TaskCompleter, DatabaseFunction, ArenaDescriptor, ArenaObserver, SuccessContinuation, Continuation, ActionSource, Clickable, Lifecycle, AreaProvider, QuestProvider, ContextQuestProvider, AiPointsEvaluator, CellFactory, ActionListener {
    /**
     * The variant picks which branch every method takes. Each method numbers its own cases, so one
     * value can mean one thing in read and something unrelated in createComponent or createQuest.
     */
    public final int variant;

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.variant) {
            case 22: {
                return CodeGeneratorJsonAdapter.readEntry(jsonReader);
            }
            case 23: {
                // Reading the field initialises the adapter class.
                com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
                FileBlobBuilder fileBlobBuilder = new FileBlobBuilder(0, null);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // If a key appears twice, the later value overwrites the earlier one.
                    String name = jsonReader.nextName();
                    if (name.equals("filename")) {
                        String filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        fileBlobBuilder.filename = filename;
                        continue;
                    }
                    if (name.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
                        // IllegalArgumentException, which aborts the whole read.
                        byte[] contents = Base64.decode(jsonReader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        fileBlobBuilder.contents = contents;
                        continue;
                    }
                    // Unknown keys must be skipped rather than ignored. Otherwise the next
                    // nextName call would find a value where it expects a name, and endObject
                    // would never be reached.
                    jsonReader.skipValue();
                }
                jsonReader.endObject();
                // All absent fields are collected before throwing, so the message names every one.
                // For example, an object with neither key gives "Missing required properties:
                // filename contents".
                String missing = "";
                if (fileBlobBuilder.filename == null) {
                    missing = missing + " filename";
                }
                if (fileBlobBuilder.contents == null) {
                    missing = missing + " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                return new MatchHistoryViewHolder((String) fileBlobBuilder.filename, (byte[]) fileBlobBuilder.contents);
            }
            case 24: {
                // This read initialises the adapter class, as in variant 23.
                com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
                PayContext rolloutBuilder = new PayContext(16);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "parameterKey": {
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            rolloutBuilder.parameterKey = parameterKey;
                            break;
                        }
                        case "parameterValue": {
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            rolloutBuilder.parameterValue = parameterValue;
                            break;
                        }
                        case "rolloutVariant": {
                            // rolloutVariant must be a nested object with its own rolloutId and
                            // variantId. If either is missing, the whole outer read fails at once
                            // rather than after the remaining keys.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                if (variantField.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                    continue;
                                }
                                if (variantField.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                    continue;
                                }
                                jsonReader.skipValue();
                            }
                            jsonReader.endObject();
                            // For example, an inner object with only variantId gives "Missing
                            // required properties: rolloutId".
                            String missing = "";
                            if (rolloutId == null) {
                                missing = "" + " rolloutId";
                            }
                            if (variantId == null) {
                                missing = missing + " variantId";
                            }
                            if (missing.isEmpty()) {
                                rolloutBuilder.rolloutVariant = new GuardianTrigger(rolloutId, variantId);
                                break;
                            }
                            throw new IllegalStateException("Missing required properties:" + missing);
                        }
                        case "templateVersion": {
                            // The value must fit in a long. A fractional or out-of-range number
                            // makes nextLong throw NumberFormatException.
                            rolloutBuilder.templateVersion = jsonReader.nextLong();
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
                // Fields never seen in the JSON are left as the builder had them. Any check for
                // required fields here is up to build().
                return rolloutBuilder.build();
            }
            case 25: {
                return CodeGeneratorJsonAdapter.readAttribute(jsonReader);
            }
            case 26: {
                return CodeGeneratorJsonAdapter.readAttribute(jsonReader);
            }
            case 27: {
                return CodeGeneratorJsonAdapter.readItem(jsonReader);
            }
            case 28: {
                // This read initialises the adapter class, as in variant 23.
                com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
                jsonReader.beginObject();
                String buildId = null;
                String arch = null;
                String libraryName = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "libraryName": {
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        }
                        case "arch": {
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        }
                        case "buildId": {
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
                // The missing list always runs in the order arch, libraryName, buildId, whatever
                // order the keys arrived in. An object holding only libraryName gives "Missing
                // required properties: arch buildId".
                String missing = "";
                if (arch == null) {
                    missing = missing + " arch";
                }
                if (libraryName == null) {
                    missing = missing + " libraryName";
                }
                if (buildId == null) {
                    missing = com.google.android.gms.internal.ads.b_2.n(missing, " buildId");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // The constructor takes arch first, then libraryName, then buildId, which is not
                // the order the keys are checked in above.
                return new NativeLibraryInfo(arch, libraryName, buildId);
            }
        }
        // Any variant other than 22 to 28 lands here and parses a frame set. This includes 0 to
        // 21, which are numbered for the other methods. The converter read has the same
        // class-initialising purpose as in variant 23.
        com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
        FrameSetBuilder frameSetBuilder = new FrameSetBuilder(9);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "frames": {
                    // Each frame is parsed by a QuestFactory with variant 1, so the list holds
                    // whatever that reader returns per element.
                    List list = CodeGeneratorJsonAdapter.readList(jsonReader, new QuestFactory(1));
                    if (list == null) {
                        throw new NullPointerException("Null frames");
                    }
                    frameSetBuilder.frames = list;
                    break;
                }
                case "importance": {
                    // importance must be a whole number that fits in an int. Anything else makes
                    // nextInt throw NumberFormatException.
                    frameSetBuilder.importance = jsonReader.nextInt();
                    break;
                }
                case "name": {
                    String threadName = jsonReader.nextString();
                    if (threadName == null) {
                        throw new NullPointerException("Null name");
                    }
                    frameSetBuilder.name = threadName;
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return frameSetBuilder.build();
    }

    @Override
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object createComponent(DependencyContainer container) {
        try {
            switch (this.variant) {
                case 0:
                    return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                case 1:
                    return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                case 2:
                    return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                case 3: {
                    // Reading the field initialises ExecutorsRegistrar.
                    LazyHolder lazyExecutor = ExecutorsRegistrar.a;
                    return MainThreadExecutor.INSTANCE;
                }
                case 4:
                    return TransportRegistrar.a(container);
                case 5:
                    return FirestoreRegistrar.a(container);
                case 6:
                    return FirebaseInstallationsRegistrar.a(container);
                case 7:
                    return FirebaseMessagingRegistrar.a(container);
                // The registry is a process-wide singleton created lazily. The second read inside
                // the class lock stops two racing threads from each creating a registry, so at
                // most one instance is ever stored. Each call still builds a new VersionPublisher
                // around that shared registry and a fresh set of entries.
                case 8: {
                    Set set = container.getAll(VersionEntry.class);
                    VersionRegistry registry = VersionRegistry.instance;
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new VersionPublisher(set, registry);
                }
                case 9:
                    return FirebaseSessionsRegistrar.e(container);
                case 10:
                    return FirebaseSessionsRegistrar.b(container);
                case 11:
                    return FirebaseSessionsRegistrar.d(container);
                case 12:
                    return FirebaseSessionsRegistrar.f(container);
                case 13:
                    return FirebaseSessionsRegistrar.c(container);
                // Variant 14 and every other value not listed here, negative ones included, go to
                // FirebaseSessionsRegistrar.a.
                default:
                    return FirebaseSessionsRegistrar.a(container);
            }
        }
        catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public Quest2 createQuest(Context context) {
        switch (this.variant) {
            case 0: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createTormentedSpirit(), 3);
                quest.addEnemy(context, EnemyFactory.createDemonicAcolyte(), 6);
                return quest;
            }
            case 1: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createFrostConjurer(), 1);
                quest.addEnemy(context, EnemyFactory.createFlameConjurer(), 1);
                quest.addEnemy(context, EnemyFactory.createEarthConjurer(), 1);
                quest.addEnemy(context, EnemyFactory.createMesa(), 1);
                return quest;
            }
            case 2: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createAgedGlacierElemental(), 7);
                return quest;
            }
            case 3: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createStormReward();
                quest.addEnemy(context, EnemyFactory.createLivingStorm(), 1);
                return quest;
            }
            case 4: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRewardBundle(10);
                quest.addEnemy(context, EnemyFactory.createFireGhost(), 6);
                return quest;
            }
            case 5: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createBeastReward();
                quest.addEnemy(context, EnemyFactory.createHissingLizard(), 6);
                quest.addEnemy(context, EnemyFactory.createGiganticMossDweller(), 3);
                return quest;
            }
            case 6: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createHakrashTheStormbringer(), 1);
                return quest;
            }
            case 7: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRareReward();
                quest.addEnemy(context, EnemyFactory.createLorsomo(), 1);
                return quest;
            }
            case 8: {
                Quest2 quest = new Quest2("Doing Stuff... In The Bushes");
                quest.target = ItemCatalog2.createBushesReward();
                quest.addEnemy(context, EnemyFactory.createTeranosBotanist(), 1);
                return quest;
            }
            case 9: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createGreaterFlamespawn(), 6);
                return quest;
            }
            // Unlike the other quests, this reward is assembled here. It is a vellum that carries
            // a helmet-slot sigil adding 10 physical armor. The sigil is fully configured before
            // it is attached to the eatable.
            case 10: {
                Quest2 quest = new Quest2("Wanted");
                Eatable eatable = ItemCatalog2.createEatable(R.drawable.vellum, "Vellum - Minor Helmet Sigil");
                Installable installable = new Installable(R.drawable.sigil_helmet, "Minor Helmet Sigil");
                installable.modifyStatAtom(StatTypes.physicalArmor, 10);
                installable.setHelmetSlot();
                eatable.setInstallable(installable);
                quest.target = eatable;
                quest.addEnemy(context, EnemyFactory.createZetos(), 1);
                return quest;
            }
            case 11: {
                Quest2 quest = new Quest2("Hunting Season");
                quest.target = ItemCatalog2.createBeastReward();
                quest.addEnemy(context, EnemyFactory.createGoblinHenchman(), 8);
                return quest;
            }
            case 12: {
                Quest2 quest = new Quest2("Overgrown Predators");
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createIronhideGorilla(), 8);
                quest.addEnemy(context, EnemyFactory.createLion(), 5);
                quest.addEnemy(context, EnemyFactory.createRabidBear(), 5);
                return quest;
            }
            case 13: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createBossReward();
                quest.addEnemy(context, EnemyFactory.createShakrayalan(), 1);
                return quest;
            }
            case 14: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRewardStack(3);
                quest.addEnemy(context, EnemyFactory.createCrazedVoodooist(), 6);
                quest.addEnemy(context, EnemyFactory.createMadShaman(), 6);
                return quest;
            }
            case 15: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createBeastReward();
                quest.addEnemy(context, EnemyFactory.createTamedRaptor(), 8);
                return quest;
            }
            case 16: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createFrostGiant(), 1);
                return quest;
            }
            case 17: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createHybridSorcerer(), 8);
                return quest;
            }
            case 18: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRareReward();
                quest.addEnemy(context, EnemyFactory.createXarashala(), 1);
                return quest;
            }
            case 19: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createPixieReward();
                quest.addEnemy(context, EnemyFactory.createForestPixie(), 10);
                return quest;
            }
            case 20: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createYetiCub(), 1);
                return quest;
            }
            case 21: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createSpiritReward();
                quest.addEnemy(context, EnemyFactory.createLostSpirit(), 1);
                return quest;
            }
            case 22: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createDyingStump(), 8);
                return quest;
            }
            case 23: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createCampRaider(), 8);
                quest.addEnemy(context, EnemyFactory.createCampfireSpirit(), 4);
                return quest;
            }
            case 24: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createZalakariasSummoner(), 1);
                return quest;
            }
            case 25: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createOddityReward();
                quest.addEnemy(context, EnemyFactory.createHankyTheClingy(), 1);
                return quest;
            }
            case 26: {
                Quest2 quest = new Quest2("Exotic Beasts");
                quest.target = ItemCatalog2.createExoticReward();
                quest.addEnemy(context, EnemyFactory.createEmberfordPlunderer(), 3);
                quest.addEnemy(context, EnemyFactory.createSandRunner(), 5);
                quest.addEnemy(context, EnemyFactory.createLootPinata(), 1);
                return quest;
            }
            case 27: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createSkeletonDrudge(), 3);
                quest.addEnemy(context, EnemyFactory.createSkeletonFarmhand(), 3);
                return quest;
            }
            case 28: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createEmberfordBandit(), 7);
                return quest;
            }
        }
        // This is the fallback for any variant with no case above, including negative values.
        Quest2 quest = new Quest2("Wanted");
        quest.target = ItemCatalog2.createRareReward();
        quest.addEnemy(context, EnemyFactory.createYellowArcaneSpark(), 1);
        return quest;
    }

    /**
     * A successful result is ignored; nothing is done with it.
     */
    @Override
    public void onSuccess(Result result) {
    }

    /**
     * Failures are swallowed here. Nothing is logged or passed on.
     */
    @Override
    public void onFailure(Exception exception) {
    }
}
