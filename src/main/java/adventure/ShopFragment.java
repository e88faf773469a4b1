/*
 * Lists the items of whichever vendor the static shopData holds and lets the player buy one or
 * open its details. When the character isn't loaded, the view starts a load whose CallbackHandler
 * code 0 stores the player and then calls refreshShop; otherwise refreshShop runs at once.
 * refreshShop rebuilds the list from shopData and records the shop tab's level and size in the
 * player's notification state.
 */
package adventure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ListenerHub;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import app.util.AppHelpers;

import app.core.SwitchingHandler;

import app.item.ItemCallback;
import app.item.ItemDialog;

import java.util.ArrayList;

import loader.TalentLoader;

import app.arena.selection.ItemActionListener;
import app.arena.selection.ItemListAdapter;

import app.arena.spawn.EnemyFactory;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

public class ShopFragment extends BaseArenaFragment implements ItemActionListener, ItemCallback {

    /**
     * Contains the method to filter shop items.
     */
    public static SwitchingHandler shopData;

    public RecyclerView recyclerView;
    public ItemListAdapter adapter;

    @Override
    public final void onItemChosen(final ItemAbs item, final int position) {
        // The purchase outcome comes back through a ListenerHub holding this fragment with code
        // 14.
        AppHelpers.buyItem(getMainActivity(), MainActivity.character, item, position, new ListenerHub(this, 14));
    }

    @Override
    public final void showDetails(final ItemAbs item, final int position) {
        ItemDialog itemDialog = new ItemDialog(requireHostActivity(), MainActivity.character, item, this);
        // The details dialog opens in buying mode, with its sell button hidden.
        itemDialog.sellButton.setVisibility(View.GONE);
        itemDialog.buying = true;
        itemDialog.show();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_shop, container, false);

        recyclerView = view.findViewById(R.id.shop_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireHostActivity()));

        ImageView artwork = (ImageView) view.findViewById(R.id.shop_artwork_iv);
        artwork.setImageBitmap(AppHelpers.decodeBitmap(R.drawable.artwork_marketplace_2, requireResources()));

        if (MainActivity.character == null) {
            // Load the player first.
            new TalentLoader(Skills.getUserId(requireHostActivity()), Skills.getUserToken(requireHostActivity()))
                    .load(new CallbackHandler(this, 0));
        } else {
            refreshShop();
        }

        return view;
    }

    /**
     * Reloads the items and updates the shop tab notification state.
     */
    public final void refreshShop() {
        reloadItems();
        // Without an attached MainActivity only the list is reloaded; the notification values,
        // stats refresh and tab animation stop are skipped.
        if (getMainActivity() != null) {
            MainActivity main = getMainActivity();
            Player player = MainActivity.character;
            player.getNotificationsState().put("shop_tab_level_key", EnemyFactory.getShopTabLevel(player));
            player.getNotificationsState().put("shop_tab_size_key", EnemyFactory.getShopTabSize(player));
            main.refreshStats();
            getMainActivity().vendorsTabBtn.clearAnimation();
        }
    }

    /**
     * Populates the list of items on the screen.
     */
    public final void reloadItems() {
        ArrayList items = shopData.filterShopItems(MainActivity.character);
        // The adapter is created on the first load and reused on later reloads.
        if (adapter == null) {
            adapter = new ItemListAdapter(requireHostActivity(), MainActivity.character, items, this);
            adapter.pricesVisible = true;
            recyclerView.setAdapter(adapter);
        } else {
            // On reuse the list is replaced by a fresh copy, with one null entry appended when
            // there is at least one item: 3 filtered items give 4 entries, 0 give 0.
            adapter.items = new ArrayList<>();
            adapter.items.addAll(items);
            if (adapter.items.size() > 0) {
                adapter.items.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
