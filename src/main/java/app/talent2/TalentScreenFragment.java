/*
 * Shows a talent screen whose look follows the learned talents in the static GameState.character,
 * which refreshTalentStates, onClick and updateTypeLabels all read. bindViews stores the screen
 * name and both scroll views and registers the fragment for the next global layout pass.
 * onGlobalLayout then checks that neither scroll view overflows and unregisters, so bindViews must
 * run first or the scroll fields are still null. Tapping a TalentView opens a learn dialog;
 * tapping any other tagged view asks to reset the perks of the type named by its tag.
 */
package app.talent2;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import resources.ColorResources;

import host.HostActivity;

import adventure.BaseArenaFragment;

import app.arena.spawn.EnemyFactory;
import app.dialog.ArenaDialog;
import app.dialog.ScreenCallback;
import app.dialog.TalentLearnDialog;

import crash.CrashReporter;

import util.Skills;

import app.ui.ConfirmClickListener;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Acts as the click listener for talent and type views and as the layout listener for the top
 * scroll view.
 */
public class TalentScreenFragment extends BaseArenaFragment implements View.OnClickListener, ScreenCallback, ViewTreeObserver.OnGlobalLayoutListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by bindViews and only used in the crash report text.
     */
    public String screenName;
    /**
     * updateTypeLabels reads each button's tag as a talent type, so a button must be set whenever
     * its label is.
     */
    public Button firstTypeButton;
    public TextView firstTypeLabel;
    public Button secondTypeButton;
    public TextView secondTypeLabel;

    public View rootView;

    /**
     * Assigned in bindViews and measured in onGlobalLayout.
     */
    public ScrollView topScroll;

    public ScrollView bottomScroll;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        return null;
    }

    /**
     * Walks the whole view tree recursively and refreshes every TalentView against
     * GameState.character; other leaf views are ignored.
     */
    public static void refreshTalentStates(View rootView) {
        // TalentView is tested before ViewGroup, so a TalentView is updated itself and its
        // children are never walked.
        if (rootView instanceof TalentView) {
            final TalentView talentView = (TalentView) rootView;
            changeStateIfNeeded(talentView, GameState.character);
        } else if (rootView instanceof ViewGroup) {
            ViewGroup layout = ((ViewGroup) rootView);
            for (int index = 0; index < layout.getChildCount(); index++) {
                View subView = layout.getChildAt(index);
                refreshTalentStates(subView);
            }
        }
    }

    /**
     * Sums the stacks the player holds in the view's talent type and copies the stacks of the
     * exact matching talent, then picks one of four looks: learned (full, green or yellow at max),
     * learnable (dimmed green), or one of two updateStackDisplay paths.
     */
    private static void changeStateIfNeeded(TalentView talentView, Player player) {
        if (talentView.getTalent() == null) {
            throw new RuntimeException("Talent is null in changeStateIfNeeded(), how?");
        }
        // Locked views keep whatever look they already have.
        if (talentView.locked) {
            return;
        }
        boolean initialised = false;
        int totalTalentTypeStacks = 0;
        int stacksConsumed = 0;
        // check player state first, if he has talent, get stacks
        for (Talent howMany : player.getTalents()) {
            howMany = EnemyFactory.cloneTalent(howMany);
            if (talentView.getTalent().getTalentType().equals(howMany.getTalentType())) {
                totalTalentTypeStacks += howMany.getStacks();
            }
            if (howMany.equals(talentView.getTalent())) {// has talent
                talentView.getTalent().setStacks(howMany.getStacks());
                initialised = true;
                stacksConsumed = howMany.getStacks();
            }
        }

        RoundedImageView border = talentView.borderView;
        ImageView imageView = talentView.iconView;
        TextView stackTv = talentView.stackView;
        // A learned talent shows "stacks/max" at full opacity. 3/3 turns border and text yellow,
        // while 2/3 keeps them green.
        if (initialised) { // user has talent
            imageView.setColorFilter(null);
            //  check if has max already, also set on textView
            talentView.getTalent().setStacks(stacksConsumed);
            stackTv.setText(talentView.getTalent().getStacks() +
                    "/" + talentView.getTalent().getMaxStacks());
            imageView.setAlpha(1f);
            stackTv.setAlpha(1f);
            if (talentView.getTalent().getStacks() == talentView.getTalent().getMaxStacks()) { // MAX Stacks
                border.setBorderColor(ColorResources.getColor(talentView.getContext(), R.color.talent_max_stack_yellow));
                stackTv.setTextColor(ColorResources.getColor(talentView.getContext(), R.color.talent_max_stack_yellow));
            } else { // not max stacks
                border.setBorderColor(ColorResources.getColor(talentView.getContext(), R.color.talent_stackable_green));
                stackTv.setTextColor(ColorResources.getColor(talentView.getContext(), R.color.talent_stackable_green));
            }
        } else {// user does not have talent
            // sanity check
            Talent talent = talentView.getTalent();
            if (talent == null) {
                throw new RuntimeException("Missing talent in TalentView: " + talentView.getId());
            }

            // probably should restore it to 0
            talent.setStacks(0);
            stackTv.setText("0/" + talentView.getTalent().getMaxStacks());

            // The type total gates access: with pointsNeeded 5, the 5 stacks from the example
            // above unlock the view, while 4 leave it to updateStackDisplay.
            if (totalTalentTypeStacks >= talentView.pointsNeeded) { // can be clickable
                if (talentView.getTalent().getStacks() != 0) { // already has some stacks
                    return;
                }

                boolean hasParent = true;
                // check if has parent to satisfy
                if (talentView.requiredTalentName != null) {
                    int stacks = player.getTalentStacks(talentView.requiredTalentName);
                    hasParent = stacks >= talentView.requiredTalentStacks;
                }

                // any learned talent from this list blocks the talent
                if (talentView.talentEntries != null) {
                    // The loop does not stop early, and since hasParent is only ever cleared here,
                    // one learned entry outweighs a satisfied parent requirement.
                    for (Pair<String, String> entry : talentView.talentEntries) {
                        String requiredPerkName = entry.first;
                        String requiredPerkCount = entry.second;
                        int stacks = player.getTalentStacks(requiredPerkName);
                        if (stacks != 0) {
                            hasParent = false;
                        }
                    }
                }
                // The dimmed green look (icon 0.25, text 0.7, border 0.5) marks a talent that may
                // be learned but has no stacks yet.
                if (hasParent) {
                    stackTv.setText("0/" + talentView.getTalent().getMaxStacks());
                    imageView.setAlpha(0.25f);
                    stackTv.setAlpha(0.7f);
                    border.setAlpha(0.5f);
                    imageView.setColorFilter(null);
                    border.setBorderColor(ColorResources.getColor(talentView.getContext(), R.color.talent_stackable_green));
                    stackTv.setTextColor(ColorResources.getColor(talentView.getContext(), R.color.talent_stackable_green));
                } else {
                    // Blocked or out-of-reach talents get their look from the TalentView itself.
                    talentView.updateStackDisplay();
                }
            } else { // too low stacks, cannot be clicked
                talentView.updateStackDisplay();
            }
        }
    }

    @Override
    public final void onClick(View clickedView) {
        // check if it's the talent
        if (clickedView instanceof TalentView) {
            final TalentView talentView = (TalentView) clickedView;
            // Locked talents only show a message and never open the dialog.
            if (talentView.locked) {
                Skills.showMessage(getHostActivity(), "Find a way to unlock these Perks.");
            } else {
                // The dialog gets a new Talent built from the catalog entry found by name, with
                // its stacks set to what the player has learned, rather than the view's own
                // talent.
                final Talent selectedTalent = Skills.getTalentByName(talentView.getTalent().getName());
                Talent dupe = new Talent(selectedTalent);
                dupe.setStacks(GameState.character.getTalentStacks(dupe.getName()));
                HostActivity hostActivity = getHostActivity();
                final Player player = GameState.character;
                final TalentLearnDialog dialog = new TalentLearnDialog(hostActivity);
                // setContentView must come before the findViewById calls below, since a Dialog
                // only finds views in content it has been given.
                dialog.setContentView(R.layout.dialog_learn_talent);
                dialog.hero = player;
                dialog.battleState = new Combatant(player);
                dialog.screen = this;
                dialog.talentView = talentView;
                dialog.talent = dupe;
                dialog.frameImage = dialog.findViewById(R.id.learn_talent_dialog_background_iv);
                dialog.costIcon = dialog.findViewById(R.id.learn_talent_resource_iv);
                dialog.costText = dialog.findViewById(R.id.pay_resources_actual_name_tv);
                dialog.ovList = dialog.findViewById(R.id.ov_data_list_view_in_talent_dialog);
                dialog.moveView = dialog.findViewById(R.id.move_view_in_talent_dialog);
                dialog.descriptionText = dialog.findViewById(R.id.talent_desc_current_tv);
                dialog.nextDescriptionText = dialog.findViewById(R.id.talent_desc_next_tv);
                dialog.nextLabel = dialog.findViewById(R.id.talent_next_rank_label);
                dialog.nameText = dialog.findViewById(R.id.learn_talent_name_tv);
                dialog.rankText = dialog.findViewById(R.id.learn_talent_rank_tv);
                dialog.talentIcon = dialog.findViewById(R.id.talent_iv);
                dialog.learnButton = dialog.findViewById(R.id.dialog_ok_btn);
                // Learn and cancel clicks are both handled by the dialog itself.
                dialog.learnButton.setOnClickListener(dialog);
                dialog.cancelButton = dialog.findViewById(R.id.up_cancel_btn);
                dialog.cancelButton.setOnClickListener(dialog);
                dialog.updateView(false);
                // The frame art is chosen by an exact match on the talent type string; any type
                // not listed falls back to artwork_processing.
                if (dupe.getTalentType().equals("Ritualist")) {
                    dialog.frameImage.setImageResource(R.drawable.art_talent_occ_ritualist);
                } else if (dupe.getTalentType().equals("Summoner")) {
                    dialog.frameImage.setImageResource(R.drawable.art_talent_summoner);
                } else if (dupe.getTalentType().equals("Elemental Fire")) {
                    dialog.frameImage.setImageResource(R.drawable.talents_ele_top);
                } else if (dupe.getTalentType().equals("Elemental Frost")) {
                    dialog.frameImage.setImageResource(R.drawable.talents_ele_bottom);
                } else if (dupe.getTalentType().equals("Berserker")) {
                    dialog.frameImage.setImageResource(R.drawable.art_talent_berserker);
                } else if (dupe.getTalentType().equals("Guardian")) {
                    dialog.frameImage.setImageResource(R.drawable.art_talent_guardian);
                } else if (dupe.getTalentType().equals("Focus")) {
                    dialog.frameImage.setImageResource(R.drawable.art_talent_assassin_focus);
                } else if (dupe.getTalentType().equals("Shroud")) {
                    dialog.frameImage.setImageResource(R.drawable.art_talent_shroud);
                } else {
                    dialog.frameImage.setImageResource(R.drawable.artwork_processing);
                }

                dialog.show();
            }
        } else if (clickedView.getTag() != null) {
            // Any non-talent view with a tag is taken as a type button; the cast throws
            // ClassCastException if the tag is not a String, and views without a tag are ignored.
            String elementType = (String) clickedView.getTag();
            Activity activity = getHostActivity();
            final String message = "Do you want to reset your " + elementType + " Perks?";
            TalentResetListener resetListener = new TalentResetListener(this, elementType);
            // The dialog is shown only when the host activity exists and is neither destroyed nor
            // finishing, because a window cannot be shown for an activity that is going away.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                final ArenaDialog dialog = new ArenaDialog(activity, message, "You will get 50% of its learning cost back.");
                dialog.showCancelButton();
                dialog.setCancelText("Cancel");
                // the OK button runs the reset; every button of the dialog dismisses it
                dialog.artworkView = resetListener;
                dialog.show();
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        verifyNotScrollable(topScroll);
        verifyNotScrollable(bottomScroll);
        topScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public final void bindViews(View view, final String screenName) {
        this.screenName = screenName;
        topScroll = view.findViewById(R.id.talent_scroll_top);
        bottomScroll = view.findViewById(R.id.talent_scroll_bottom);
        // The tags double as names in the log lines and crash report of verifyNotScrollable.
        topScroll.setTag("Top scroll View");
        bottomScroll.setTag("Bottom scroll View");
        Log.i("TALENT_SCREEN_", "= = = Talent screen: " + screenName + " = = =");
        // Registered last, after both scroll fields are set, because onGlobalLayout uses them.
        topScroll.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public final void updateTypeLabels() {
        // A tag of "Elemental Fire" with 4 learned talents gives the label "Elemental" and "Fire:
        // 4" on two lines.
        if (firstTypeLabel != null) {
            String occ = firstTypeButton.getTag().toString();
            firstTypeLabel.setText(occ.replace(" ", "\n")
                    + ": " + GameState.character.getTalentsLearnedFromType(occ));
        }
        if (secondTypeLabel != null) {
            String occ = secondTypeButton.getTag().toString();
            secondTypeLabel.setText(occ.replace(" ", "\n")
                    + ": " + GameState.character.getTalentsLearnedFromType(occ));
        }
    }

    public final void verifyNotScrollable(ScrollView scrollView) {
        // Negative means the first child is taller than the scroll view, so it can scroll: a
        // measured height of 1000 px with a child of 1080 px gives -80 and takes the error path,
        // while equal heights count as fitting. The scroll view must have a child at index 0.
        if ((scrollView.getMeasuredHeight() - scrollView.getChildAt(0).getHeight()) < 0) {
            Log.e("TALENT_SCREEN_", "Talent screen scroll: " + scrollView.getTag() + " is scrollable! This is NOT okay.");
            // display the dp values used for size and margin
            String dpDimen = getString(R.string.dp_id_helper);
            // Dividing by display density turns pixels into dp, and the cast truncates: 96 px at
            // density 3.0 gives 32 dp, and 97 px also gives 32.
            int dimen = (int) (getResources().getDimension(R.dimen.talent_dimen_10_rows) / getResources().getDisplayMetrics().density);
            int margin = (int) (getResources().getDimension(R.dimen.talent_between_margin_10_rows) / getResources().getDisplayMetrics().density);
            Log.e("TALENT_SCREEN_", "Dimens used (screen min width): '" + dpDimen + "'");
            Log.e("TALENT_SCREEN_", "talent_dimen_10_rows: " + dimen + " dp");
            Log.e("TALENT_SCREEN_", "talent_between_margin_10_rows: " + margin + " dp");

            // report the error
            CrashReporter.getInstance().report(new Exception(scrollView.getTag() + " is not scrollable for " + screenName
                    + ", Screen: " + dpDimen + ", talent_dimen_10_rows: " + dimen
                    + " dp, talent_between_margin_10_rows: " + margin + " dp"));
        } else {
            // Only logged; a scroll view that fits is the expected case.
            Log.i("TALENT_SCREEN_", "Talent screen scroll: " + scrollView.getTag() + " is not scrollable, as it should be.");
        }
    }
}
