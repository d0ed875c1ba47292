/*
 * Tests UserNumber's submit rules and its coin hint. A 3-digit entry other than "000" opens
 * Lottery with the entry as the "message" extra. "000" is refused with a toast and any other
 * length with an alert dialog. The hint is computed from the coins and unlock flags in the default
 * preferences each time the screen resumes, and clicking it opens MachineLevel.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserNumberTest {

	SharedPreferences prefs;

	@Before
	public void setUp() {
		PlayMusicBackground.player = null;
		// The screen reads this static machine type, and the expected hint in
		// hintNamesNextAffordableLevel speaks of free machines.
		LevelSelection.machineType = "free machine";
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/* a 3-digit number opens Lottery with it as "message" */
	@Test
	public void threeDigitsOpenLottery() {
		UserNumber screen = Robolectric.buildActivity(UserNumber.class).setup().get();
		Intent lottery = submit(screen, "123");
		assertEquals(Lottery.class.getName(), lottery.getComponent().getClassName());
		assertEquals("123", lottery.getStringExtra("message"));
	}

	/* "000" is refused with a toast, another length with the dialog */
	@Test
	public void refusesOtherNumbers() {
		UserNumber screen = Robolectric.buildActivity(UserNumber.class).setup().get();
		// Neither refusal opens a screen, so submit returns null both times.
		assertNull(submit(screen, "000"));
		assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
		assertNull(submit(screen, "12"));
		assertEquals("Number must be 3 digit",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/* hidden below the first price; after more coins it shows the next locked level they cover, opens MachineLevel */
	@Test
	public void hintNamesNextAffordableLevel() {
		// Level 2 is unlocked, and 900 coins do not yet cover the next price, so the hint stays
		// hidden.
		prefs.edit().putInt("coins", 900).putBoolean("unlock_level2", true).commit();
		ActivityController<UserNumber> controller = Robolectric.buildActivity(UserNumber.class).setup();
		TextView hint = controller.get().findViewById(R.id.hint_msg);
		assertEquals(View.INVISIBLE, hint.getVisibility());

		controller.pause();
		prefs.edit().putInt("coins", 1700).commit();
		// Changing the coins between pause and resume shows that the hint is recomputed on resume,
		// not only on create.
		controller.resume();
		assertEquals(View.VISIBLE, hint.getVisibility());
		// Level 2 is unlocked, so the next locked level is 3. Its price of 1500 is within the 1700
		// coins, so the hint names it.
		assertEquals("Level 3 of free machines can be unlocked with 1500 coins", hint.getText().toString());
		hint.performClick();
		assertEquals(MachineLevel.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
	}

	private static Intent submit(UserNumber screen, String number) {
		((EditText) screen.findViewById(R.id.editText1)).setText(number);
		screen.findViewById(R.id.btn_submit).performClick();
		// Gives null when the click started nothing.
		return shadowOf(screen).getNextStartedActivity();
	}
}
