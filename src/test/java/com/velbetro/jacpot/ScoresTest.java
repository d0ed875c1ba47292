/*
 * Robolectric tests of the score board. The User screen saves the typed name with the coin count
 * it reads from "coins" in the default shared preferences, then opens UserRecord, whose list rows
 * are read back here as "name score" text. Names match without regard to case, and a lower score
 * for a known name is refused with a toast.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	@Before
	public void setUp() {
		GameState.musicSetting = 1; // music off
		GameState.levelName = "Level 1";
	}

	@Test
	public void savedScoreIsListed() {
		// Robolectric gives each test fresh preferences, so the board starts empty here and
		// UserRecord shows its message in place of the list.
		UserRecord empty = Robolectric.buildActivity(UserRecord.class).setup().get();
		TextView message = (TextView) empty.findViewById(R.id.record_msg);
		assertEquals(View.VISIBLE, message.getVisibility());
		assertEquals("Records not found", message.getText().toString());
		assertEquals(View.INVISIBLE, empty.findViewById(R.id.listview).getVisibility());

		assertEquals("[Ann 1500]", rows(save("Ann", 1500)));
	}

	@Test
	public void sameNameKeepsOnlyAHigherScore() {
		save("Bob", 700);
		save("Ann", 1500);
		// Saving "ANN" with 2000 updates Ann's row in place: the stored spelling "Ann" stays, the
		// score becomes 2000, and the row stays after Bob, so the rows are not re-sorted by score.
		assertEquals("[Bob 700, Ann 2000]", rows(save("ANN", 2000)));

		assertNull(save("ann", 100));
		assertEquals("Your Current score is low", ShadowToast.getTextOfLatestToast());
		assertEquals("[Bob 700, Ann 2000]", rows(new Intent(RuntimeEnvironment.getApplication(), UserRecord.class)));
	}

	/* Types name on User with the given coins and submits; returns the screen it opens, if any. */
	private static Intent save(String name, int coins) {
		// commit() writes synchronously, so the coins are stored before User reads them during
		// setup.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("coins", coins).commit();
		User user = Robolectric.buildActivity(User.class).setup().get();
		((EditText) user.findViewById(R.id.editText1)).setText(name);
		user.findViewById(R.id.btn_user_submit).performClick();
		// getNextStartedActivity removes the intent it returns and gives null when nothing was
		// started.
		return shadowOf(user).getNextStartedActivity();
	}

	/* The rows UserRecord lists, started with the given intent. */
	private static String rows(Intent intent) {
		assertEquals(UserRecord.class.getName(), intent.getComponent().getClassName());
		UserRecord record = Robolectric.buildActivity(UserRecord.class, intent).setup().get();
		ListView list = (ListView) record.findViewById(R.id.listview);
		assertEquals(View.VISIBLE, list.getVisibility());
		// populateItems lays out the list so that its row views exist as children.
		shadowOf(list).populateItems();
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// textView2 holds the name and TextView01 the score, joined by one space.
			rows.append(i == 0 ? "" : ", ").append(((TextView) row.findViewById(R.id.textView2)).getText())
					.append(' ').append(((TextView) row.findViewById(R.id.TextView01)).getText());
		}
		return "[" + rows + "]";
	}
}
