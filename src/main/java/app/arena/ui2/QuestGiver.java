/*
 * Models a map character tied to a Combatant, holding its quests, cooldown settings and pools of
 * dialogue lines. The constructor fills every line pool with defaults, and each set*Line method
 * swaps a pool for a one-line list. Quests enter through addQuest, which zeroes their gold and
 * reduces their experience, and getAvailableQuests filters them against a player's level,
 * completed quests and prerequisites. isReady and getCooldownText both read the player's stored
 * kill time for enemyType's name and add cooldownHours to it.
 */
package app.arena.ui2;

import java.util.ArrayList;
import java.util.Iterator;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import app.core.SwitchingHandler;
import app.quest2.Quest2;

public final class QuestGiver {
	/**
	 * Its name is the key into the player's daily kill-time map that both cooldown methods read.
	 */
	public final Combatant enemyType;
	/**
	 * Appended to only by addQuest here, so quests added that way carry the reward overrides.
	 */
	public final ArrayList<Quest2> quests;

	public SwitchingHandler questReward;
	public Overturner pvpMove;
	public boolean isBusy;
	public boolean isLocked;
	public boolean isAvailable;
	/**
	 * Left false by the constructor, so isReady returns true until this is set.
	 */
	public boolean hasCooldown;
	/**
	 * Hours counted from the stored kill time; the constructor sets 24.
	 */
	public int cooldownHours;
	public String deathMessage;
	public boolean isInteractable;

	/**
	 * Defaults to 4; setPreferredPosition rejects values above 8.
	 */
	public int preferredPosition;
	public boolean isVisible;

	public String behaviorMode;

	/**
	 * Each pool starts with the constructor's defaults; the matching setter replaces the list
	 * object, so references taken earlier keep the old contents.
	 */
	public ArrayList<String> greetings;
	public ArrayList<String> newcomerGreetings;
	public ArrayList<String> warnings;
	public ArrayList<String> idleLines;
	public ArrayList<String> unforgivableLines;
	/**
	 * No setter replaces this pool, and setAllLines leaves it untouched.
	 */
	public ArrayList<String> finalLine;
	public ArrayList<String> doneLines;
	public ArrayList<String> noTaskLines;
	public ArrayList<String> thanksLines;
	public ArrayList<String> dismissiveLines;
	public ArrayList<String> hostileLines;
	public ArrayList<String> promptLines;
	public ArrayList<String> taskIntroLines;

