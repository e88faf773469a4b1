/*
 * Shortens stack traces and scores moves, with mode choosing the behaviour and limit acting as
 * both a size bound and a threshold. In mode 3, a keeps only the head and tail of a trace longer
 * than limit. In any other mode it collapses runs of frames that repeat back to back, keeping at
 * most limit copies in a row. returnAIPoints compares health with limit in mode 0 and passes limit
 * plus one as a cooldown argument otherwise; c returns limit and b returns 0.
 */
package app.arena.ai;

import android.content.Context;

import chat.MoveType;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.HashMap;
import java.util.Map;

public final class TraceCompressingAi implements AiPointsEvaluator, s7.b_2, la.a_2 {
    public int mode;
    public int limit;

    /**
     * safeMode is ignored, and the mode is always 2.
     */
    public TraceCompressingAi(int limit, int safeMode) {
        this.mode = 2;
        this.limit = limit;
    }

    public TraceCompressingAi(int limit, int mode, int safePadding) {
        this.mode = mode;
        this.limit = limit;
    }

    /**
     * Whatever the mode, limit ends at 0, because an unassigned int field already defaults to 0.
     */
    public TraceCompressingAi(int mode) {
        this.mode = mode;
        if (this.mode != 6) {
            this.limit = 0;
        }
    }

    /**
     * With mode 6 and limit 0, a keeps only the first copy of each repeated run.
     */
    public TraceCompressingAi() {
        this(6);
    }

    @Override
    public final int b(Context context, String resourceName, boolean isPackageSpecified) {
        return 0;
    }

    @Override
    public final int c(Context context, String resourceName) {
        return this.limit;
    }

    @Override
    public final StackTraceElement[] a(StackTraceElement[] stackTraceElements) {
        switch (this.mode) {
            case 3:
                int totalElements = stackTraceElements.length;
                int maxDisplayLogs = this.limit;

                if (totalElements > maxDisplayLogs) {
                    // The head gets the odd frame: limit 5 on a 10-frame trace keeps frames 0 to 2
                    // and 8 to 9.
                    int maxDisplayLogs2 = maxDisplayLogs / 2;
                    int maxDisplayLogs1 = maxDisplayLogs - maxDisplayLogs2;
                    StackTraceElement[] stackTraceElementTarget = new StackTraceElement[maxDisplayLogs];
                    System.arraycopy(stackTraceElements, 0, stackTraceElementTarget, 0, maxDisplayLogs1);
                    System.arraycopy(stackTraceElements, stackTraceElements.length - maxDisplayLogs2, stackTraceElementTarget, maxDisplayLogs1, maxDisplayLogs2);
                    return stackTraceElementTarget;
                } else {
                    return stackTraceElements;
                }
            default:
                int repeat = this.limit;
                // Maps each frame to the index where it last started a block, so a reappearing
                // frame gives the length of the run that may be repeating.
                Map<StackTraceElement, Integer> outCoordinates = new HashMap<StackTraceElement, Integer>();
                StackTraceElement[] newStackTrace = new StackTraceElement[stackTraceElements.length];
                int length = 0;
                int reconstructedTypeRepeat = 1;

                for (int reconstructedTypeConstruct = 0; reconstructedTypeConstruct < stackTraceElements.length; ++reconstructedTypeConstruct) {
                    StackTraceElement duplicateStackTraceElement = stackTraceElements[reconstructedTypeConstruct];
                    Integer duplicatePreviousCoordinate = outCoordinates.get(duplicateStackTraceElement);

                    // A repeat is possible only if the stretch after i is at least as long as the
                    // gap back to the earlier copy, which keeps the comparison inside the array.
                    boolean isDuplicate = duplicatePreviousCoordinate != null
                            && (reconstructedTypeConstruct + (reconstructedTypeConstruct - duplicatePreviousCoordinate)) <= stackTraceElements.length;

                    if (isDuplicate) {
                        int sequenceLength = reconstructedTypeConstruct - duplicatePreviousCoordinate;
                        boolean isRepeatedSequence = true;

                        for (int seqIndex = 0; seqIndex < sequenceLength; seqIndex++) {
                            if (!stackTraceElements[duplicatePreviousCoordinate + seqIndex].equals(stackTraceElements[reconstructedTypeConstruct + seqIndex])) {
                                isRepeatedSequence = false; // Not a repeated sequence
                                break;
                            }
                        }

                        if (isRepeatedSequence) {
                            // Sequence is repeated, will add only if not reached repeat limit
                            int repeatedTypeLength = reconstructedTypeConstruct - duplicatePreviousCoordinate;
                            // For A B A B A B C with limit 2, the second A B is kept, the third is
                            // dropped, and the result is A B A B C.
                            if (reconstructedTypeRepeat < repeat) {
                                // Add elements to the stack trace
                                System.arraycopy(stackTraceElements, reconstructedTypeConstruct, newStackTrace, length, repeatedTypeLength);
                                length += repeatedTypeLength;
                                reconstructedTypeRepeat++;
                            }
                            outCoordinates.put(duplicateStackTraceElement, reconstructedTypeConstruct);
                            // Jumps past the compared block, whether it was kept or dropped, so
                            // the loop's increment lands on the first frame after it.
                            reconstructedTypeConstruct += repeatedTypeLength - 1;
                            continue;
                        }
                    }

                    // Not repeation, append
                    newStackTrace[length] = stackTraceElements[reconstructedTypeConstruct];
                    length += 1;
                    // Any frame that is not a repeat ends the current run, so a later repeating
                    // run starts counting from 1 again.
                    reconstructedTypeRepeat = 1;
                    outCoordinates.put(duplicateStackTraceElement, reconstructedTypeConstruct);
                }

                StackTraceElement[] reconstructedStackTrace = new StackTraceElement[length];
                System.arraycopy(newStackTrace, 0, reconstructedStackTrace, 0, length);

                // The input array itself is returned when nothing was removed.
                return length < stackTraceElements.length ? reconstructedStackTrace : stackTraceElements;
        }
    }

    @Override
    public final int returnAIPoints(Combatant combatant, Combatant opponent) {
        switch (this.mode) {
            case 0:
                // With limit 50 and health 30 the score is 50; health at or above limit gives 0.
                return combatant.getHealthPercent() < this.limit ? 80 - combatant.getHealthPercent() : 0;
            default:
                return combatant.getSkillCountOnCooldown(MoveType.melee, this.limit + 1);
        }
    }
}
