package app.hub;

/** A screen that opens a skill dialog. */
public interface SkillDialogListener {
}
