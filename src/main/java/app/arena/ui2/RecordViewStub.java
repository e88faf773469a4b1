/*
 * Holds the same view references as RecordView plus a status label, but its constructor inflates
 * nothing and assigns none of them.
 */
package app.arena.ui2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RecordViewStub extends LinearLayout {
	public ImageView playerIcon;
	public TextView playerName;
	public ImageView firstClassIcon;
	public ImageView secondClassIcon;
	public TextView statusText;
	public TextView stageText;
	public TextView indexText;
	
	public RecordViewStub(Context context) {
		super(context);
	}
}
