/*
 * Tests the machine selection screen. It grants 1000 coins on first launch and shows the balance
 * on the coin button. Its buttons start PaidSlotMachine, FreeSlotMachine, Buy_coin and HomePage,
 * and the free button sets LevelSelection.machineType to "free machine".
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MachineSelectionTest {

	@Before
	public void setUp() {
		PlayMusicBackground.player = null;
		// Cleared so the assertSame after the free click sees only this test's value.
		LevelSelection.machineType = null;
	}

	/* first launch grants 1000 coins and shows them; spent down to 0, no second grant */
	@Test
	public void firstLaunchGrantsCoinsOnce() {
		Machine_Selection screen = Robolectric.buildActivity(Machine_Selection.class).setup().get();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		assertEquals(1000, prefs.getInt("coins", 0));
		assertEquals("1000", ((Button) screen.findViewById(R.id.slot_machine_coin)).getText().toString());

		// A second launch with the balance spent to 0 must not grant again, so the grant does not
		// depend on a zero balance.
		prefs.edit().putInt("coins", 0).commit();
		screen = Robolectric.buildActivity(Machine_Selection.class).setup().get();
		// Default -1 shows that the stored 0 was kept rather than the key being missing.
		assertEquals(0, prefs.getInt("coins", -1));
		assertEquals("0", ((Button) screen.findViewById(R.id.slot_machine_coin)).getText().toString());
	}

	/* free, paid, coins and home open their screens; free sets the machine type */
	@Test
	public void buttonsOpenTheirScreens() {
		Machine_Selection screen = Robolectric.buildActivity(Machine_Selection.class).setup().get();
		// Each getNextStartedActivity call consumes the started intent, so every check sees only
		// the intent started by its own click.
		assertEquals(PaidSlotMachine.class.getName(), clickAndOpen(screen, R.id.paid_machine));
		assertEquals(FreeSlotMachine.class.getName(), clickAndOpen(screen, R.id.free_machine));
		assertSame("free machine", LevelSelection.machineType);
		assertEquals(Buy_coin.class.getName(), clickAndOpen(screen, R.id.slot_machine_coin));
		assertEquals(HomePage.class.getName(), clickAndOpen(screen, R.id.slot_machine_home));
		// Home, clicked last, also finishes the screen.
		assertTrue(screen.isFinishing());
	}

	/**
	 * Returns the class name of the activity the click started; a click that starts nothing throws
	 * a NullPointerException here.
	 */
	private static String clickAndOpen(Machine_Selection screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}
}
