/*
 * Container view for an enemy group. It exposes that group through getGroup and keeps the child
 * container and a click listener for its owner to use.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.ViewGroup;

import app.quest2.EnemyGroup;
import app.quest2.RequirementGroup;

public final class EnemyGroupView extends GroupView {
    public ViewGroup container;

    public EnemyGroupClickListener listener;

    public EnemyGroup group;

    @Override
    public RequirementGroup getGroup() {
        return group;
    }

    public EnemyGroupView(Context context) {
        super(context);
    }
}
