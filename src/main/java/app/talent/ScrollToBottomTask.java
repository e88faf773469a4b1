/*
 * Scrolls its ScrollView to the bottom when run, and is meant to be posted to the view so the
 * scroll happens after the current UI work.
 */
package app.talent;

import android.widget.ScrollView;

import app.talents.AnomalyTalentsFragment;

public final class ScrollToBottomTask implements Runnable {

	public final int kind;
	public final ScrollView scrollView;

	public ScrollToBottomTask(ScrollView scrollView, int kind) {
		this.kind = kind;
		this.scrollView = scrollView;
	}

	@Override
	public void run() {
		// Every branch, including the default for kinds other than 0 to 3, makes the same
		// fullScroll(FOCUS_DOWN) call. The kind only chooses which fragment constant is read into
		// index.
		switch(kind) {
			case 0: {
				int index = AssassinTalentsFragment.TAB_INDEX;
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				break;
			}
			case 1: {
				int index = ElementalistTalentsFragment.ELEMENTALIST_TAB_INDEX;
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				break;
			}
			case 2: {
				int index = HunterTalentsFragment.DEFAULT_INDEX2;
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				break;
			}
			case 3: {
				int index = ArenaNpc.INITIAL_STATE;
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				break;
			}
			default: {
				int index = AnomalyTalentsFragment.defaultFlags;
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				break;
			}
		}
	}

}
