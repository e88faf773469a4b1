/*
 * Lets a developer browse the item catalog, or the combat moves that have a school type, and give
 * an entry to the current character. onCreate binds the list to ItemCatalog.itemCache and connects
 * a search field whose text is passed to the adapter's filter after each edit. The filter buttons
 * and the add button all go through onClick. giveItem puts a move into the character's skill bank,
 * or adds a copy of an item with its quantity set to the inventory or mailbox and saves the
 * character. Any other entity type throws.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.dev;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arena.spawn.EnemyFactory;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;

import app.items.ItemCatalog;

import app.registry.MoveRegistry;

import app.arena.util.ItemFactory;

import app.skills.MovePresets;

import java.util.HashMap;
import java.util.Map;

import app.callbacks2.ResultCallback;

import app.arena.selection.DevItemAdapter;
import app.arena.selection.ItemFilterListener;

import app.dispatch.CharacterSaver;

import app.ui.GameState;

public class DevItemGiverActivity extends GameState implements TextWatcher, ItemFilterListener, View.OnClickListener {
    public RecyclerView itemList;
    public EditText searchEdit;
    public ImageView selectedIcon;
    public TextView selectedLabel;
    public DevItemAdapter adapter;
    public Button addItemsButton;
    public Button skillsFilterButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_items);
        addItemsButton = (Button) findViewById(R.id.add_items_btn);
        addItemsButton.setOnClickListener(this);
        selectedLabel = (TextView) findViewById(R.id.item_selected_tv);
        selectedIcon = (ImageView) findViewById(R.id.item_selected_iv);
        ((Button) findViewById(R.id.craftables_filter_btn)).setOnClickListener(this);
        ((Button) findViewById(R.id.all_items_filter_btn)).setOnClickListener(this);
        skillsFilterButton = (Button) findViewById(R.id.skills_filter_btn);
        skillsFilterButton.setOnClickListener(this);
        ((Button) findViewById(R.id.collectibles_filter_btn)).setOnClickListener(this);
        ((Button) findViewById(R.id.recipes_filter_btn)).setOnClickListener(this);
        searchEdit = (EditText) findViewById(R.id.dev_item_edit);
        itemList = (RecyclerView) findViewById(R.id.dev_rv);
        itemList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps this activity as its itemFilter listener. onClick sets it again each
        // time it replaces or reattaches an adapter.
        adapter = new DevItemAdapter(ItemCatalog.itemCache);adapter.itemFilter = this;
        itemList.setAdapter(adapter);
        searchEdit.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String key = editable.toString();
        // Runs after every edit, deletions included, so the list is filtered again on the full
        // current text.
        adapter.filter.filter(key);
    }

    /** Redraws the item list and clears the selected entry's label. */
    public final void refresh() {
        selectedLabel.setText("");
        adapter.notifyDataSetChanged();
    }

    public final void giveItem(Entity entity, int amount){
        // The label and icon are set before the type check, so the chosen entry is shown whichever
        // branch runs.
        selectedLabel.setText(entity.getName());
        selectedIcon.setImageResource(entity.getIcon());
        if(entity instanceof CombatMove){
            GameState.character.addBankSkill((CombatMove)entity);
            // refresh clears the label, so the name is written again right after it.
            refresh();
            selectedLabel.setText(entity.getName());
        }else if(entity instanceof ItemAbs) {
            // The quantity is set on the object that copyItem2 returns, not on the entity passed
            // in.
            ItemAbs copy = EnemyFactory.copyItem2((ItemAbs) entity);
            copy.setQuantity(amount);
            GameState.character.addItemToInventoryOrMailbox(copy);
            // Only this branch builds a CharacterSaver. The move branch ends with refresh instead.
            CharacterSaver saver = new CharacterSaver(
                    MovePresets.getReleaseUsersKey(this),
                    Skills.getStorage(this),
                    GameState.character
            );
            saver.save(new ResultCallback(this,23));
            selectedLabel.setText("-1x " + entity.getName());
            selectedLabel.setTextColor(Color.WHITE);
        } else {
            // An entity that is neither a CombatMove nor an ItemAbs stops here with an exception
            // that includes its class.
            throw new RuntimeException("Nemj\u00f3 oszt\u00e1ly: "+entity.getClass());
        }
    }

    @Override
    public void onClick(View view) {
        if(addItemsButton.equals(view)){
            // Adds twelve procedurally built boots. Each one comes from a new boot template at the
            // character's current armor smith level.
            for(int i = 0; i < 12; i++) {
                Equipment equipment = ItemFactory.createProceduralItem(
                        "Boots",
                        ItemCatalog.createBootTemplate(),
                        null,
                        null,
                        null,
                        GameState.character.getArmorSmithLevel(),
                        GameState.character,
                        false,
                        0);
                GameState.character.addItemToInventoryOrMailbox(equipment);
            }
            refresh();
        } else if(skillsFilterButton.equals(view)){
            HashMap<String,CombatMove> combatMoveMap = new HashMap<>();
            for(Map.Entry<String,CombatMove> entry : ((HashMap<String,CombatMove>) MoveRegistry.movesByName).entrySet()){
                // Moves whose school type is null are left out of the new list.
                if(entry.getValue().getSchoolType()!=null)
                    combatMoveMap.put(entry.getKey(),entry.getValue());
            }
            // The replacement adapter gets its listener and is attached to the list after the
            // branch.
            adapter = new DevItemAdapter(combatMoveMap);
        }
        // Runs on every click. The other filter buttons have no branch of their own, so for them
        // this only reattaches the current adapter and sets its listener again.
        itemList.setAdapter(adapter); adapter.itemFilter = this;
    }
}
