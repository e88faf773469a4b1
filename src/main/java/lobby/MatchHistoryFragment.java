/*
 * Shows the player's PvP rank and match history from the record held in
 * PVPLobbyActivity.pvpRecord. onCreateView binds the views. If a character is already loaded, it
 * fills them at once through refreshHistory; otherwise it starts a talent load with callback code
 * 12. refreshHistory picks the rank icon, title and colour from the win count and builds a new
 * adapter on every call.
 */
package lobby;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import java.util.ArrayList;

import app.ui.GameState;

import adventure.CallbackHandler;

import adventure.BaseArenaFragment;

import app.arena.selection.GuardianMatchAdapter;

import app.arena.util.ExpTiers;

import loader.TalentLoader;

import util.Skills;

public class MatchHistoryFragment extends BaseArenaFragment implements View.OnClickListener {
    public TextView noHistoryText;
    public TextView rankExpText;
    public TextView totalVictoriesText;

    public RecyclerView historyList;

    public ProgressBar rankProgress;
    public ImageView rankIcon;
    public ProgressBar historyProgress;

    public static final int DEFAULT_ZERO = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_match_history, container, false);

        rankExpText = (TextView) view.findViewById(R.id.pvp_exp_rank_tv);
        rankIcon = (ImageView) view.findViewById(R.id.pvp_rank_exp_iv);
        historyList = (RecyclerView) view.findViewById(R.id.match_history_rv);
        historyProgress = (ProgressBar) view.findViewById(R.id.pvp_history_pb);
        rankProgress = (ProgressBar) view.findViewById(R.id.pvp_rank_pb);
        noHistoryText = (TextView) view.findViewById(R.id.pvp_no_history_tv);
        totalVictoriesText = (TextView) view.findViewById(R.id.pvp_total_victories_tv);

        // With no loaded character, the load is started instead of a refresh, and the views keep
        // their layout state until refreshHistory runs.
        if (GameState.character == null) {
            new TalentLoader(Skills.storageFor(getHostActivity()), Skills.preferencesFor(getHostActivity()))
                    .load(new CallbackHandler(this, 12));
        } else {
            refreshHistory();
        }

        return view;
    }

    /**
     * Must run after onCreateView, since it writes to the bound views. A null record is treated as
     * zero wins, with an empty list and the no-history text shown.
     */
    public final void refreshHistory() {

        PvpRecord history = PVPLobbyActivity.pvpRecord;
        GuardianMatchAdapter adapter = new GuardianMatchAdapter(getHostActivity());
        // Hides the loading bar in both branches; the rank bar is also set invisible in both.
        historyProgress.setVisibility(View.GONE);

        if (history == null) {
            rankProgress.setVisibility(View.INVISIBLE);
            // Uses a win count of zero for the icon, title and colour, which gives the lowest
            // tier.
            rankIcon.setImageResource(ExpTiers.getExpIcon(DEFAULT_ZERO));
            rankExpText.setText(ExpTiers.getExpTitle(DEFAULT_ZERO));
            rankExpText.setTextColor(Skills.rankColor(getHostContext(), DEFAULT_ZERO));
            noHistoryText.setVisibility(View.VISIBLE);
            adapter.setItems(new ArrayList());
            totalVictoriesText.setText("- Total Victories: " + DEFAULT_ZERO);
        } else {
            rankProgress.setVisibility(View.INVISIBLE);
            // The same win count drives the icon, title and colour, so the three always agree.
            rankIcon.setImageResource(ExpTiers.getExpIcon(history.getWins()));
            rankExpText.setText(ExpTiers.getExpTitle(history.getWins()));
            rankExpText.setTextColor(Skills.rankColor(getHostContext(), history.getWins()));
            totalVictoriesText.setText("" + history.getWins());

            adapter.setItems(history.getPvpMatchHistory());
            totalVictoriesText.setText(" - Total Victories: " + history.getWins());
        }

        // A new vertical, non-reversed layout manager and the new adapter replace any earlier ones
        // on each refresh.
        historyList.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        historyList.setAdapter(adapter);
    }

    @Override public final void onClick(View v) {

    }
}
