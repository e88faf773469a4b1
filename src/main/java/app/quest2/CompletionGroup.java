package app.quest2;

import java.util.ArrayList;

public final class CompletionGroup extends RequirementGroup {
    public final ArrayList entries;

    public CompletionGroup(ArrayList entries) {
        // The new list is discarded; entries is the caller's list, not a copy.
        new ArrayList<>();
        this.entries = entries;
    }

    public int progress;

    @Override
    public final boolean isSatisfied() {
        // An empty entries list is satisfied immediately.
        return progress >= entries.size();
    }
}
