package recycler;

import androidx.recyclerview.widget.RecyclerView;

import q1.GameRecyclerAdapter;

/**
 * The adapter of the game's lists: subclasses give the item count, make holders for their
 * RecyclerView and bind them.
 */
public abstract class RecyclerViewAdapter extends GameRecyclerAdapter<BaseViewHolder> {

    @Override
    public abstract int getItemCount();

    /**
     * An overload taking RecyclerView; GameRecyclerAdapter's ViewGroup version reaches it through
     * f.
     */
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public final int a() {
        // a, f and e are final so subclasses implement only the platform-named methods.
        return getItemCount();
    }

    @Override
    public final BaseViewHolder f(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void e(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }
}
