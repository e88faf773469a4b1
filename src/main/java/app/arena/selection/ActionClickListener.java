/*
 * Forwards a tap to the adapter's callbacks. Mode 0 reports the bound quest as an added skill, and
 * every other mode value clears the skills instead.
 */
package app.arena.selection;

import android.view.View;

import app.quest2.Quest2;

 public final class ActionClickListener implements View.OnClickListener {
    public final int mode;

   public final QuestAdapter adapter;
    public final Quest2 quest;

        public ActionClickListener(QuestAdapter adapter, Quest2 quest, int mode) {
			this.mode = mode;
			this.adapter = adapter;
			this.quest = quest;
		}

		@Override
		public void onClick(View view)
		{
			switch(this.mode)
			{
				case 0:
					this.adapter.callbacks.onSkillAdded(this.quest);
					break;
				default:
					this.adapter.callbacks.onSkillsCleared();
					break;
			}
			
		}
    }
