/*
 * Lists saved characters in a RecyclerView, with the last position always used as a footer.
 * getItemViewType drives both inflation and binding. Type 1 rows are filled from a Player and its
 * one or two ClassDefinitions. A tap goes to ClickDispatcher with code 4, and a long press goes to
 * CharacterLongClickListener, which reads this adapter's listener field.
 */
package app.arena.selection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import app.duels.ClickDispatcher;
import app.support.GameUtils;
import chat.ClassDefinition;
import combat.DamageCalculator;

import java.util.List;

import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;

public final class CharacterAdapter extends RecyclerViewAdapter {
    /**
     * The last element sits in the footer slot and is never read as a Player, so the list needs
     * one extra entry beyond the characters shown.
     */
    public List characters;
    public Context context;
    /**
     * CharacterLongClickListener casts this to CharacterSelectionActivity, so it must be that
     * activity when long presses can occur.
     */
    public SelectionScreen listener;
    public boolean hasSelection;

    @Override
    public int getItemCount() {
        return this.characters.size();
    }

    @Override
    public int getItemViewType(int position) {
        int result;
        // For example, with 3 entries, positions 0 and 1 are type 1 and position 2 is the footer.
        // An empty list has no positions at all.
        if (position == (this.characters.size() - 1)) {
            result = 2;
        } else {
            result = 1;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CharacterViewHolder c = (CharacterViewHolder) holder;
        // Footer rows are left as inflated.
        if (this.getItemViewType(position) == 1) {
            Player character = (Player) this.characters.get(position);
            ClassDefinition d = DamageCalculator.classFor(character.getClazzFirst());
            ClassDefinition d2 = null;
            if (character.getClazzSecond() != null) {
                d2 = DamageCalculator.classFor(character.getClazzSecond());
            }

            // Two classes show the stripe and both icons, with the names on separate lines. One
            // class hides the stripe and the first icon and uses the second icon slot for that
            // class. Each branch sets every icon's visibility, so recycled rows do not keep the
            // other branch's state.
            if (d2 != null) {
                c.stripeView.setVisibility(View.VISIBLE);
                c.firstIconView.setVisibility(View.VISIBLE);
                c.firstIconView.setImageResource(d.getIcon());
                c.secondIconView.setVisibility(View.VISIBLE);
                c.secondIconView.setImageResource(d2.getIcon());
                String s = character.getClazzFirst() + "\n" + character.getClazzSecond();
                c.classView.setText(s);
            } else {
                c.stripeView.setVisibility(View.GONE);
                c.firstIconView.setVisibility(View.GONE);
                c.secondIconView.setVisibility(View.VISIBLE);
                c.secondIconView.setImageResource(d.getIcon());
                c.classView.setText(character.getClazzFirst());
            }

            c.descriptionView.setText(character.getName());
            String level = "Level: " + character.getLevel();
            c.levelView.setText(level);
            int pic = character.getIconFromStringPortrait(this.context);
            c.portraitView.setImageResource(pic);
            // The background art always comes from the first class.
            c.backgroundView.setImageResource(d.backgroundArt);
            ClickDispatcher dispatcher = new ClickDispatcher(4, this, character);
            c.container.setOnClickListener(dispatcher);
            CharacterLongClickListener listener = new CharacterLongClickListener(this, character);
            c.container.setOnLongClickListener(listener);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Stays null for any type other than 1 or 2, and getItemViewType produces only those two.
        View view = null;
        switch (viewType) {
            case 1:
                view = GameUtils.inflateRow(parent, R.layout.item_layout_character_2, parent, false);
                break;
            case 2:
                view = GameUtils.inflateRow(parent, R.layout.item_char_footer, parent, false);
                break;
        }
        CharacterViewHolder c = new CharacterViewHolder(view);
        // The same lookups run for the footer layout, where missing ids leave null fields. This is
        // harmless because binding skips footer rows.
        c.stripeView = view.findViewById(R.id.stripe1);
        c.container = view.findViewById(R.id.cc_cont);
        c.portraitView = (ImageView) view.findViewById(R.id.cc_iv);
        c.descriptionView = (TextView) view.findViewById(R.id.cc_desc);
        c.levelView = (TextView) view.findViewById(R.id.character_level_tv);
        c.classView = (TextView) view.findViewById(R.id.clazz_tv);
        c.backgroundView = (ImageView) view.findViewById(R.id.cc_background_art_iv);
        c.firstIconView = (ImageView) view.findViewById(R.id.cc_right_first_iv);
        c.secondIconView = (ImageView) view.findViewById(R.id.cc_right_sec_iv);
        return c;
    }
}
