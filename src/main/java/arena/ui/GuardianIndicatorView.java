package arena.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;

/**
 * A view that indicates the currently equipped {@link Guardian}.
 */
public final class GuardianIndicatorView extends FrameLayout {

    public final Guardian guardian;
    public final ImageView indicatorIcon;
    public final ImageView tiltIcon;

    /**
     * The guardian must be non-null: its icon, name and active flag are read immediately.
     */
    public GuardianIndicatorView(Context context, Guardian guardian) {
        super(context);
        inflate(getContext(), R.layout.gui_guardian_indicator, this);
        this.indicatorIcon = findViewById(R.id.guardian_ind_iv);
        // Overlay shown on top of the icon to mark the Guardian as used.
        this.tiltIcon = findViewById(R.id.guardian_used_tilt_iv);
        this.guardian = guardian;
        setGuardianImage(guardian);
        setContentDescription("Equipped Guardian: " + guardian.getName());
        // Reads the active flag once at construction; the view does not track later changes to it.
        setActive(guardian.isActive());
    }

    /**
     * Set the active status of the Guardian.
     * @param active true to set as active
     */
    private void setActive(boolean active) {
        // INVISIBLE rather than GONE keeps the overlay's space, so the indicator size does not
        // change when the Guardian is used.
        if (active) {
            this.tiltIcon.setVisibility(INVISIBLE);
        }
        else {
            this.tiltIcon.setVisibility(VISIBLE);
        }
    }

    public Guardian getGuardian() {
        return guardian;
    }

    /**
     * Set the icon of the indicator.
     * @param guardian a Guardian to set as indicator icon
     */
    public void setGuardianImage(Guardian guardian) {
        this.indicatorIcon.setImageResource(guardian.getIcon());
    }
}
