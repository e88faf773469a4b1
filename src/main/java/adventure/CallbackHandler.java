/*
 * Routes the outcome of an asynchronous load or purchase step back to the object that started it.
 * The caller passes itself as ob together with an integer code, and onResult or onError casts ob
 * to the type that code stands for and calls that screen's refresh or error method. Most result
 * branches first store the loaded Player from params[0] in the shared static
 * MainActivity.character, so the screen's refresh reads the fresh character. Purchase steps chain
 * handlers: code 4 starts a gold request whose handler is a new CallbackHandler wrapping this one
 * with code 3, so code 3 unwraps ob twice. Codes without a branch treat ob as a ResultListener.
 */
package adventure;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.callbacks.ResultCallback;

import billing.BillingHelper;

import app.callbacks2.ListenerHub;

import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import app.alchemy.AlchemyFragment;
import app.alchemy.BlacksmithFragment;
import app.alchemy.CookingFragment;
import app.alchemy.CraftingFragment;
import app.alchemy.ProcessingFragment;
import app.alchemy.WitcheryFragment;
import adventure.WorkersFragment;

import host.HostActivity;

import lobby.MatchHistoryFragment;

import app.arena.util.ResultListener;

import app.skills.MovePresets;

import app.arena.presets.BillingConnection;

import lobby.PvpStartFragment;

import enchant.EnchantApplyCallback;

import adventure.SkillsFragment;

import arena.stats.view.StatsFragment;

import app.talents.AnomalyTalentsFragment;
import app.talent.crafting.CraftingTalentsFragment;
import app.talent.ElementalistTalentsFragment;
import app.talent.HunterTalentsFragment;
import app.talent.OccultistTalentFragment;
import app.talent.WarriorTalentsFragment;
import app.talent.AssassinTalentsFragment;
import app.talent.ArenaNpc;
import app.talent2.TalentScreenFragment;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import app.hub.CouncilFragment;
import app.hub.WorldFragment;

/**
 * Forwards a result or an error to the screen selected by {@code code}.
 */
public final class CallbackHandler extends ResultCallback {

        /**
         * Selects the branch in onResult and onError; each branch casts ob without checking, so
         * the code and the type of ob must match or the cast throws ClassCastException.
         */
        public final int code;
        /**
         * The object the outcome goes to: a screen fragment, the TalentHolderActivity for code 21,
         * a PurchaseCallback for code 2, an EssencePurchaseCallback for code 4, another
         * CallbackHandler for code 3, or a ResultListener for codes without a branch.
         */
        public final Object ob;

        /**
         * Argument order is the receiving object first, then the code, as in new
         * CallbackHandler(this, 0) from ShopFragment.
         */
        public CallbackHandler(Object ob, int code) {
            this.code = code;
            this.ob = ob;
        }

