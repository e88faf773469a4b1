/*
 * Builds one faction entry for a list from a Player and a Faction, all in the constructor; nothing
 * changes afterwards. A discovered faction shows its name, icon, art and description, an optional
 * single quest card, and a reputation bar. The bar's label, text and drawables come from the
 * player's stored reputation. An undiscovered faction hides that content and shows a faded
 * question mark over darkened art. Child views are looked up once from the inflated layout and
 * kept in final public fields.
 */
package app.arena.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arena.selection.QuestAdapter;
import app.arena.selection.SkillListener;
import history.HistoryDefinition;
import app.quest2.Quest2;
import resources.ColorResources;
import app.util.AppHelpers;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.makeramen.roundedimageview.RoundedImageView;

import util.Skills;

import java.util.ArrayList;

public final class FactionView extends LinearLayout {
    public final TextView statusText;
    public final ImageView iconImage;
    public final RoundedImageView hiderImage;
    public final ViewGroup contentContainer;
    public final ImageView artImage;
    public final TextView dashText;
    public final ProgressBar progress;
    public final TextView progressText;
    public final TextView undiscoveredText;
    public final ProgressBar progressBack;
    public final RecyclerView questRecycler;
    public final TextView descText;
    public final TextView nameText;

    public FactionView(final Context context, final Player player, final Faction faction, final boolean discovered, @Nullable final Quest2 quest,
                final SkillListener listener) {
        super(context);
        // Inflating into this attaches the layout's children, so the findViewById calls below must
        // come after it.
        inflate(getContext(), R.layout.view_faction_list_item, this);
        dashText = findViewById(R.id.faction_dash_tv);
        hiderImage = findViewById(R.id.hider);
        questRecycler = findViewById(R.id.faction_quest_rv);
        contentContainer = findViewById(R.id.faction_content_cont);
        progressBack = findViewById(R.id.faction_pb_back);
        progress = findViewById(R.id.faction_pb);
        progressText = findViewById(R.id.faction_tv_in_pb);
        statusText = findViewById(R.id.faction_status_tv_in_pb);
        artImage = findViewById(R.id.faction_art_iv);
        nameText = findViewById(R.id.faction_tv);
        iconImage = findViewById(R.id.faction_iv);
        undiscoveredText = findViewById(R.id.undiscovered_tv);
        descText = findViewById(R.id.faction_desc_tv);

        // Reputation stays 0 for undiscovered factions and for factions the player has no entry
        // for.
        int reputation = 0;
        if (discovered) {

            descText.setVisibility(VISIBLE);
            contentContainer.setVisibility(VISIBLE);
            undiscoveredText.setVisibility(GONE);
            nameText.setText(faction.getDisplayName());
            iconImage.setImageResource(faction.getIcon());
            artImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            final Resources res = getContext().getResources();
            // The background art is decoded to a bitmap and cropped to fill the image view.
            artImage.setImageBitmap(AppHelpers.decodeBitmap(faction.getBackgroundArt(), res));
            descText.setText(faction.getDescription());

            // A quest is listed only when one is passed in and the player has not completed it by
            // name. It gets its own one-item adapter, with artwork hidden, and a vertical layout
            // manager.
            if (quest != null && !player.getQuestsCompleted().contains(quest.getName())) {
                final ArrayList<Quest2> questList = new ArrayList<>();
                questList.add(quest);
                final QuestAdapter adapter = new QuestAdapter(getContext(), player, questList, listener);
                adapter.hideArtwork = true;
                questRecycler.setAdapter(adapter);
                questRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                questRecycler.setVisibility(VISIBLE);
            } else {
                questRecycler.setVisibility(GONE);
            }

            if (player.getReputations().containsKey(faction.getName())) {
                reputation = player.getReputations().get(faction.getName());
            }

            // The bar is centred on half its max, so negative reputation fills less than half.
            // With a max of 2000, reputation -300 gives 700 and +300 gives 1300.
            progress.setProgress(progress.getMax() / 2 + reputation);

            // Every visual choice below compares this label by exact string, so only these exact
            // spellings are recognised.
            final String reputationLabel = Skills.getReputationLabel(reputation);

            statusText.setText(reputationLabel);
            progressText.setText(reputation + " Influence");

            // Unforgiving gets special treatment
            if (reputationLabel.equals("U N F O R G I V I N G")) {

                // The unforgiving tier hides the dash and the numeric influence text and colours
                // the label with the hated colour. It also swaps the drawable of the background
                // bar, not just the foreground one.
                dashText.setVisibility(GONE);
                progressText.setVisibility(GONE);
                statusText.setText(reputationLabel);
                statusText.setTextColor(ColorResources.getColor(getContext(), R.color.hated_text_color));
                progressBack.setProgressDrawable(HistoryDefinition.getProgressDrawable(getContext(), R.drawable.faction_unforgiving_progress));

            }

            boolean isUnwelcome = reputationLabel.equals("Unwelcome");

            // Each known label selects its own progress drawable. A label that matches none falls
            // back to the unwelcome drawable, the same one Unwelcome uses.
            progress.setProgressDrawable(HistoryDefinition.getProgressDrawable(getContext(),
                    reputationLabel.equals("Exalted") ? R.drawable.faction_exalted_progress
                            :
                            reputationLabel.equals("Honored") ? R.drawable.faction_honored_progress
                                    :
                                    reputationLabel.equals("Trusted") ? R.drawable.faction_trusted_progress
                                            :
                                            reputationLabel.equals("Neutral") ? R.drawable.faction_neutral_progress
                                                    :
                                                    isUnwelcome ? R.drawable.faction_unwelcome_progress
                                                            :
                                                            reputationLabel.equals("Outcast") ? R.drawable.faction_outcast_progress
                                                                    : reputationLabel.equals("Hostile") ? R.drawable.faction_hostile_progress
                                                                    : reputationLabel.equals("U N F O R G I V I N G") ? R.drawable.faction_unforgiving_progress
                                                                    : R.drawable.faction_unwelcome_progress));

        } else {
            // Undiscovered factions show no reputation. The hider border turns grey, and the icon
            // and placeholder text are faded.
            descText.setVisibility(GONE);
            hiderImage.setBorderColor(ColorResources.getColor(getContext(), R.color.grey_some));
            contentContainer.setVisibility(GONE);
            undiscoveredText.setVisibility(VISIBLE);
            undiscoveredText.setAlpha(0.3f);
            iconImage.setImageResource(R.drawable.question_mark);
            iconImage.setAlpha(0.4f);
            artImage.setImageResource(R.color.art_hider_darker_4);
        }
    }
}
