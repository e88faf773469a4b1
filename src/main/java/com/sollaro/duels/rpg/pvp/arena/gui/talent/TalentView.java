/*
 * Displays one talent as an icon inside a border with a stack counter, built by inflating a layout
 * into this frame. setTalent stores the talent and fills the icon and the accessibility text, then
 * updateStackDisplay paints the greyed zero-stack state. setLocked swaps in a lock image, and when
 * unlocking it reads the stored talent, so setTalent must come first. The remaining fields hold
 * requirement and entry data for other code to read; this class only stores them.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.talent;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import resources.ColorResources;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class TalentView extends FrameLayout {

    public Talent talent;

    public final RoundedImageView borderView;
    public final RoundedImageView iconView;
    public final TextView stackView;

    public String requiredTalentName;
    public String requiredTalentDisplayName;
    public int requiredTalentStacks;
    /**
     * Created lazily by addEntry, so it stays null until the first entry; each pair is name then
     * display name, and duplicates are kept.
     */
    public ArrayList<Pair<String, String>> talentEntries;
    public int pointsNeeded;
    public boolean locked;

    public final void addEntry(Talent talent) {
        if (talentEntries == null) {
            talentEntries = new ArrayList<>();
        }
        talentEntries.add(new Pair<>(talent.getName(), talent.getDisplayName()));
    }

    public TalentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must happen before the lookups below, otherwise findViewById returns null for
        // the final fields.
        View.inflate(getContext(), R.layout.view_talent, this);

        iconView = findViewById(R.id.talent_iv);
        borderView = findViewById(R.id.talent_border_iv);
        stackView = findViewById(R.id.talent_stack_tv);
    }

    public final void setTalent(Talent talent) {
        if (talent.getTalentType() == null) {
            throw new RuntimeException("TalentType is null for talent: " + talent.getName());
        }
        this.talent = talent;

        // Gives screen readers the current progress; a talent with 2 of 5 stacks reads as its
        // display name followed by ", 2/5".
        setContentDescription(talent.getDisplayName() + ", " + talent.getStacks() + "/" + talent.getMaxStacks());

        iconView.setImageResource(talent.getIcon());
        updateStackDisplay();
    }

    // Shows the talent as not yet obtained: zero stacks, greyed-out icon, border and counter.
    public final void updateStackDisplay() {
        String stackText = "0/" + talent.getMaxStacks();

        stackView.setText(stackText);

        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns the icon fully grayscale.
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        iconView.setColorFilter(filter);

        int colorGrey = ColorResources.getColor(getContext(), R.color.talent_inactive_stack_grey);

        borderView.setBorderColor(colorGrey);

        stackView.setTextColor(ColorResources.getColor(getContext(), R.color.talent_inactive_stack_grey));
    }

    public void setLocked(boolean locked) {
        this.locked = locked;

        if (locked) {
            setContentDescription("Perk Locked");
            iconView.setImageResource(R.drawable.locked);
            stackView.setVisibility(GONE);
        } else {
            // Unlocking reads the stored talent, so setTalent must have run; the counter's
            // visibility is left as it is.
            setContentDescription(talent.getDisplayName());
            iconView.setImageResource(talent.getIcon());
        }
    }

    public void setRequiredTalent(Talent requiredTalent) {
        this.requiredTalentName = requiredTalent.getName();
        this.requiredTalentDisplayName = requiredTalent.getDisplayName();
        // Stores the required talent's maximum stacks, not its current count.
        this.requiredTalentStacks = requiredTalent.getMaxStacks();
    }

    public Talent getTalent() {
        return talent;
    }

    public void setPointsNeeded(int pointsNeeded) {
        this.pointsNeeded = pointsNeeded;
    }

}