        /**
         * Most branches show the server text in an "Oops" dialog on the host activity of the
         * screen in ob; the purchase codes use their own messages, and the default only tells a
         * ResultListener through onDismissed, without the text.
         */
        @Override
        public final void onError(String text) {
            // The talent and stats screens are matched by their type, whatever code they passed.
            if (ob instanceof TalentScreenFragment || ob instanceof StatsFragment) {
                // The cast to BaseArenaFragment requires both types to extend it; only the host
                // activity is needed here to show the dialog.
                Skills.showDialog(((BaseArenaFragment) ob).requireHostActivity(), "Oops", text);
                return;
            }
            switch (code) {
                case 0: {
                    Skills.showDialog(((ShopFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 1: {
                    Skills.showDialog(((AdventureFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 2: {
                    // Unlike the other branches this shows a short message rather than a dialog,
                    // prefixing the server text with a fixed code; the host activity comes from
                    // the PurchaseCallback's owner fragment.
                    Skills.showMessage(((PurchaseCallback) ob).owner
                            .requireHostActivity(), "Error 601 a: " + text);
                } break;
                case 3: {
                    // Here ob is the handler built in the code 4 result branch, whose own ob is
                    // the EssencePurchaseCallback; the server text is dropped and a fixed message
                    // with its own code is shown instead.
                    Skills.showDialog(((EssencePurchaseCallback)
                            ((CallbackHandler) ob).ob).owner
                            .requireHostActivity(), "Error 345-a", "There was an error during in app " +
                            "purchase. Please show this error to developer.");
                } break;
                case 4: {
                    // Code 4 holds the EssencePurchaseCallback directly; the message matches code
                    // 3 except for its suffix, so the two failure points show different codes.
                    Skills.showDialog(((EssencePurchaseCallback) ob).owner
                            .requireHostActivity(), "Error 345-b", "There was an error during in app " +
                            "purchase. Please show this error to developer.");
                } break;
                case 5: {
                    Skills.showDialog(((MapsListFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 6: {
                    Skills.showDialog(((AlchemyFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 7: {
                    Skills.showDialog(((WorkersFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 8: {
                    Skills.showDialog(((BlacksmithFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 9: {
                    Skills.showDialog(((CraftingFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 10: {
                    Skills.showDialog(((ProcessingFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 11: {
                    Skills.showDialog(((WitcheryFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 12: {
                    Skills.showDialog(((MatchHistoryFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 13: {
                    Skills.showDialog(((PvpStartFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 14: {
                    Skills.showDialog(((WarriorTalentsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 15: {
                    Skills.showDialog(((HunterTalentsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 16: {
                    Skills.showDialog(((ElementalistTalentsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 17: {
                    Skills.showDialog(((OccultistTalentFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 18: {
                    Skills.showDialog(((AnomalyTalentsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 19: {
                    Skills.showDialog(((CraftingTalentsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 20: {
                    Skills.showDialog(((SkillsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 21: {
                    // Code 21 is the only branch whose ob is itself an activity, so it is passed
                    // straight to the dialog.
                    Skills.showDialog((TalentHolderActivity) ob, "Oops", text);
                } break;
                case 22: {
                    Skills.showDialog(((StatsFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 23: {
                    Skills.showDialog(((MatchHistoryFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 24: {
                    Skills.showDialog(((WorldFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 25: {
                    Skills.showDialog(((CouncilFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                case 27: {
                    Skills.showDialog(((CookingFragment) ob).requireHostActivity(), "Oops", text);
                } break;
                // Codes with no branch, for example 26 or any value above 27, land here; ob must
                // implement ResultListener.
                default: {
                    ((ResultListener) ob).onDismissed();
                } break;
            }
        }

        /**
         * params carries what the request returned: a Player in params[0] for screen codes, an
         * Integer gold count for code 2, nothing read for codes 3 and 4, and two Booleans for the
         * default.
         */
        @Override
        public final void onResult(Object... params) {
            // The talent and stats screens are matched by their type, whatever code they passed
            // (their loaders pass codes of other screens' branches).
            if (ob instanceof TalentScreenFragment || ob instanceof StatsFragment) {
                // All talent and stats screens share buildLoadedScreen, which picks the build step
                // by ob's concrete type.
                MainActivity.character = (Player) params[0];
                buildLoadedScreen();
                return;
            }
            switch (code) {
                case 0: {
                    // The shared character is replaced before refreshShop, because refreshShop and
                    // reloadItems read MainActivity.character.
                    MainActivity.character = (Player) params[0];
                    ((ShopFragment) ob).refreshShop();
                } break;
                case 1: {
                    MainActivity.character = (Player) params[0];
                    ((AdventureFragment) ob).refreshAdventures();
                } break;
                case 2: {
                    PurchaseCallback cb = (PurchaseCallback) ob;
                    // If the owner screen is no longer ready to show, the result is dropped and no
                    // billing client is created or connected.
                    if (cb.owner.isReadyToShow()) {
                        int existing = (Integer) params[0];
                        SupportFragment owner = cb.owner;
                        // In this branch params[0] is the gold count, not a Player.
                        owner.goldCount = existing;
                        // The helper is created once and kept in the static
                        // SupportFragment.purchaseHelper, so later loads reuse it and only swap
                        // its owner below.
                        if (SupportFragment.purchaseHelper == null) {
                            HostActivity hostActivity = owner.requireHostActivity();
                            BillingHelper created = new BillingHelper();
                            // The helper's purchase listener is a ListenerHub pointing back at the
                            // helper with code 19.
                            created.purchasesListener = new ListenerHub(created, 19);
                            created.activity = hostActivity;
                            SupportFragment.purchaseHelper = created;
                            Log.i("IAP_", "Creating billing client helper.");
                        } else {
                            Log.i("IAP_", "Creating billing client helper is already created.");
                        }
                        BillingHelper helper = SupportFragment.purchaseHelper;
                        // Owner is reassigned on every load, so the shared helper reports to the
                        // screen that loaded most recently.
                        helper.owner = owner;
                        // The connection is built lazily on first use; the two checks throw
                        // IllegalArgumentException when the activity or the listener was never
                        // set.
                        if (helper.client == null) {
                            ListenerHub listener = helper.purchasesListener;
                            Activity activity = helper.activity;
                            if (activity == null) {
                                throw new IllegalArgumentException("Please provide a valid Context.");
                            }
                            if (listener == null) {
                                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                            }
                            helper.client = new BillingConnection(activity, listener);
                        }
                        // A connection that is already ready goes straight to onClientReady;
                        // otherwise connect is given the helper as its callback.
                        if (helper.client.isReady()) {
                            helper.onClientReady();
                        } else {
                            helper.client.connect(helper);
                        }
                    }
                } break;
                case 3: {
                    CallbackHandler h = (CallbackHandler) ob;
                    // ob is the code 4 handler wrapped by new CallbackHandler(this, 3), so the
                    // EssencePurchaseCallback sits one level down in h.ob; after the request
                    // started in code 4 returns, this branch reloads the essence offer and shows
                    // the thank-you dialog.
                    SupportFragment owner = ((EssencePurchaseCallback) h.ob).owner;
                    owner.loadEssenceOffer();
                    Skills.showDialog(((EssencePurchaseCallback) h.ob).owner.requireHostActivity(), "Thank you!", "Thank you very much for supporting Duels RPG!");
                } break;
                case 4: {
                    EssencePurchaseCallback ccb = (EssencePurchaseCallback) ob;
                    // The request is keyed by the release key from the host activity and the
                    // current character's account id, so MainActivity.character must already be
                    // loaded here.
                    String releaseKey = MovePresets.getReleaseUsersKey(ccb.owner.requireHostActivity());
                    String accountIdentifier = MainActivity.character.getAccountIdentifier();
                    // Passing this handler as ob with code 3 makes the request's outcome come back
                    // into the code 3 branches of onResult and onError.
                    new EnchantApplyCallback(releaseKey, accountIdentifier, "iap_gold", 10)
                            .execute(new CallbackHandler(this, 3));
                } break;
                case 5: {
                    MainActivity.character = (Player) params[0];
                    ((MapsListFragment) ob).rebuildCategoryButtons();
                } break;
                case 6: {
                    MainActivity.character = (Player) params[0];
                    ((AlchemyFragment) ob).refreshBadge();
                } break;
                case 7: {
                    MainActivity.character = (Player) params[0];
                    ((WorkersFragment) ob).drawWorkers2();
                } break;
                case 8: {
                    MainActivity.character = (Player) params[0];
                    ((BlacksmithFragment) ob).updateCounts();
                } break;
                case 9: {

                    MainActivity.character = (Player) params[0];

                    CraftingFragment f = ((CraftingFragment) ob);
                    f.populateCategories();

                    // simulate click on first category, and this will populate the
                    // category upon loading
                    SwitchButton button = (SwitchButton) f.categoryContainer.getChildAt(0);
                    // getChildAt returns null when populateCategories added no buttons, so an
                    // empty category list skips the click.
                    if (button != null) {
                        // silent is set for this one programmatic click and cleared right after,
                        // so later taps by the user keep their normal feedback.
                        button.silent = true;
                        button.performClick();
                        button.silent = false;
                    }
                } break;
                case 10: {
                    MainActivity.character = (Player) params[0];
                    ((ProcessingFragment) ob).updateDoButton();
                    ((ProcessingFragment) ob).badgeView.bindProcessing(MainActivity.character);
                    // Both tool views are refreshed through the static helper after the badge has
                    // been bound to the new character.
                    ProcessingFragment.refreshToolView(((ProcessingFragment) ob).toolView1);
                    ProcessingFragment.refreshToolView(((ProcessingFragment) ob).toolView2);
                } break;
                case 11: {
                    MainActivity.character = (Player) params[0];
                    WitcheryFragment fr = (WitcheryFragment) ob;
                    fr.refreshCraftingState();
                } break;
                case 12: {
                    MainActivity.character = (Player) params[0];
                    ((MatchHistoryFragment) ob).refreshHistory();
                } break;
                case 13: {
                    MainActivity.character = (Player) params[0];
                    PvpStartFragment fragment = (PvpStartFragment) ob;
                    // The session is built from the fresh character before the instant search
                    // click, which runs right away only when the fragment's arguments hold
                    // KEY_INSTANT_SEARCH as true; missing arguments or a missing key count as
                    // false.
                    fragment.pvpSession = new Combatant(MainActivity.character);
                    Bundle arguments = fragment.getArguments();
                    if (arguments != null && arguments.getBoolean("KEY_INSTANT_SEARCH", false)) {
                        fragment.searchButton.performClick();
                    }
                } break;
                case 14: {
                    MainActivity.character = (Player) params[0];
                    // Codes 14 to 19 and 22 all end in buildLoadedScreen, which ignores the code
                    // and chooses the build step by ob's type.
                    buildLoadedScreen();
                } break;
                case 15: {
                    MainActivity.character = (Player) params[0];
                    buildLoadedScreen();
                } break;
                case 16: {
                    MainActivity.character = (Player) params[0];
                    buildLoadedScreen();
                } break;
                case 17: {
                    MainActivity.character = (Player) params[0];
                    buildLoadedScreen();
                } break;
                case 18: {
                    MainActivity.character = (Player) params[0];
                    buildLoadedScreen();
                } break;
                case 19: {
                    MainActivity.character = (Player) params[0];
                    buildLoadedScreen();
                } break;
                case 20: {
                    MainActivity.character = (Player) params[0];
                    ((SkillsFragment) ob).loadSkillsUi();
                } break;
                case 21: {
                    // With the character stored, the activity in ob shows its talent fragment.
                    MainActivity.character = (Player) params[0];
                    ((TalentHolderActivity) ob).showTalentFragment();
                } break;
                case 22: {
                    MainActivity.character = (Player) params[0];
                    buildLoadedScreen();
                } break;
                case 23: {
                    MainActivity.character = (Player) params[0];
                    // Code 23 does the same as code 12 for a MatchHistoryFragment.
                    MatchHistoryFragment history = (MatchHistoryFragment) ob;
                    history.refreshHistory();
                } break;
                case 24: {
                    MainActivity.character = (Player) params[0];
                    ((WorldFragment) ob).updateSectionVisibility();
                } break;
                case 25: {
                    MainActivity.character = (Player) params[0];
                    ((CouncilFragment) ob).populateFactions();
                } break;
                case 27: {
                    MainActivity.character = (Player) params[0];
                    ((CookingFragment) ob).refreshCookingView();
                } break;
                default: {
                    // The default expects at least two Boolean params, forwarded in order to
                    // onFinished; a Player here throws ClassCastException and fewer params throw
                    // ArrayIndexOutOfBoundsException.
                    boolean first = (Boolean) params[0];
                    boolean second = (Boolean) params[1];
                    ((ResultListener) ob).onFinished(first, second);
                } break;
            }
        }
    
        /**
         * The character is loaded: a talent screen builds its tree (each screen names that step
         * its own way) and the stats screen binds its stats.
         */
        private void buildLoadedScreen() {
            // Types are tested in this order; an ob matching none of them gets no build step,
            // although the character was already stored by the caller.
            if (ob instanceof WarriorTalentsFragment) {
                ((WarriorTalentsFragment) ob).setupTalentViews();
            } else if (ob instanceof HunterTalentsFragment) {
                ((HunterTalentsFragment) ob).bindTalentViews();
            } else if (ob instanceof ElementalistTalentsFragment) {
                ((ElementalistTalentsFragment) ob).setupTalentRows();
            } else if (ob instanceof OccultistTalentFragment) {
                ((OccultistTalentFragment) ob).setupTalents();
            } else if (ob instanceof AnomalyTalentsFragment) {
                ((AnomalyTalentsFragment) ob).populateTalents();
            } else if (ob instanceof CraftingTalentsFragment) {
                ((CraftingTalentsFragment) ob).bindTalentViews();
            } else if (ob instanceof AssassinTalentsFragment) {
                ((AssassinTalentsFragment) ob).bindTalentRows();
            } else if (ob instanceof ArenaNpc) {
                ((ArenaNpc) ob).populateTalents();
            } else if (ob instanceof StatsFragment) {
                StatsFragment stats = (StatsFragment) ob;
                // bindAll receives the fragment's own statsView, so that view must already be
                // inflated when the load returns.
                stats.bindAll(stats.statsView);
            }
        }
}
