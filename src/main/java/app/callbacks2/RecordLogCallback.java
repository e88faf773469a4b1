/*
 * Receives the result of looking up an existing record and saves a log entry for it under the
 * given tag, with kind 0 handling AdventureRecord and any other kind EnemyRecord. A non-null value
 * array means a stored record exists and its first element is saved. A null array means there is
 * none yet, so the constructor's payload is first announced through WebhookClient and then saved.
 * next receives the outcome of the save; errors are only logged and onFinished does nothing.
 */
package app.callbacks2;

import android.util.Log;

import java.io.Serializable;

import app.arena.presets.ArenaPresets;
import app.callbacks.ResultCallback;
import app.skills.MovePresets;
import app.hub.ActionCallback;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;

public final class RecordLogCallback extends ResultCallback {
	public final String tag;
	public final ResultCallback next;
	public final Player entity;
	public final Serializable payload;
	public final int kind;

	/**
	 * next is declared as an ActionCallback but stored as a ResultCallback, so ActionCallback must
	 * be a subtype of it.
	 */
	public RecordLogCallback(String tag,ActionCallback next,Player entity,Serializable payload,int kind) {
		this.kind=kind;
		this.tag=tag;
		this.next=next;
		this.entity=entity;
		this.payload=payload;
	}

	@Override
	public void onError(final String message)
	{
		int type=this.kind;
		switch(type) {
			case 1:
				Log.i("DISCORD_LOG", "error1 : " + message);
				break;
			default:
				Log.i("DISCORD_LOG", "error1 : " + message);
				break;
		}
	}

	@Override
	public void onSuccess(final Object... value)
	{
		int type=this.kind;
		Serializable payload=this.payload;
		Player player=this.entity;
		String newDoc=this.tag;
		ResultCallback resultCallback=this.next;
		switch(type)
		{
			case 0:
				// A non-null array must hold at least one element, the existing record, which
				// replaces the payload for the save.
				if (value != null) {
					final AdventureRecord adventureRecord = (AdventureRecord) value[0];
					MovePresets.saveDiscordLog(newDoc,adventureRecord,adventureRecord.getDocumentId(),resultCallback);
				}
				else {
					final AdventureRecord adventureRecord = (AdventureRecord)payload;
					// The announcement is sent before the save is started.
					WebhookClient.send(DiscordAnnouncements.createNewRecordForAdventure(player,adventureRecord));
					MovePresets.saveDiscordLog(newDoc, adventureRecord, adventureRecord.getDocumentId(), resultCallback);
				}
				break;
			default:
				// Any kind other than 0 takes the EnemyRecord path.
				if (value != null) {
					final EnemyRecord enemyRecord = (EnemyRecord) value[0];
					Log.i("DISCORD_LOG", "létezik: " + enemyRecord);
					ArenaPresets.saveDiscordLog(newDoc,enemyRecord,enemyRecord.getDocumentId(),resultCallback);
					break;
				}
				Log.i("DISCORD_LOG", "------------- még nem létezik");
				final EnemyRecord enemyRecord = (EnemyRecord)payload;
				WebhookClient.send(DiscordAnnouncements.createNewRecordForEnemy(player,enemyRecord));
				ArenaPresets.saveDiscordLog(newDoc, enemyRecord,enemyRecord.getDocumentId(),resultCallback);
				break;
		}
	}

	@Override
	public void onFinished(boolean finished) {}
}
