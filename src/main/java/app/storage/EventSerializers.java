/*
 * Holds three shared configuration constants, each built once at class load from a fixed integer
 * argument.
 */
package app.storage;

import app.arena.ai.MoveAiRules;
import app.arena.ai.SkillAiRules;

public abstract class EventSerializers {
    public static final MoveAiRules STREAM_CONFIG = new MoveAiRules(25);
    public static final SkillAiRules EVENT_CONFIG = new SkillAiRules(26);
    public static final MoveAiRules BATCH_CONFIG = new MoveAiRules(26);
}
