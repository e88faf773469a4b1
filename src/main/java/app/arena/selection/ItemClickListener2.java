/*
 * On click, opens an ItemDialog for one item. It uses the activity of the fragment held as the
 * adapter's callback, along with the current game character.
 */
package app.arena.selection;

import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import adventure.SupportFragment;
import app.item.ItemDialog;
import b1.BaseFragment;
import app.ui.GameState;

public final class ItemClickListener2 implements View.OnClickListener {

    public final ArenaSupportAdapter fragment;
    public final ItemAbs item;

    public ItemClickListener2(ArenaSupportAdapter fragment, ItemAbs item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Assumes the adapter's callback is a SupportFragment; any other type makes this cast
        // throw.
        BaseFragment host = (SupportFragment) fragment.callback;
        new ItemDialog(host.getFragmentHostActivity(), GameState.character, item).show();
    }
}