	/**
	 * Sets defaults, including availability and interactability on, a hostile behaviour mode and a
	 * 24-hour cooldown, then fills the line pools; idleLines, promptLines and finalLine start with
	 * one line each.
	 */
	public QuestGiver(Combatant enemyType) {
		isBusy = false;
		isLocked = false;
		isAvailable = true;
		cooldownHours = 24;
		deathMessage = "R.I.P";
		isInteractable = true;
		preferredPosition = 4;
		this.quests = new ArrayList<>();
		behaviorMode = "MODE_HOSTILE";
		this.greetings = new ArrayList<>();
		this.newcomerGreetings = new ArrayList<>();
		this.warnings = new ArrayList<>();
		this.idleLines = new ArrayList<>();
		this.unforgivableLines = new ArrayList<>();
		this.finalLine = new ArrayList<>();
		this.doneLines = new ArrayList<>();
		this.noTaskLines = new ArrayList<>();
		this.thanksLines = new ArrayList<>();
		this.dismissiveLines = new ArrayList<>();
		this.hostileLines = new ArrayList<>();
		this.promptLines = new ArrayList<>();
		this.taskIntroLines = new ArrayList<>();
		
		this.enemyType = enemyType;
		idleLines.add("...");
		promptLines.add("What do you need?");
		noTaskLines.add("I don't have any tasks for you right now. Just stay out of my way.");
		noTaskLines.add("No tasks available. Not that I'd like to give you any.");
		noTaskLines.add("Don't bother me. I don't have anything for you.");
		noTaskLines.add("I've got nothing for you right now. Keep your distance.");
		noTaskLines.add("I don't have any work for you. You're not on my list anyway.");
		
		greetings.add("Greetings, traveler.");
		greetings.add("Hello there!");
		greetings.add("Welcome!");
		greetings.add("Well met, adventurer.");
		greetings.add("Greetings!");
		
		newcomerGreetings.add("You look lost. What do you want?");
		newcomerGreetings.add("What do you want?");
		newcomerGreetings.add("You're new around here, aren't you?");
		
		taskIntroLines.add("If your heart yearns for glory, choose your task from these options.");
		taskIntroLines.add("For those daring enough, pick a task that suits your ambition.");
		taskIntroLines.add("To prove your worth, select a job from the available tasks.");
		taskIntroLines.add("For those who crave adventure, choose a quest from the list.");
		taskIntroLines.add("If you wish to explore where our collaboration may lead, pick your task from these choices.");
		taskIntroLines.add("If you seek a challenge, choose a task from this list.");
		taskIntroLines.add("For those brave enough, select a task from the options.");
		taskIntroLines.add("If you wish to test your mettle, pick a mission from this list.");
		taskIntroLines.add("If you're ready to face the unknown, choose your next task here.");
		
		// Hostile or gone
		hostileLines.add("Your presence here is intolerable, and we would take pleasure in seeing you gone.");
		hostileLines.add("You are an enemy we'd like to see removed by any means necessary.");
		hostileLines.add("Your existence here is a blight, and we would be glad if you met with harm.");
		hostileLines.add("You are a threat to us and should stay away.");
		hostileLines.add("We would be better off without you.");
		hostileLines.add("We'd rather see you gone, and we wouldn't mind how.");
		hostileLines.add("You are an enemy in our eyes and will not be tolerated.");
		hostileLines.add("Your presence is hated, and we would have no qualms if you were harmed.");
		
		dismissiveLines.add("Your presence is not appreciated here.");
		dismissiveLines.add("We prefer that you stay away.");
		dismissiveLines.add("You don't belong here.");
		dismissiveLines.add("Your company is not desired.");
		dismissiveLines.add("I rather not have you around.");
		dismissiveLines.add("We would prefer that you leave.");
		dismissiveLines.add("You are not wanted here.");
		dismissiveLines.add("It's best if you keep your distance.");
		
		finalLine.add("Finally... You won't be missed in this world. Show me what you've got.");
		unforgivableLines.add("Your actions are unforgivable.");
		unforgivableLines.add("What you've done is beyond forgiveness.");
		unforgivableLines.add("Your actions cannot be pardoned.");
		unforgivableLines.add("What you did is irredeemable.");
		unforgivableLines.add("Such actions of yours are impossible to forgive.");
		unforgivableLines.add("Your choices are forever condemned. YOU are forever condemned.");
		unforgivableLines.add("Your actions will never be forgiven.");
		unforgivableLines.add("What you've done is completely unforgivable.");
		unforgivableLines.add("Your betrayal is unforgivable.");
		
		warnings.add("Step any closer, and you'll regret it. I'm not in the mood for trouble, so keep your distance.");
		warnings.add("Easy there. I don't want any trouble. Stay where you are, or things will get ugly.");
		warnings.add("I wouldn't do that if I were you. One wrong move, and you'll wish you hadn't crossed me.");
		warnings.add("Back off! I'm warning you. I don't want to fight, but I won't hesitate if you push me.");
		warnings.add("Careful now... I'm not defenseless. One hostile act, and this ends badly for you.");
		warnings.add("Don't test me. Lower your weapon and stay where you are, unless you want to see what I can do.");
		warnings.add("If you're thinking of attacking, think again. I'm not as easy a target as I look.");
		warnings.add("Stop right there! Any further, and you'll force my hand. Let's keep this civil, shall we?");
		warnings.add("Hold on! I mean you no harm, but if you come any closer, you'll leave me no choice.");
		warnings.add("I see that look in your eyes. Don't even think about it. Just stay back, and no one gets hurt.");
		
		thanksLines.add("Good choice...");
		thanksLines.add("Wise decision not to pick a fight with me.");
		thanksLines.add("You made the right call not attacking me.");
		thanksLines.add("Smart move, choosing peace over violence.");
		thanksLines.add("Good call avoiding a fight. Things could have gone poorly. For you.");
		thanksLines.add("You chose wisely by not raising your weapon against me.");
		thanksLines.add("It was smart of you not to attack. You would've regretted it.");
		thanksLines.add("A wise choice. Fighting me would've been a mistake.");
		thanksLines.add("Good thinking, steering clear of conflict with me.");
		thanksLines.add("You did well to hold back. It saved you some trouble.");
		thanksLines.add("A smart choice not to make me your enemy.");
		
		doneLines.add("It seems you've done all there is for now. Nothing more to discuss. Safe travels.");
		doneLines.add("We're done here. There's nothing more I can offer you at this moment.");
		doneLines.add("You've completed everything I had for you. Come back later if you seek more.");
		doneLines.add("That's it for now. No more tasks, no more talk. We'll see what the future holds.");
		doneLines.add("I have nothing else for you right now. You've done everything I needed.");
		doneLines.add("Looks like you've finished all I had. Nothing left to do here.");
		doneLines.add("We're all squared away. Check back later, maybe I'll have something new.");
		doneLines.add("You've helped me with everything. There's nothing more to discuss at this time.");
		doneLines.add("That's all for now. You're done here until something new comes up.");
		doneLines.add("No more quests, no more questions. You can move on for now.");
	}

