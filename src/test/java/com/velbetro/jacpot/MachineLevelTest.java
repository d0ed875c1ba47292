/*
 * Tests the level screen for the current LevelSelection.machineType. Clicking a locked level
 * charges its price, stores an unlock flag and opens UserNumber. Flag keys carry a prefix for paid
 * machine1 ("paid_machine1_unlock_levelN") and none for "free machine" ("unlock_levelN"). An
 * unlocked level sets selectedLevel and GameState.jackpot without charging. Backgrounds and the
 * coin label are read again on resume, so the tests pause, change the store, then resume.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MachineLevelTest {

	SharedPreferences prefs;

	@Before
	public void setUp() {
		PlayMusicBackground.player = null;
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/* a locked level is bought with enough coins, then opens free; too few coins shows the price */
	@Test
	public void levelButtonsUnlockByPrice() {
		// With 6000 coins, unlocking level 2 on paid machine1 costs 5000, leaving 1000.
		LevelSelection.machineType = "paid machine1";
		prefs.edit().putInt("coins", 6000).commit();
		MachineLevel screen = Robolectric.buildActivity(MachineLevel.class).setup().get();

		screen.findViewById(R.id.btn_level_2).performClick();
		assertEquals(UserNumber.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1000, prefs.getInt("coins", 0));
		assertTrue(prefs.getBoolean("paid_machine1_unlock_level2", false));

		// Stale values are planted first. Clicking the now-unlocked level charges nothing and
		// resets selectedLevel to 1 (level 2's index) and the jackpot to 5000.
		LevelSelection.selectedLevel = 4;
		GameState.jackpot = 15000;
		screen.findViewById(R.id.btn_level_2).performClick();
		assertEquals(UserNumber.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1000, prefs.getInt("coins", 0));
		assertEquals(1, LevelSelection.selectedLevel);
		assertEquals(5000, GameState.jackpot);

		// Level 3 costs 7500 against 1000 coins, so nothing starts and the price dialog appears.
		screen.findViewById(R.id.btn_level_3).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("You need 7500 coins to unlock this level.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/* free level 1 asks 200 coins like the grid; buying down to 0 coins shows 0 on return */
	@Test
	public void freeLevelOneNeedsCoinsAndCoinsLabelFollowsBalance() {
		LevelSelection.machineType = "free machine";
		// 100 coins is below level 1's 200 price on the free machine. The click is refused, and
		// the longer message adds the 'Get Coins' hint.
		prefs.edit().putInt("coins", 100).commit();
		ActivityController<MachineLevel> controller = Robolectric.buildActivity(MachineLevel.class).setup();
		controller.get().findViewById(R.id.btn_level_1).performClick();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		assertFalse(prefs.getBoolean("unlock_level1", false));
		assertEquals("You need 200 coins to unlock this level. Please click on 'Get Coins' button to get more coins.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// The balance is changed while paused, so the resume reads 1000 before the click.
		controller.pause();
		prefs.edit().putInt("coins", 1000).commit();
		controller.resume();
		// Level 2 on the free machine costs 1000, taking the balance from 1000 to 0.
		controller.get().findViewById(R.id.btn_level_2).performClick();
		// Default -1 shows that 0 was written, not that the key is missing.
		assertEquals(0, prefs.getInt("coins", -1));
		// The label is refreshed only on resume, so one pause and resume is needed before it reads
		// "0".
		controller.pause().resume();
		assertEquals("0", ((TextView) controller.get().findViewById(R.id.machine_levels_coins)).getText().toString());
	}

	/* each resume paints unlocked levels level_N and locked ones unlock_level_N from the flags */
	@Test
	public void backgroundsFollowFlagsOnResume() {
		LevelSelection.machineType = "free machine";
		// Only the unprefixed flag counts for "free machine". The paid_machine1 level 3 flag is
		// ignored, so level 3 still shows the unlock_level_3 (locked) image.
		prefs.edit().putBoolean("unlock_level2", true).putBoolean("paid_machine1_unlock_level3", true).commit();
		ActivityController<MachineLevel> controller = Robolectric.buildActivity(MachineLevel.class).setup();
		assertEquals(R.drawable.level_2, background(controller, R.id.btn_level_2));
		assertEquals(R.drawable.unlock_level_3, background(controller, R.id.btn_level_3));

		controller.pause();
		prefs.edit().putBoolean("unlock_level3", true).commit();
		controller.resume();
		assertEquals(R.drawable.level_3, background(controller, R.id.btn_level_3));
	}

	/**
	 * Returns the resource id the button's background drawable was created from.
	 */
	private static int background(ActivityController<MachineLevel> controller, int id) {
		return shadowOf(controller.get().findViewById(id).getBackground()).getCreatedFromResId();
	}
}
