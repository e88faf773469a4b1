/*
 * Provides one dialog class that serves several layouts, chosen by the constructor and recorded in
 * mode. The generic Object fields hold different views, adapters or listeners in each mode and are
 * cast wherever they are used. Mode 1 is a message dialog with OK, negative and neutral buttons
 * wired by bindButtons. Mode 0 is a randomly illustrated prompt that reports to a TalentCallback.
 * Mode 2 lists stabled guardians, and modes 3 and 4 list entities through an ActionAdapter.
 * onClick and show branch on mode, so each method that casts a field is only valid in the mode
 * that stored the matching type.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arena.spawn.EnemyFactory;
import host.HostActivity;
import app.util.AppHelpers;
import app.support.GameUtils;
import app.arena.util.SoundEffects;
import app.arena.selection.ActionAdapter;
import app.arena.selection.GuardianMatchAdapter;
import app.arena.selection.ItemSelectionCallback;
import app.arena.selection.OverturnerCallback;
import app.arena.selection.ViewHolder;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;
import java.util.List;

public final class ArenaDialog extends BaseDialog implements View.OnClickListener, ViewHolder, GuardianCallback, ItemSelectionCallback, OverturnerCallback
{
    /**
     * Holds the OK button in mode 1, the check-logs button in mode 0, and the cancel button in
     * modes 2 to 4.
     */
    public Button cancelButton;

    /**
     * Holds the avatar ImageView in mode 0 and the list's FrameLayout in modes 2 to 4. In mode 1
     * it holds the neutral-button DialogInterface listener stored by setNeutralAction.
     */
    public Object container;
    /**
     * Holds the neutral button in mode 1, the update button in mode 0, the guardian RecyclerView
     * in mode 2, and the ActionAdapter in modes 3 and 4.
     */
    public Object listView;
    /**
     * Holds the negative button in mode 1, the later button in mode 0, the Player in mode 2, and
     * the RecyclerView in modes 3 and 4.
     */
    public Object bodyView;
    /**
     * Holds an ImageView in modes 0, 2 and 4 and the Combatant in mode 3. In mode 1, onClick calls
     * it as the OK button's DialogInterface listener whenever it is non-null.
     */
    public Object artworkView;
    /**
     * Holds the description TextView in mode 1, and the mode's listener in the other modes:
     * TalentCallback, GuardianCallback, OnItemPickedListener or DialogChoiceListener.
     */
    public Object callback;
    public TextView titleView;

    // Selects which dialog variant this instance shows and how clicks are handled
    public final int mode;

    /**
     * bindButtons must run after setContentView so findViewById sees the layout, and before
     * titleView and callback are used, because it assigns both.
     */
    public ArenaDialog(Context context, String title, String msg)
    {
        super(context);

        mode = 1;

        this.setContentView(R.layout.dialog_general);
        this.bindButtons();

        this.titleView.setText(title);

        ((TextView) this.callback).setText(msg);
    }

    public ArenaDialog(Context context, String title, Spanned msg)
    {
        super(context);

        mode = 1;

        this.setContentView(R.layout.dialog_general);
        this.bindButtons();

        this.titleView.setText(title);

        ((TextView) this.callback).setText(msg);
    }

    /**
     * Title-only variant; the description view is hidden instead of filled.
     */
    public ArenaDialog(Context context, String title)
    {
        super(context);

        mode = 1;

        this.setContentView(R.layout.dialog_general);
        this.bindButtons();

        this.titleView.setText(title);

        ((TextView) this.callback).setVisibility(View.GONE);
    }

    /**
     * The int argument is never read. The title is fixed to "Replacing", and the title string is
     * parsed as HTML into the description.
     */
    public ArenaDialog(Context context, String title, int ignored)
    {
        super(context);

        mode = 1;

        this.setContentView(R.layout.dialog_general);
        this.bindButtons();

        this.titleView.setText("Replacing");

        ((TextView) this.callback).setText(Html.fromHtml(title));
    }

    public ArenaDialog(HostActivity ctx, TalentCallback listener)
    {
        super(ctx);

        mode = 0;

        this.setContentView(R.layout.dialog_app_update);

        // Each pair is an avatar drawable and its matching artwork. Picking one pair at random
        // keeps the two images consistent with each other.
        ArrayList<Pair<Integer, Integer>> pairList = new ArrayList<Pair<Integer, Integer>>() {{
            this.add(new Pair<>(R.drawable.vanatar, R.drawable.menu_background_warrior));
            this.add(new Pair<>(R.drawable.aerope, R.drawable.artwork_archeologist));
            this.add(new Pair<>(R.drawable.nora, R.drawable.menu_background_occultist));
        }};

        this.container = this.findViewById(R.id.app_update_avatar_iv);
        this.artworkView = this.findViewById(R.id.app_update_artwork_iv);

        Pair<Integer, Integer> pair = GameUtils.pickRandom(pairList, EnemyFactory.getRandom());
        ((ImageView) this.container).setImageResource(pair.first);
        ((ImageView) this.artworkView).setImageResource(pair.second);

        this.titleView = this.findViewById(R.id.app_update_title_tv);

        this.cancelButton = this.findViewById(R.id.check_logs_btn);
        this.cancelButton.setOnClickListener(this);

        this.bodyView = this.findViewById(R.id.later_update_btn);
        ((Button) this.bodyView).setOnClickListener(this);

        this.listView = this.findViewById(R.id.update_app_btn);
        ((Button) this.listView).setOnClickListener(this);

        // Back presses and outside touches cannot close this dialog, so it ends only through a
        // button, and onClick reports cancel or learn before dismissing.
        this.setCancelable(false);

        this.callback = listener;
    }

    public ArenaDialog(HostActivity ctx, Player pl, GuardianCallback listener)
    {
        super(ctx);

        mode = 2;

        this.setContentView(R.layout.dialog_guardians_2);

        this.bodyView = pl;
        this.callback = listener;

        this.container = this.findViewById(R.id.cont);
        this.listView = this.findViewById(R.id.guardians_rv);

        this.cancelButton = this.findViewById(R.id.cancel_btn);
        this.cancelButton.setOnClickListener(this);

        this.artworkView = this.findViewById(R.id.selected_guardian_pet_iv);
        this.titleView = this.findViewById(R.id.selected_guardian_pet_tv);

        int size = ((Player) this.bodyView).getStabledGuardians().size();

        int stabledItemHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.inventory_item_size), padding = this.getContext().getResources().getDimensionPixelSize(R.dimen.eight_dp);

        // With item height 48 px and padding 8 px, 3 guardians give 56*3+8 = 176 px. A count of 0
        // or more than 5 uses the capped height 56*5+24 = 304 px.
        int rvHeight = (size >= 1 && size <= 5) ? (stabledItemHeight + padding) * size + padding : (stabledItemHeight + padding) * 5 + padding * 3;

        ((FrameLayout) this.container).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight));

        // Fills the header with the current pet, or a placeholder when there is none.
        this.updatePetGuardian(((Player) this.bodyView).getPetGuardian());

        // Replaces each element of the stabled-guardian list with the result of cloneEntity before
        // that list backs the adapter.
        for (int i = 0; i < ((Player) this.bodyView).getStabledGuardians().size(); i ++)
            ((Player) this.bodyView).getStabledGuardians().set(i, EnemyFactory.cloneEntity(((Player) this.bodyView).getStabledGuardians().get(i)));

        ((RecyclerView) this.listView).setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) this.listView).setAdapter(new GuardianMatchAdapter(((Player) this.bodyView).getStabledGuardians(), this));
    }

    public ArenaDialog(HostActivity ctx, Player pl, Combatant self, ArrayList entities, OnItemPickedListener listener)
    {
        super(ctx);

        mode = 4;

        this.setContentView(R.layout.dialog_list_item_2);

        this.artworkView = this.findViewById(R.id.dialog_list_item_artwork_iv);

        this.container = this.findViewById(R.id.cont);

        this.titleView = this.findViewById(R.id.list_item_label_tv);

        this.bodyView = this.findViewById(R.id.list_items_rv);

        ((RecyclerView) this.bodyView).setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));

        this.cancelButton = this.findViewById(R.id.cancel_btn);
        this.cancelButton.setOnClickListener(this);

        int dp = this.getContext().getResources().getDimensionPixelSize(R.dimen.consumable_recipes_adapter_size);

        // A single entity, or an empty list, gets one row's height; two or more entities get
        // exactly two rows' height, and the list scrolls beyond that.
        int rvHeight = entities.size() > 1 ? dp * 2 : dp;

        ((FrameLayout) this.container).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight));

        this.callback = listener;

        // The dialog passes itself so the adapter's selection callbacks come back here.
        this.listView = new ActionAdapter(this.getContext(), pl, self, entities, this);

        ((RecyclerView) this.bodyView).setAdapter(((ActionAdapter) this.listView));

        ((ImageView) this.artworkView).setImageBitmap(AppHelpers.decodeBitmap(R.drawable.art_potions, this.getContext().getResources()));
    }

    public ArenaDialog(Context ctx, Combatant self, List entities, DialogChoiceListener listener)
    {
        super(ctx);

        mode = 3;

        this.setContentView(R.layout.dialog_list_quest_helpers_2);

        this.titleView = this.findViewById(R.id.q_helpers_label_tv);

        this.bodyView = this.findViewById(R.id.list_quest_helpers_rv);

        ((RecyclerView) this.bodyView).setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));

        this.container = this.findViewById(R.id.q_helper_rv_cont);

        this.cancelButton = this.findViewById(R.id.cancel_btn);
        this.cancelButton.setOnClickListener(this);

        this.artworkView = self;

        this.callback = listener;

        this.listView = new ActionAdapter(this.getContext(), self, entities, this);

        ((ActionAdapter) this.listView).buttonLabel = "Use";

        int stabledItemHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.inventory_item_size), padding = this.getContext().getResources().getDimensionPixelSize(R.dimen.sixteen_dp);

        // Uses the same height rule as the guardian list but with sixteen_dp padding. The height
        // is applied to the RecyclerView itself rather than to its container.
        int rvHeight = (entities.size() >= 1 && entities.size() <= 5) ? entities.size() * (stabledItemHeight + padding) + padding : padding * 3 + (stabledItemHeight + padding) * 5;

        ((RecyclerView) this.bodyView).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight));

        ((RecyclerView) this.bodyView).setAdapter(((ActionAdapter) this.listView));
    }

    /**
     * Only valid in mode 1, where bodyView is the negative button; in other modes the cast fails.
     */
    public final void hideBody()
    {
        ((Button) this.bodyView).setVisibility(View.GONE);
    }

    /**
     * Wires the three dialog_general buttons to this listener and stores the title and description
     * views in the shared fields that the mode 1 methods cast.
     */
    public final void bindButtons()
    {
        this.cancelButton = this.findViewById(R.id.dialog_ok_btn);
        this.cancelButton.setOnClickListener(this);

        this.bodyView = this.findViewById(R.id.dialog_negative_btn);
        ((Button) this.bodyView).setOnClickListener(this);

        this.listView = this.findViewById(R.id.dialog_neutral_btn); ((Button) this.listView).setOnClickListener(this);
        this.titleView = this.findViewById(R.id.up_title_tv);
        this.callback = this.findViewById(R.id.dialog_desc_tv);
    }

    /**
     * A null guardian shows a question mark and a selection prompt. The method needs artworkView
     * and titleView to be the mode 2 header views.
     */
    public final void updatePetGuardian(Guardian en)
    {
        if (en != null)
        {
            ((ImageView) this.artworkView).setImageResource(en.getIcon());

            this.titleView.setText("Current Pet Guardian: " + en.getName());
        } else
            {
            ((ImageView) this.artworkView).setImageResource(R.drawable.question_mark);

            this.titleView.setText("Select a Pet Guardian");
        }
    }

    public final void setNeutralText(String label)
    {
        ((Button) this.listView).setText(label);
    }

    /**
     * onClick calls the stored listener when the neutral button is pressed in mode 1; this also
     * makes the button visible.
     */
    public final void setNeutralAction(DialogInterface.OnClickListener listener)
    {
        this.container = listener;

        ((Button) this.listView).setVisibility(View.VISIBLE);
    }

    /**
     * Also hides the negative button, so showCancelButton must be called after this, not before,
     * to show both buttons.
     */
    public final void setOkText(String label)
    {
        this.cancelButton.setText(label);

        ((Button) this.bodyView).setVisibility(View.GONE);
    }

    /** Shows the negative button, which only closes the dialog. */
    public final void showCancelButton()
    {
        ((Button) this.bodyView).setVisibility(View.VISIBLE);
    }

    public final void setCancelText(String label)
    {
        ((Button) this.bodyView).setText(label);
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            case 0:
                // The check-logs button reports a cancel and the update button reports a learned
                // talent. The later button only dismisses, and every path closes the dialog.
                if (view.equals(this.cancelButton))
                    ((TalentCallback) this.callback).onTalentCancelled();
                else if (view.equals(((Button) this.listView)))
                    ((TalentCallback) this.callback).onTalentLearned();

                this.dismiss(); break;
            case 1:
                // The dialog is dismissed before the listeners run. The listener receives the
                // clicked view's id as its which argument, and the negative button only closes the
                // dialog.
                this.dismiss();

                SoundEffects.playSimpleButton(this.getContext());

                if (view.equals(this.cancelButton) && this.artworkView != null)
                    ((DialogInterface.OnClickListener) this.artworkView).onClick(this, view.getId());

                if (view.equals(((Button) this.listView)) && this.container != null)
                    ((DialogInterface.OnClickListener) this.container).onClick(this, view.getId()); break;
            case 2:
                // Only the cancel button closes the guardian dialog; other clicks that reach this
                // listener do nothing.
                if (view.equals(this.cancelButton))
                    this.dismiss(); break;
            case 3:
                this.dismiss(); break;
            // Reached in mode 4, where the cancel button plays the click sound and closes the
            // dialog.
            default: SoundEffects.playSimpleButton(this.getContext());
                this.dismiss();
        }
    }

    @Override
    public final void show()
    {
        switch (this.mode)
        {
            // A mode 1 dialog hosted by a finishing or destroyed activity is silently not shown,
            // since adding a window for such an activity throws.
            case 1: if (this.getContext() instanceof Activity) {
                Activity activity = (Activity) this.getContext();

                if (!activity.isFinishing() && !activity.isDestroyed())
                    super.show();
            } else
                super.show(); break;
            default: super.show();
        }
    }

    /**
     * Refreshes the header when a guardian is chosen from the list.
     */
    @Override
    public final void onGuardianChosen(Guardian en)
    {
        this.updatePetGuardian(en);
    }
}