	/**
	 * Gold is always overridden to 0. Completed quests get 0 experience; others get a third of
	 * calculateExperience, with integer division, never less than 1.
	 */
	public final void addQuest(Quest2 quest) {
		quest.goldOverride = 0;
		
		if(quest.completed) {
			quest.setExperienceOverride(0);
		} else {
			// Example: 10 gives 3; 2 gives 0, which the check below raises to 1.
			int exp = quest.calculateExperience() / 3;
			
			if(exp <= 0) {
				exp = 1;
			}
			
			quest.setExperienceOverride(exp);
		}
		
		quests.add(quest);
	}

	/**
	 * Returns a raw list of Quest2 in insertion order; it is empty when no quest qualifies.
	 */
	public final ArrayList getAvailableQuests(Player player) {
		ArrayList available = new ArrayList();

		if(quests.size() > 0) {
			Iterator q = quests.iterator();
			
			while(q.hasNext()) {
				Quest2 quest = (Quest2)q.next();

				// A quest is offered when the player's level is at least the quest's, its name is
				// not among the completed quests and every name in its adventureNames is
				// completed.
				if(player.getLevel() >= quest.getLevel() && !player.getQuestsCompleted().contains(quest.getName()) && player.isCompletedTheseQuestsByNames(quest.adventureNames)) {
					available.add(quest);
				}
			}
		}
		return available;
	}

	/**
	 * Returns the fight prompt when no kill time is stored or the cooldown has passed; otherwise
	 * returns the remaining time in its largest fitting unit. This method does not consult
	 * hasCooldown.
	 */
	public final String getCooldownText(Player player) {
		if(player.getDailyEnemiesKilledOnMapTime().containsKey(enemyType.getName())) {
			long fTime = player.getDailyEnemiesKilledOnMapTime().get(enemyType.getName());
			long currentTime = ServerTime.getCachedServerTime();
			// Converts hours to milliseconds; with 24 hours the offset is 86,400,000 ms.
			long futureTime = fTime + ((cooldownHours * 60) * 60 * 1000);
			// Remaining whole seconds, truncated; minutes and hours below are truncated in turn.
			long diff =  (futureTime - currentTime) / 1000;
			long minutes = diff / 60;
			long hours = minutes / 60;
			String text = null;

			if(futureTime < currentTime)
				return "F I G H T !";

			// Example: 50 hours left gives hours 50 and text "2 days"; 90 minutes gives diff 5400,
			// minutes 90, hours 1, so the last branch runs.
			if(hours >= 24) {
				long fullDays = hours / 24;
				text = fullDays + " " + pluralize(fullDays, "day", "days");
			} else if(minutes < 60) {
				if(diff < 60) {
					text = diff + " " + pluralize(diff, "second", "seconds");
				} else {
					text = minutes + " " + pluralize(minutes, "minute", "minutes");
				}
			} else {
				// Continuing the 90-minute example, 90 - 60 = 30 leftover minutes, giving "1 hour
				// 30 minutes"; a leftover of 0 shows hours alone.
				long leftOverMinutes = minutes - (hours * 60);

				if(leftOverMinutes > 0) {
					text = hours + " " + pluralize(hours, "hour", "hours") + " " + leftOverMinutes + " " + pluralize(leftOverMinutes, "minute", "minutes");
				} else {
					text = hours + " " + pluralize(hours, "hour", "hours");
				}
			}
			return text;
		} else {
			return "F I G H T !";
		}
	}

