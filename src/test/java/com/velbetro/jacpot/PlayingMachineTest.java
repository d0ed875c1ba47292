/*
 * Tests the level grid for the current machine type. Clicking a locked level with enough coins
 * charges its price, stores an unlock flag, sets selectedLevel, GameState.levelName and jackpot,
 * and opens UserNumber. With too few coins it shows a price dialog and changes nothing. Grid
 * images show lock or unlock from the chosen machine's own flags. The Get Coins button appears
 * only when the player is broke and free level 1 is locked.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayingMachineTest {

	SharedPreferences prefs;

	@Before
	public void setUp() {
		PlayMusicBackground.player = null;
		// Sentinel values, so the asserts can only pass on values the grid click assigns.
		LevelSelection.selectedLevel = -1;
		GameState.levelName = "";
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// past the first-launch grant, so each test sets its own coins
		prefs.edit().putInt("intial_coins", 1).commit();
	}

	/* a locked level with enough coins is bought, then opens free; too few coins shows the price */
	@Test
	public void levelClickUnlocksByPrice() {
		LevelSelection.machineType = "free machine";
		// Level 2 on the free machine costs 1000: 1500 - 1000 = 500.
		prefs.edit().putInt("coins", 1500).commit();
		PlayingMachine screen = Robolectric.buildActivity(PlayingMachine.class).setup().get();
		GridView grid = screen.findViewById(R.id.gridView1);

		// Grid position 1 is level 2; selectedLevel takes the position, 1.
		assertEquals(UserNumber.class.getName(), clickLevel(screen, grid, 1));
		assertEquals(500, prefs.getInt("coins", 0));
		assertTrue(prefs.getBoolean("unlock_level2", false));
		assertEquals(1, LevelSelection.selectedLevel);
		assertEquals("Level 2", GameState.levelName);

		// another level was played meanwhile; the unlocked level sets its own values again
		LevelSelection.selectedLevel = 4;
		// A planted jackpot of 3000 must be replaced by level 2's 1000, and no coins are charged
		// again.
		GameState.jackpot = 3000;
		assertEquals(UserNumber.class.getName(), clickLevel(screen, grid, 1));
		assertEquals(500, prefs.getInt("coins", 0));
		assertEquals(1, LevelSelection.selectedLevel);
		assertEquals(1000, GameState.jackpot);

		// Position 2 is level 3 at 1500 against 500 coins, so nothing starts, nothing is charged
		// and no flag is set.
		assertNull(clickLevel(screen, grid, 2));
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Need coins!!!!", dialog.getTitle().toString());
		assertEquals("You need 1500 coins to unlock this level.", dialog.getMessage().toString());
		assertEquals(500, prefs.getInt("coins", 0));
		assertFalse(prefs.getBoolean("unlock_level3", false));
	}

	/* lock and unlock images come from the chosen machine's own flags; level 1 always shows open */
	@Test
	public void gridShowsTheMachinesLocks() {
		LevelSelection.machineType = "paid machine1";
		// On paid machine1 the unprefixed unlock_level2 flag belongs to the free machine. Position
		// 1 therefore shows lock, while the prefixed level 3 flag shows unlock. Level 1 shows
		// unlock with no flag and only 100 coins.
		prefs.edit().putInt("coins", 100).putBoolean("unlock_level2", true)
				.putBoolean("paid_machine1_unlock_level3", true).commit();
		PlayingMachine screen = Robolectric.buildActivity(PlayingMachine.class).setup().get();
		GridView grid = screen.findViewById(R.id.gridView1);

		assertEquals(R.drawable.unlock, image(grid, 0));
		assertEquals(R.drawable.lock, image(grid, 1));
		assertEquals(R.drawable.unlock, image(grid, 2));
		assertEquals(R.drawable.lock, image(grid, 3));
	}

	/* Get Coins only with 0 coins and free level 1 locked; Buy Coins otherwise */
	@Test
	public void getCoinsOnlyWhenBrokeAndLocked() {
		LevelSelection.machineType = "free machine";
		// Case 1: 0 coins and level 1 locked shows Get Coins. Case 2: the level 1 flag hides it.
		// Case 3: 200 coins with level 1 locked also hides it.
		prefs.edit().putInt("coins", 0).commit();
		assertEquals(View.VISIBLE, getCoinsVisibility());
		prefs.edit().putBoolean("unlock_level1", true).commit();
		assertEquals(View.INVISIBLE, getCoinsVisibility());
		prefs.edit().putInt("coins", 200).putBoolean("unlock_level1", false).commit();
		assertEquals(View.INVISIBLE, getCoinsVisibility());
	}

	/**
	 * Clicks a grid item with row id 0 and returns the started activity's class name, or null when
	 * the click started nothing.
	 */
	private static String clickLevel(PlayingMachine screen, GridView grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position, 0);
		Intent next = shadowOf(screen).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/**
	 * Reads the image of a laid-out child; getChildAt returns null for positions not yet laid out
	 * after setup.
	 */
	private static int image(GridView grid, int position) {
		ImageView image = grid.getChildAt(position).findViewById(R.id.text_img);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Builds a fresh screen on each call, so it reads the preferences as they stand at that
	 * moment.
	 */
	private static int getCoinsVisibility() {
		return Robolectric.buildActivity(PlayingMachine.class).setup().get().findViewById(R.id.get_coins)
				.getVisibility();
	}
}
