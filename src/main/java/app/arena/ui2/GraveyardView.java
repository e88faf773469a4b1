/*
 * Shows a defeated NPC as a grave. The constructor inflates the layout, finds the portrait and
 * binds the given QuestGiver and index straight away. bind sets the NPC's portrait and a "Grave
 * of" content description, and always turns the image grey, so every grave renders in greyscale.
 * The stored wrapper and index are read back by callers through the getters.
 */
package app.arena.ui2;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.FrameLayout;

import com.sollaro.duels.rpg.pvp.arena.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GraveyardView extends FrameLayout {

    public QuestGiver enemyWrapper;
    public int enemyWrapperIndex;
    public final CircleImageView portrait;

    public GraveyardView(final Context context, final QuestGiver wrapper, final int index) {
        super(context);
        inflate(getContext(), R.layout.view_graveyard, this);
        portrait = findViewById(R.id.graveyard_portrait_iv);
        final CircleImageView viewIv = findViewById(R.id.graveyard_view_iv);

        // bind can also be called again later to reuse this view for another grave.
        bind(wrapper, index);
    }

    public final void bind(final QuestGiver enemyWrapper, final int position) {
        this.enemyWrapperIndex = position;
        this.enemyWrapper = enemyWrapper;
        portrait.setImageResource(this.enemyWrapper.enemyType.getIconFromStringPortrait(getContext()));
        setContentDescription("Grave of " + this.enemyWrapper.enemyType.getName());
        final ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        portrait.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public QuestGiver getEnemyWrapper() {
        return enemyWrapper;
    }

    public int getEnemyWrapperIndex() {
        return enemyWrapperIndex;
    }
}