	/**
	 * Without a cooldown, or with no stored kill for this enemy, the giver is ready at once.
	 */
	public final boolean isReady(Player player) {
		if(!hasCooldown) {
			return true;
		} else {
			if(player.getDailyEnemiesKilledOnMapTime().containsKey(enemyType.getName())) {
				long fTime = player.getDailyEnemiesKilledOnMapTime().get(enemyType.getName());
				long currentTime = ServerTime.getCachedServerTime();
				long futureTime = fTime + ((cooldownHours * 60) * 60 * 1000);
	
				// Readiness requires the cooldown end to be strictly earlier than the cached
				// server time.
				if(futureTime < currentTime) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}
	}

	/**
	 * Only values above 1 take the plural form; 1 and anything smaller take the singular.
	 */
	public static String pluralize(long value, String singular, String plural) {
		String text = "";

		if(value > 1) {
			text = plural;
		} else {
			text = singular;
		}
		return text;
	}

	/**
	 * Replaces the pool with a new single-line list rather than clearing the old one.
	 */
	public final void setDoneLine(String text) {
		this.doneLines = new ArrayList<>();
		doneLines.add(text);
	}

	public final void setNoTaskLine(String text) {
		this.noTaskLines = new ArrayList<>();
		noTaskLines.add(text);
	}

	public final void setThanksLine(String text) {
		this.thanksLines = new ArrayList<>();
		thanksLines.add(text);
	}

	public final void setIdleLine(String text) {
		this.idleLines = new ArrayList<>();
		idleLines.add(text);
	}

	/**
	 * Makes every pool except finalLine a single-line list holding the same text.
	 */
	public final void setAllLines(String t) {
		setUnforgivableLine(t);
		setDismissiveLine(t);
		setThanksLine(t);
		setDoneLine(t);
		setWarningLine(t);
		setHostileLine(t);
		setGreetingLine(t);
		setPromptLine(t);
		// Done inline, since no setter exists for the task-intro pool.
		taskIntroLines = new ArrayList<>();
		taskIntroLines.add(t);
		setIdleLine(t);
		setNewcomerLine(t);
		setNoTaskLine(t);
	}

	public final void setGreetingLine(String text) {
		this.greetings = new ArrayList<>();
		greetings.add(text);
	}

	public final void setWarningLine(String text) {
		this.warnings = new ArrayList<>();
		warnings.add(text);
	}

	public final void setHostileLine(String text) {
		this.hostileLines = new ArrayList<>();
		hostileLines.add(text);
	}

	public final void setDismissiveLine(String text) {
		this.dismissiveLines = new ArrayList<>();
		dismissiveLines.add(text);
	}

	public final void setPromptLine(String text) {
		this.promptLines = new ArrayList<>();
		promptLines.add(text);
	}

	public final void setUnforgivableLine(String text) {
		this.unforgivableLines = new ArrayList<>();
		unforgivableLines.add(text);
	}

	public final void setNewcomerLine(String text) {
		this.newcomerGreetings = new ArrayList<>();
		newcomerGreetings.add(text);
	}

	/**
	 * The field is written before the check; an index above 8 then raises a RuntimeException.
	 */
	public final void setPreferredPosition(int index) {
		this.preferredPosition = index;

		if(index > 8)
			throw new RuntimeException("Pref. position is max 8");
	}
}
