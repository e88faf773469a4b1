/*
 * Shows a tab-like button made of an Entity's icon and name plus a selector image that marks
 * whether it is active. Built from XML it only binds its views; built with an Entity it also fills
 * in the name and icon. setActive_ switches the font size and selector image, and it replaces the
 * icon and name when the button is locked. Clicks play a sound unless the button is silent.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.skill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import app.arena.util.SoundEffects;

/**
 * Switch button showing an icon, a name and a selected/not-selected selector.
 */
public class SwitchButton extends LinearLayout {
    public Entity base;
    public TextView typeNameText;
    public ImageView typeIcon,selectorIcon;
    /**
     * silent suppresses the click sound; locked is only acted on inside setActive_.
     */
    public boolean silent,locked;

    public SwitchButton(Context context) {
        super(context);
        initialize();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        inflate(getContext(), R.layout.switch_btn_layout, this);
        bindViews();
    }

    /**
     * The Entity must not be null, because bind reads its name and icon straight away.
     */
    public SwitchButton(Context context, Entity base) {
        super(context);
        inflate(getContext(), R.layout.switch_btn_layout, this);
        this.base=base;
        bindViews();
        bind(base);
    }

    public final void bind(Entity base1) {
        typeNameText.setText(base1.getName());
        typeIcon.setImageResource(base1.getIcon());
    }

    public final void bindViews() {
        selectorIcon=(ImageView)findViewById(R.id.switch_selector_iv);
        typeIcon=(ImageView)findViewById(R.id.switch_type_iv);
        typeNameText=(TextView)findViewById(R.id.switch_type_name);
    }

    public Entity getBase() {
        return base;
    }

    public final void setHighlighted(boolean highlighted){
        // The name pulses with the tutorial animation until it is un-highlighted.
        if(highlighted) typeNameText.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.tutorial_alpha));
        else typeNameText.clearAnimation();
    }

    public String getTitle(){
        return typeNameText.getText().toString();
    }
    @Override
    public final boolean performClick() {
        // The sound plays before the normal click handling, so listeners still run when silent is
        // set.
        if(!silent)
            SoundEffects.playSound(getContext(), R.raw.se_switch_button_sound_1);
        return super.performClick();
    }
    public void setActive_(boolean active){
        // Both font sizes are integer resources, applied as text sizes.
        int font_active=getContext().getResources().getInteger(R.integer.switch_button_font_active);
        int font_inactive=getContext().getResources().getInteger(R.integer.switch_button_font_inactive);
        typeNameText.setTextSize(active ? font_active: font_inactive);
        if(active)
            selectorIcon.setImageResource(R.drawable.gui_switch_selected);
        else
            selectorIcon.setImageResource(R.drawable.gui_switch_not_selected);

        // A locked button shows the lock icon and "Locked", so getTitle then returns "Locked";
        // setting locked back to false does not restore the name until bind is called again.
        if(locked){
            typeIcon.setImageResource(R.drawable.locked);
            typeNameText.setText("Locked");
        }

    }

    /**
     * Has no visible effect until the next setActive_ call.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }


}
