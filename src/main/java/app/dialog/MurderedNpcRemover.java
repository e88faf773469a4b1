/*
 * On a long press, closes the dialog, drops the subject's enemy type name from the character's
 * murdered NPCs, then submits the result and has the hub remove the NPC.
 */
package app.dialog;

import android.view.View;

import app.arena.ui2.QuestGiver;
import app.ui.GameState;
import app.hub.ExploreFragment;

public final class MurderedNpcRemover implements View.OnLongClickListener
{
    public final GraveyardDialog dialog;

    public MurderedNpcRemover(GraveyardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        dialog.dismiss();
        // Both casts need the dialog's host to be an ExploreFragment and its subject a QuestGiver.
        ExploreFragment ghostHubFragment = (ExploreFragment) dialog.host;
        QuestGiver questGiver = (QuestGiver) dialog.subject;

        GameState.character.getMurderedNPCs().remove(questGiver.enemyType.getName());
        ghostHubFragment.submitAdventureResult();
        ghostHubFragment.officiallyRemoveNpc();

        return true;
    }
}
