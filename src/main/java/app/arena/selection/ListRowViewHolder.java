/*
 * Holds a general row of five icons, five containers, six labels, two plain views and a button,
 * for adapters that use only the ones they need. The constructor sets none of these fields, so any
 * the adapter does not assign stay null.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ListRowViewHolder
        extends BaseViewHolder {

    public ListRowViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView secondIcon;

    public ImageView thirdIcon;

    public ImageView fourthIcon;

    public ImageView fifthIcon;

    public ViewGroup firstContainer;

    public ViewGroup secondContainer;

    public ViewGroup thirdContainer;

    public ViewGroup fourthContainer;

    public ViewGroup fifthContainer;

    public View firstView;

    public View secondView;

    public Button button;

    public TextView firstLabel;

    public TextView secondLabel;

    public TextView thirdLabel;

    public TextView fourthLabel;

    public TextView fifthLabel;

    public TextView sixthLabel;

    public ImageView firstIcon;
}
