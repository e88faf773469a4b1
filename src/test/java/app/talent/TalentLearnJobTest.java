package app.talent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import org.junit.After;

import prefs.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.TalentLearnDialog;
import app.ui.GameState;

/** Talents: a warrior opens the class perk screen and learns Critical Strike through the dialog. */
@RunWith(RobolectricTestRunner.class)
public class TalentLearnJobTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void warriorLearnsFirstBerserkerPerk() {
        Player player = new Player("portrait_1", "Arlen", 3);
        player.setClazzFirst("Warrior");
        player.setEssence(10000);
        GameState.character = player;
        // as the character selection does on load: the ids the saver reads
        player.setDocumentId("character-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalentHolderActivity.class)
                .putExtra("draw_first_clazz", true);
        TalentHolderActivity activity =
                Robolectric.buildActivity(TalentHolderActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        TalentView perk = activity.findViewById(R.id.warrior_berserker_talent_row_1_a);
        perk.performClick();
        ShadowLooper.idleMainLooper();
        TalentLearnDialog dialog = (TalentLearnDialog) ShadowDialog.getLatestDialog();
        dialog.learnButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, player.getTalentStacks("WARRIOR_BERSERKER_TALENT_1"));
        assertEquals(1, player.getTalents().size());
        assertEquals("1/" + perk.getTalent().getMaxStacks(), perk.stackView.getText().toString());
    }
}
