package q1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The game's RecyclerView adapter base. The real adapter callbacks are routed to the names the
 * game overrides: a is the item count, c the view type, f makes a holder, e binds one.
 */
public abstract class GameRecyclerAdapter<VH extends GameViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as parent, so the cast holds while the adapter is attached to
        // one.
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        e(holder, position);
    }

    /** The number of items. */
    public abstract int a();

    /** The view type of the item at position. */
    public int c(int position) {
        // One view type for every item unless a subclass overrides c.
        return 0;
    }

    /** A new holder for the given view type. */
    public abstract VH f(RecyclerView parent, int viewType);

    /** Shows the item at position in holder. */
    public abstract void e(VH holder, int position);
}
