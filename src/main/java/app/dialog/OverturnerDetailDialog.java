package app.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.cell.TrapPassageCell;
import app.support2.WrapperHolder;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import logging.LogTags;

/**
 * Shows one effect: its icon, name and what it does, with turnsSuffix after the name. The map's
 * trap passages show their trap through it too; the holder then carries the tile and its stack.
 * A PvP opponent's guardian is shown the same way, with its description as the message.
 */
public final class OverturnerDetailDialog extends BaseDialog implements View.OnClickListener {

    public final Object owner;
    public final Entity shown;
    public final WrapperHolder holder;
    /**
     * Empty by default; set it before show(), which appends it to the name.
     */
    public String turnsSuffix = "";
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView messageView;
    public final Button closeButton;

    public OverturnerDetailDialog(Context context, Object owner, Overturner overturner) {
        this(context, owner, overturner, null, LogTags.describeOverturner(overturner, new StringBuilder(), "."));
    }

    /** A PvP opponent's guardian, from its indicator in the header: what it casts when it activates. */
    public OverturnerDetailDialog(Context context, Object owner, Guardian guardian) {
        this(context, owner, guardian, null, guardian.getDescription());
    }

    /**
     * A trap passes the player as owner and keeps the holder with the tile and its stack.
     */
    public OverturnerDetailDialog(Context context, Player player, TrapPassageCell trap, WrapperHolder holder) {
        this(context, player, trap, holder, trap.getDescription());
    }

    private OverturnerDetailDialog(Context context, Object owner, Entity shown, WrapperHolder holder, String message) {
        super(context);
        this.owner = owner;
        this.shown = shown;
        this.holder = holder;
        // The content view must be set before findViewById, which finds nothing otherwise.
        setContentView(R.layout.dialog_map_warning);
        titleView = findViewById(R.id.map_warning_tv);
        iconView = findViewById(R.id.map_warning_tv_iv);
        nameView = findViewById(R.id.map_warning_name_tv);
        messageView = findViewById(R.id.map_message_tv);
        closeButton = findViewById(R.id.up_cancel_btn);
        // The listener is set only on the close button.
        closeButton.setOnClickListener(this);
        iconView.setImageResource(shown.getIcon());
        // The title shows the plain name; the name view gets the suffix in show().
        titleView.setText(shown.getDisplayName());
        // The message is rendered as HTML, and a null message shows as empty text.
        messageView.setText(Html.fromHtml(message == null ? "" : message));
    }

    @Override
    public void show() {
        // Set on every show, so a suffix changed between two shows is picked up.
        nameView.setText(shown.getDisplayName() + turnsSuffix);
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Only the close button dismisses the dialog.
        if (view.equals(closeButton)) {
            dismiss();
        }
    }
}
