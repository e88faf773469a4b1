/*
 * Shows a list of items under a processing artwork, in a RecyclerView whose container is sized to
 * the item count. Row taps come back through showDetails, which stops row animations if the
 * animating flag is set and then forwards the item and its index to the OverturnerCallback. show
 * displays the dialog and posts a ScrollRunnable shortly afterwards.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.ScrollRunnable;
import app.util.AppHelpers;
import app.arena.selection.ItemActionListener;
import app.arena.selection.ItemListAdapter;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

public final class ProcessingDialog extends BaseDialog implements View.OnClickListener, ItemActionListener
{
    public final ImageView artworkView;

    public final FrameLayout container;

    public final TextView labelView;
    public final RecyclerView listView;

    public final ItemListAdapter adapter;

    public final OverturnerCallback listener;

    public ProcessingDialog(Context ctx, ArrayList entities, OverturnerCallback listener1)
    {
        super(ctx);

        this.setContentView(R.layout.dialog_list_item_2);

        this.container = this.findViewById(R.id.cont);

        this.artworkView = this.findViewById(R.id.dialog_list_item_artwork_iv);

        this.labelView = this.findViewById(R.id.list_item_label_tv);

        this.listView = this.findViewById(R.id.list_items_rv);
        this.listView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));

        this.findViewById(R.id.cancel_btn).setOnClickListener(this);

        this.artworkView.setImageBitmap(AppHelpers.decodeBitmap(R.drawable.artwork_processing, this.getContext().getResources()));

        int stabledItemHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.inventory_item_size), padding = this.getContext().getResources().getDimensionPixelSize(R.dimen.eight_dp);

        // With item height 48 px and padding 8 px, 2 items give 2*56+8 = 120 px. An empty list or
        // more than 5 items uses the capped 24+56*5 = 304 px.
        int rvHeight = (entities.size() >= 1 && entities.size() <= 5) ? entities.size() * (stabledItemHeight + padding) + padding : padding * 3 + (stabledItemHeight + padding) * 5;

        this.container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight));

        this.listener = listener1;

        // The dialog passes itself as the ItemActionListener, so row taps arrive in showDetails.
        this.adapter = new ItemListAdapter(this.getContext(), null, entities, this);

        this.listView.setAdapter(this.adapter);
    }

    @Override
    public final void showDetails(ItemAbs en, int i)
    {
        // Any running row animations are cleared before the selection is reported, so rows stop
        // moving once an item is picked.
        if (this.animating)
            for (int j = 0; j < this.listView.getChildCount(); j++)
                this.listView.getChildAt(j).clearAnimation();

        // With a null listener the tap is ignored after animations are cleared.
        if (this.listener != null)
            this.listener.onItemSelected(this, en, i);
    }

    public final void enableItems()
    {
        this.adapter.hideDailyOffer = true;
    }

    public boolean animating;

    @Override
    public final void show()
    {
        super.show();

        // new Handler() binds to the calling thread's looper, so show must be called on a looper
        // thread. The ScrollRunnable runs 50 ms after the dialog is shown.
        new Handler().postDelayed(new ScrollRunnable(this, 11), 50L);
    }

    /**
     * Makes the label visible as well, so setting a label is enough to display it.
     */
    public final void setLabel(String label)
    {
        this.labelView.setVisibility(View.VISIBLE);
        this.labelView.setText(label);
    }
}
