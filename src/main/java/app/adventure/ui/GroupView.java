/*
 * Base for adventure group views; each subclass reports the requirement group it displays through
 * getGroup.
 */
package app.adventure.ui;

import android.content.Context;
import android.widget.LinearLayout;

import app.quest2.RequirementGroup;

public abstract class GroupView extends LinearLayout {

    public GroupView(Context context) {
        super(context);
    }

    public abstract RequirementGroup getGroup();
}
