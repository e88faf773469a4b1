/*
 * Fills a RecyclerView with job rows for a player and a worker, followed by one footer row.
 * setData must run before the list is shown: it stores the player, the worker and a time snapshot,
 * then builds visibleJobs from the jobs that are at most one level above the worker and appends a
 * null footer entry. getItemViewType marks the last position as the footer, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder draws each job as locked, idle, in progress or
 * finished, and gives the row's containers click listeners that receive this adapter.
 */
package app.arena.selection;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import jobs.CellView;
import work.Worker;
import app.duels.ClickDispatcher;
import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;
import resources.ColorResources;
import app.rewards.GoldReward;
import app.rewards.ItemReward;
import app.rewards.RewardItem;
import app.support.GameUtils;

public final class JobListAdapter extends RecyclerViewAdapter {
    public ScreenRef host;
    /**
     * Holds CellView entries and, when it is not empty, one trailing null entry for the footer;
     * getItemCount and getItemViewType both count that null.
     */
    public ArrayList visibleJobs;
    public Context context;
    public Worker worker;
    /**
     * Time snapshot taken in setData. Remaining time and completion are measured against it, not
     * against the clock at bind time, so in-progress rows change only after setData runs again.
     */
    public long currentTime;
    public Player player;

    @Override
    public final int getItemCount() {
        return this.visibleJobs.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The last row is the footer
        if (position == this.visibleJobs.size() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        int rewardQuantity;
        ArenaViewHolder arenaViewHolder = (ArenaViewHolder) baseViewHolder;
        // Footer rows hold a null entry, so binding stops here before any CellView method is
        // called.
        if (this.getItemViewType(position) != 1) {
            return;
        }
        CellView cellView = (CellView) this.visibleJobs.get(position);
        // Recycled holders may still show a previous job's state, so these views are hidden first
        // and only the branches below turn them back on; badgeIcon, for example, stays hidden
        // unless an item reward sets it.
        arenaViewHolder.itemIcon.setVisibility(View.GONE);
        arenaViewHolder.badgeIcon.setVisibility(View.GONE);
        arenaViewHolder.bottomContainer.setVisibility(View.GONE);
        RoundedImageView roundedImageView = arenaViewHolder.portraitImage;
        roundedImageView.setImageResource(R.drawable.artwork_letter_background);
        // A job is playable when its level does not exceed the worker's level. The only other jobs
        // setData keeps are exactly one level higher, and those take the locked branch below.
        if (cellView.getLevel() <= this.worker.level) {
            long startTime;
            arenaViewHolder.mainContainer.setVisibility(View.VISIBLE);
            arenaViewHolder.itemIcon.setAlpha(1.0f);
            arenaViewHolder.letterIcon.setImageResource(R.color.art_hider_darker_4);
            roundedImageView.setBorderColor(ColorResources.getColor(this.context, R.color.general_border));
            arenaViewHolder.bottomContainer.setBackgroundColor(ColorResources.getColor(this.context, R.color.general_border));
            arenaViewHolder.levelText.setAlpha(1.0f);
            arenaViewHolder.descriptionText.setVisibility(View.VISIBLE);
            arenaViewHolder.topContainer.setVisibility(View.VISIBLE);
            arenaViewHolder.priceIconContainer.setVisibility(View.VISIBLE);
            // A started job shows either its in-progress or its finished state, while a job not
            // yet started shows its own name and icon with no description.
            if (this.player.isJobStarted(cellView)) {
                arenaViewHolder.itemIcon.setVisibility(View.VISIBLE);
                arenaViewHolder.bottomContainer.setVisibility(View.VISIBLE);
                startTime = this.player.getJobStartTime(cellView);
                if (!this.player.isJobDone(cellView, this.currentTime)) {
                    arenaViewHolder.levelText.setText("In Progress");
                    roundedImageView.setImageResource(R.drawable.artwork_letter_background);
                    // Milliseconds left become whole seconds, rounded down. Example: 93,780 s
                    // gives 1 day, 26 - 24 = 2 hours and 1,563 - 26 × 60 = 3 minutes, shown as "1
                    // day 2 hours 3 minutes".
                    long remainingSeconds = (startTime + cellView.durationMillis - this.currentTime) / 1000L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    long days = timeUnit.toDays(remainingSeconds);
                    long hours = timeUnit.toHours(remainingSeconds) - timeUnit.toDays(remainingSeconds) * 24L;
                    long minutes = timeUnit.toMinutes(remainingSeconds) - timeUnit.toHours(remainingSeconds) * 60L;
                    timeUnit.toSeconds(remainingSeconds);
                    timeUnit.toMinutes(remainingSeconds);
                    String dayText = days == 0L ? "" : (days == 1L ? days + " day" : days + " days");
                    String hourText = hours == 0L ? "" : (hours == 1L ? hours + " hour" : hours + " hours");
                    String minuteText = minutes == 0L ? "" : (minutes == 1L ? minutes + " minute" : minutes + " minutes");
                    // The largest non-zero unit picks the format: any days join all three parts,
                    // otherwise hours join hours and minutes, otherwise minutes stand alone. Under
                    // 60 seconds the fixed message is shown.
                    String remainingText = days > 0L ? dayText + " " + hourText + " " + minuteText : (hours > 0L ? GameUtils.concat3(hourText, " ", minuteText) : (minutes > 0L ? minuteText : "Less than a minute"));
                    arenaViewHolder.descriptionText.setVisibility(View.VISIBLE);
                    arenaViewHolder.descriptionText.setText(remainingText);
                    arenaViewHolder.itemIcon.setImageResource(R.drawable.hourglass_x_1);
                } else {
                    // The job is done as of the snapshot time, so the row switches to the cloud
                    // art, the completed text and the conditions-met icon.
                    arenaViewHolder.levelText.setText("Tap To Finish");
                    arenaViewHolder.letterIcon.setImageResource(R.color.art_hider_darker_3);
                    roundedImageView.setImageResource(R.drawable.art_skies_cloud_1);
                    arenaViewHolder.descriptionText.setVisibility(View.VISIBLE);
                    arenaViewHolder.descriptionText.setText("Completed");
                    arenaViewHolder.itemIcon.setImageResource(R.drawable.quests_tab_and_conditions_met);
                }
            } else {
                arenaViewHolder.levelText.setText(cellView.getDisplayName());
                arenaViewHolder.descriptionText.setVisibility(View.GONE);
                arenaViewHolder.itemIcon.setImageResource(cellView.getIcon());
            }
            // The quantity comes from the gold amount or from the item's quantity. Any other
            // reward kind shows x0 but still uses the reward's own icon.
            RewardItem rewardItem = cellView.reward;
            if (rewardItem instanceof GoldReward) {
                rewardQuantity = ((GoldReward) rewardItem).amount;
            } else if (rewardItem instanceof ItemReward) {
                ItemReward itemReward = (ItemReward) rewardItem;
                rewardQuantity = itemReward.item.getQuantity();
                Entity item = itemReward.item;
                Log.i("MIVAN_", "1: " + item.getName());
                ImageView badgeIcon = arenaViewHolder.badgeIcon;
                // Only an Eatable item with an installable gets the badge, drawn with the
                // installable's icon; every other item hides it.
                if (item instanceof Eatable) {
                    Log.i("MIVAN_", "a");
                    Eatable eatable = (Eatable) item;
                    if (eatable.getInstallable() != null) {
                        Log.i("MIVAN_", "c");
                        badgeIcon.setImageResource(eatable.getInstallable().getIcon());
                        badgeIcon.setVisibility(View.VISIBLE);
                    } else {
                        Log.i("MIVAN_", "d");
                        badgeIcon.setVisibility(View.GONE);
                    }
                } else {
                    Log.i("MIVAN_", "b");
                    badgeIcon.setVisibility(View.GONE);
                }
            } else {
                rewardQuantity = 0;
            }
            arenaViewHolder.backgroundArtImage.setImageResource(rewardItem.getIcon());
            arenaViewHolder.itemNameText.setText("x" + rewardQuantity);
            Price price = cellView.cost.getPrice();
            // A zero price hides both price views; otherwise the formatted value is shown with an
            // x prefix next to the price's icon.
            if (price.getValue() == 0) {
                arenaViewHolder.priceText.setVisibility(View.GONE);
                arenaViewHolder.priceIcon.setVisibility(View.GONE);
            } else {
                arenaViewHolder.priceText.setVisibility(View.VISIBLE);
                arenaViewHolder.priceIcon.setVisibility(View.VISIBLE);
                arenaViewHolder.priceText.setText("x" + GameUtils.formatNumber(price.getValue()));
                arenaViewHolder.priceIcon.setImageResource(price.getIcon());
            }
            // The unlocked row's main clicker receives the adapter, the holder and the job with
            // mode 2, whereas the locked branch uses a ClickDispatcher with mode 6.
            arenaViewHolder.badgeContainer.setOnClickListener(new ArenaClickListener(this, arenaViewHolder, cellView, 2));
        } else {
            // Locked row: darker border, a dimmed lock icon and level text, and the description,
            // reward and price areas hidden, so only the unlock level shows.
            roundedImageView.setBorderColor(ColorResources.getColor(this.context, R.color.darker_border));
            arenaViewHolder.bottomContainer.setBackgroundColor(ColorResources.getColor(this.context, R.color.darker_border));
            arenaViewHolder.mainContainer.setVisibility(View.GONE);
            arenaViewHolder.letterIcon.setImageResource(R.color.art_hider_darker_6);
            arenaViewHolder.itemIcon.setAlpha(0.55f);
            arenaViewHolder.itemIcon.setVisibility(View.VISIBLE);
            arenaViewHolder.bottomContainer.setVisibility(View.VISIBLE);
            arenaViewHolder.levelText.setText("New Mission - Unlocks at Level " + cellView.getLevel());
            arenaViewHolder.levelText.setAlpha(0.55f);
            arenaViewHolder.itemIcon.setImageResource(R.drawable.locked);
            arenaViewHolder.descriptionText.setVisibility(View.GONE);
            arenaViewHolder.topContainer.setVisibility(View.GONE);
            arenaViewHolder.priceIconContainer.setVisibility(View.GONE);
            arenaViewHolder.badgeContainer.setOnClickListener(new ClickDispatcher(6, this, arenaViewHolder));
        }
        // This is set on every job row, locked or not, so the reward container always dispatches
        // mode 7 with this adapter and the job.
        arenaViewHolder.topContainer.setOnClickListener(new ClickDispatcher(7, this, cellView));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // View type 1 inflates the job row and type 2 the footer; any other type yields a null
        // view.
        View view = viewType != 1 ? (viewType != 2 ? null : GameUtils.inflateRow(parent, R.layout.item_job_footer, parent, false)) : GameUtils.inflateRow(parent, R.layout.item_job_layout, parent, false);
        ArenaViewHolder arenaViewHolder = new ArenaViewHolder(view);
        // Both layouts are searched for the same ids. On a footer the fields are never used,
        // because binding returns early for type 2.
        arenaViewHolder.badgeIcon = (ImageView) view.findViewById(R.id.item_sec_pic);
        arenaViewHolder.bottomContainer = view.findViewById(R.id.job_left_separator);
        arenaViewHolder.portraitImage = (RoundedImageView) view.findViewById(R.id.job_border_iv);
        arenaViewHolder.mainContainer = view.findViewById(R.id.item_job_separator_view);
        arenaViewHolder.letterIcon = (ImageView) view.findViewById(R.id.job_hider_iv);
        arenaViewHolder.priceIconContainer = (ViewGroup) view.findViewById(R.id.item_prices_cont);
        arenaViewHolder.descriptionText = (TextView) view.findViewById(R.id.item_list_job_remaining_tv);
        arenaViewHolder.itemIcon = (ImageView) view.findViewById(R.id.job_icon_iv);
        arenaViewHolder.priceIcon = (ImageView) view.findViewById(R.id.job_price_iv);
        arenaViewHolder.priceText = (TextView) view.findViewById(R.id.job_price_tv);
        arenaViewHolder.backgroundArtImage = (ImageView) view.findViewById(R.id.job_reward_iv);
        arenaViewHolder.levelText = (TextView) view.findViewById(R.id.item_list_job_name_tv);
        arenaViewHolder.badgeContainer = (ViewGroup) view.findViewById(R.id.mission_main_clicker);
        arenaViewHolder.itemNameText = (TextView) view.findViewById(R.id.job_reward_quantity_tv);
        arenaViewHolder.topContainer = (ViewGroup) view.findViewById(R.id.job_reward_cont);
        return arenaViewHolder;
    }

    public final void setData(Player player, Worker worker, long currentTime, ArrayList jobs) {
        this.player = player;
        this.worker = worker;
        Log.i("CALLING_", "setData with worker: " + worker);
        this.currentTime = currentTime;
        this.visibleJobs = new ArrayList();
        Iterator iterator = jobs.iterator();
        // Jobs up to one level above the worker are shown, the next one as locked
        while (iterator.hasNext()) {
            CellView cellView;
            // Example: a worker at level 5 keeps jobs up to level 6, and in onBindViewHolder the
            // level 6 job then takes the locked branch.
            if ((cellView = (CellView) iterator.next()).getLevel() > worker.level + 1) continue;
            this.visibleJobs.add(cellView);
        }
        // Placeholder for the footer row
        if (this.visibleJobs.size() > 0) {
            // This is skipped when no job qualifies, so an empty result has no footer row and the
            // list shows nothing.
            this.visibleJobs.add(null);
        }
    }
}
