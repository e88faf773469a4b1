package q1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The game's RecyclerView view holder: c is the holder's position in its adapter. */
public class GameViewHolder extends RecyclerView.ViewHolder {

    public GameViewHolder(View itemView) {
        super(itemView);
    }

    /** This holder's position in its adapter, or NO_POSITION. */
    public final int c() {
        // -1 when the position cannot be known yet, so check it before indexing.
        return getAdapterPosition();
    }
}
