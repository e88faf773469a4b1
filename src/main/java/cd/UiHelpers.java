package cd;

/** The game's message helpers (util.Skills) under a second name: UiHelpers.showToast is util.Skills.showToast. */
public abstract class UiHelpers extends util.Skills {
}
