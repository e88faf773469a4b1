/*
 * Builds one row of a ranked list of players from either an adventure record or an enemy record.
 * Each constructor inflates its own layout, binds child views by the record type, shows the
 * triggering player's icon, name and stage, and maps the position to a rank label. Class icons
 * come from DamageCalculator, and the second one is hidden when the record has no second class.
 */
package app.arena.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;

import combat.DamageCalculator;
import app.support.GameUtils;
import app.util.AppHelpers;

public final class RecordView extends LinearLayout {
	public ImageView playerIcon;
	public TextView playerName;
	public ImageView firstClassIcon;
	public ImageView secondClassIcon;
	public TextView stageText;
	public TextView indexText;
	// 0 for adventure records, 1 for enemy records
	public final int recordType;
	
	/**
	 * Shows an adventure record at a zero-based position in the list.
	 */
	public RecordView(Context context, AdventureRecord record, int index) {
		super(context);
		// Must be set before bindViews, which chooses its view ids from this value.
		recordType = 0;
		// Inflating first puts the child views in place so bindViews can find them.
		View.inflate(getContext(), R.layout.adventure_record_view, this);
		bindViews();
		playerIcon.setImageResource(AppHelpers.getDrawableId(getContext(), record.getTriggeringPlayerIcon()));
		playerName.setText(record.getTriggeringPlayer() + " | Stage " + record.getStage());
		// Turns the position into a one-based rank; position 0 becomes rank 1 and the label "Buff
		// owner".
		index = (index + 1);
		GameUtils.setLabelText(index, ".", indexText);
		
		// Ranks 1 to 3 get their own labels; every later rank shows "Rival".
		if(index == 1) {
			stageText.setText("Buff owner");
		} else	if(index == 2) {
			stageText.setText("Closest rival");
		} else if(index == 3) {
			stageText.setText("Secondary rival");
		} else {
			stageText.setText("Rival");
		}
		
		Entity firstClass = DamageCalculator.getClassEntity(record.getTriggeringPlayerFirstClass());
		firstClassIcon.setImageResource(firstClass.getIcon());
		
		// With no second class, the icon is removed from layout rather than left blank.
		if(record.getTriggeringPlayerSecondClass() != null) {
			Entity secondClass = DamageCalculator.getClassEntity(record.getTriggeringPlayerSecondClass());
			secondClassIcon.setImageResource(secondClass.getIcon());
		} else {
			secondClassIcon.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same sequence as the adventure constructor, but with the enemy layout and enemy view ids.
	 */
	public RecordView(Context context, EnemyRecord record, int index) {
		super(context);
		recordType = 1;
		View.inflate(getContext(), R.layout.enemy_record_view, this);
		bindViews();
		playerIcon.setImageResource(AppHelpers.getDrawableId(getContext(), record.getTriggeringPlayerIcon()));
		playerName.setText(record.getTriggeringPlayer() + " | Stage " + record.getStage());
		index = (index + 1);
		GameUtils.setLabelText(index, ".", indexText);
		
		if(index == 1) {
			stageText.setText("Buff owner");
		} else	if(index == 2) {
			stageText.setText("Closest rival");
		} else if(index == 3) {
			stageText.setText("Secondary rival");
		} else {
			stageText.setText("Rival");
		}
		
		Entity firstClass = DamageCalculator.getClassEntity(record.getTriggeringPlayerFirstClass());
		firstClassIcon.setImageResource(firstClass.getIcon());
		
		if(record.getTriggeringPlayerSecondClass() != null) {
			Entity secondClass = DamageCalculator.getClassEntity(record.getTriggeringPlayerSecondClass());
			secondClassIcon.setImageResource(secondClass.getIcon());
		} else {
			secondClassIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Type 0 uses the adventure ids, and every other value falls to the enemy ids, so it must run
	 * after the matching layout is inflated.
	 */
	public final void bindViews() {
		switch(recordType) {
			case 0:
				indexText = (TextView)findViewById(R.id.adventure_record_index_tv);
				playerIcon = (ImageView)findViewById(R.id.adventure_record_player_iv);
				playerName = (TextView)findViewById(R.id.adventure_record_player_name_tv);
				stageText = (TextView)findViewById(R.id.adventure_record_player_stage_tv);
				firstClassIcon = (ImageView)findViewById(R.id.adventure_record_first_class_iv);
				secondClassIcon = (ImageView)findViewById(R.id.adventure_record_second_class_iv);
				return;
			default:
				indexText = (TextView)findViewById(R.id.enemy_record_index_tv);
				playerIcon = (ImageView)findViewById(R.id.enemy_record_player_iv);
				playerName = (TextView)findViewById(R.id.enemy_record_player_name_tv);
				stageText = (TextView)findViewById(R.id.enemy_record_player_stage_tv);
				firstClassIcon = (ImageView)findViewById(R.id.enemy_record_first_class_iv);
				secondClassIcon = (ImageView)findViewById(R.id.enemy_record_second_class_iv);
				return;
		}
	}
}
