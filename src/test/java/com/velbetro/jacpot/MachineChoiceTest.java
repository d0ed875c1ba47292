/*
 * Tests the free and paid machine choice screens. Picking a machine stores its name in the static
 * LevelSelection fields and starts PlayingMachine. The paid screen needs at least 200 coins. With
 * fewer, it shows a "Need coins!!!!" dialog and starts nothing.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MachineChoiceTest {

	@Before
	public void setUp() {
		GameState.musicSetting = 0;
		PlayMusicBackground.player = null;
		// Cleared so that the later assertNull on selectedMachine reflects only this test's
		// clicks.
		LevelSelection.machineType = null;
		LevelSelection.selectedMachine = null;
	}

	/**
	 * commit() makes the balance visible before the screen under test is built.
	 */
	private void setCoins(int coins) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putInt("coins", coins).commit();
	}

	@Test
	public void freeAndPaidChoiceSetTheMachineAndOpenTheGrid() {
		FreeSlotMachine free = Robolectric.buildActivity(FreeSlotMachine.class).setup().get();
		free.findViewById(R.id.free_slot_machine2).performClick();
		// assertSame compares references. String literals are interned, so it holds only when the
		// screen stores an equal literal.
		assertSame("free machine2", LevelSelection.selectedMachine);
		assertEquals(PlayingMachine.class.getName(),
				shadowOf(free).getNextStartedActivity().getComponent().getClassName());

		// exactly the 200 coins of level 1 is enough
		setCoins(200);
		// The paid choice sets both machineType and selectedMachine, while the free choice is
		// checked only for selectedMachine.
		PaidSlotMachine paid = Robolectric.buildActivity(PaidSlotMachine.class).setup().get();
		paid.findViewById(R.id.paid_slot_machine3).performClick();
		assertSame("paid machine3", LevelSelection.machineType);
		assertSame("paid machine3", LevelSelection.selectedMachine);
		assertEquals(PlayingMachine.class.getName(),
				shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void paidMachineBelow200CoinsAsksForCoins() {
		// One coin below the 200 threshold.
		setCoins(199);
		PaidSlotMachine paid = Robolectric.buildActivity(PaidSlotMachine.class).setup().get();
		paid.findViewById(R.id.paid_slot_machine1).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Need coins!!!!", shadowOf(dialog).getTitle().toString());
		assertNull(shadowOf(paid).getNextStartedActivity());
		// A refused choice leaves selectedMachine null and starts no activity.
		assertNull(LevelSelection.selectedMachine);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs any work the button posted, so the dismissal is done before
		// isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
