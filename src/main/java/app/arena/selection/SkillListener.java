package app.arena.selection;

import app.quest2.Quest2;

/**
 * Callbacks for a skill added, removed or all skills cleared; the first two pass a Quest2.
 */
public interface SkillListener {
    void onSkillAdded(Quest2 quest);
    void onSkillRemoved(Quest2 quest);
    void onSkillsCleared();
}
