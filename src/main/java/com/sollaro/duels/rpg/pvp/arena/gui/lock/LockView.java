/*
 * One wheel of a lock-picking puzzle: a label shows the current symbol from the lock's list, and
 * the up and down buttons step through that list, wrapping at both ends. Each step plays a sound
 * and then calls logLockState on the listener, which must be a LockPickDialog.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.lock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c0.FontLoader;

import com.sollaro.duels.rpg.pvp.arena.R;

import d4.LockCallback;

import app.arena.util.SoundEffects;

import java.util.ArrayList;

import chat.Lock;

import app.dialog.LockPickDialog;

public class LockView extends LinearLayout implements View.OnClickListener {
    public final TextView label;
    public final View     upButton;
    public final View     downButton;
    /**
     * Position in values; it starts at 0 and setData does not reset it, so it must already fit the
     * new lock's symbol list.
     */
    public int       index  = 0;
    public ArrayList values = new ArrayList();
    public LockCallback listener;

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize the UI
        inflate(getContext(), R.layout.lock_view, this);

        // Get references to the Views in the UI representation
        label = (TextView) findViewById(R.id.abc_in_lock_tv);

        upButton = this.findViewById(R.id.lock_abc_up_btn);
        upButton.setOnClickListener(this);

        downButton = this.findViewById(R.id.lock_abc_bottom_btn);
        downButton.setOnClickListener(this);
    }

    public final void setData(Lock lock) {
        values = lock.symbols;
        label.setTypeface(FontLoader.getFont(getContext(), lock.font));
        label.setText((CharSequence) values.get(index));
    }

    public String getCurrent() {
        return (String) values.get(index);
    }

    @Override
    public final void onClick(View v) {
        if (v.equals(upButton)) { // pressing UP changes the index
            SoundEffects.playSound(getContext(), R.raw.se_lock_up_2);

            index++;
            // With three symbols, going up from index 2 wraps to 0, and going down from 0 wraps to
            // 2.
            if (index >= values.size()) index = 0; // beginning
            ((LockPickDialog) listener).logLockState();
        } else if (v.equals(downButton)) { // pressing DOWN changes the index
            SoundEffects.playSound(getContext(), R.raw.se_lock_down_2);

            index--;
            if (index < 0) index = values.size() - 1; // last
            ((LockPickDialog) listener).logLockState();
        }
        // The label is refreshed on every click, even for a view that is neither button, where
        // index stays unchanged.
        label.setText((CharSequence) values.get(index));
    }

    public int getIndex() {
        return index;
    }
}
