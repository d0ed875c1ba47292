/*
 * Tests the Result screen. It compares the bet in GameState.lastBet with the three reel digits in
 * GameState. A match adds the jackpot to the balance and shows an alert whose Share button is
 * offered once per level and machine, tracked by the key
 * "fbshare_lvl<selectedLevel>_<selectedMachine>". A miss adds nothing. Closing the alert shows a
 * dialog with the same message. Its buttons, and the screen's own buttons, open UserNumber,
 * Machine_Selection and User. The last test runs UserNumber, then Lottery, then Result, through
 * the intents each one starts.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Every media source is treated as a one-second clip, so sounds played by these screens
		// can be prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameState.playCount = 1;
		GameState.musicSetting = 1; // music off
		// Fixed values the asserts depend on: a 1500 jackpot, level index 2 shown as "Level 3",
		// machine "free machine1" and a balance of 500.
		GameState.jackpot = 1500;
		GameState.levelName = "Level 3";
		LevelSelection.machineType = "free machine";
		LevelSelection.selectedMachine = "free machine1";
		LevelSelection.selectedLevel = 2;
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.edit().putInt("coins", 500).commit();
	}

	@Test
	public void jackpotPaysLevelValueAndOffersShareOncePerLevelAndMachine() {
		String won = "Congratulations!!! You have won the jackpot of 1500 coins.";
		// The bet "123" matches the reels 1, 2, 3, so the balance goes from 500 to 500 + 1500 =
		// 2000.
		Result result = result("123", "1", "2", "3");
		assertEquals("2000", text(result, R.id.result_coins));
		assertEquals(2000, prefs.getInt("coins", 0));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Message", shadowOf(alert).getTitle());
		assertEquals(won, shadowOf(alert).getMessage());
		assertEquals("No", alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// Share sets the flag for level 2 on free machine1, starts ShareFacebook and still shows
		// the message dialog.
		click(alert.getButton(AlertDialog.BUTTON_POSITIVE), "Share");
		assertTrue(prefs.getBoolean("fbshare_lvl2_free machine1", false));
		assertEquals(ShareFacebook.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		Dialog message = ShadowDialog.getLatestDialog();
		assertTrue(message.isShowing());
		assertEquals(won, ((TextView) message.findViewById(R.id.result_dialog_msg)).getText().toString());

		// second jackpot on the same level and machine: paid again, one OK only
		result("123", "1", "2", "3");
		// A repeat jackpot pays again: 2000 + 1500 = 3500.
		assertEquals(3500, prefs.getInt("coins", 0));
		alert = ShadowAlertDialog.getLatestAlertDialog();
		// Because the share flag is already set, the alert hides No and labels its positive button
		// OK.
		assertEquals(View.GONE, alert.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		click(alert.getButton(AlertDialog.BUTTON_POSITIVE), "OK");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// the same level on another machine offers the share again
		LevelSelection.selectedMachine = "free machine2";
		// The share key includes the machine name, so free machine2 has no flag yet and is offered
		// Share again.
		result("123", "1", "2", "3");
		assertEquals("Share", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void missLeavesCoins() {
		// The reels 3, 2, 1 read "321" and do not match "123", so the balance stays 500.
		Result result = result("123", "3", "2", "1");
		assertEquals("500", text(result, R.id.result_coins));
		assertEquals(500, prefs.getInt("coins", 0));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry!!! Your number did not match. You won 0 coins.", shadowOf(alert).getMessage());
		assertEquals(View.GONE, alert.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		click(alert.getButton(AlertDialog.BUTTON_POSITIVE), "OK");
		Dialog message = ShadowDialog.getLatestDialog();
		assertTrue(message.isShowing());
		assertEquals("Sorry!!! Your number did not match. You won 0 coins.",
				((TextView) message.findViewById(R.id.result_dialog_msg)).getText().toString());
	}

	@Test
	public void dialogAndScreenButtonsOpenNextScreens() {
		Result result = result("123", "3", "2", "1");
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE), "OK");
		Dialog message = ShadowDialog.getLatestDialog();
		// The three arrays are parallel: index i pairs a dialog button and a screen button with
		// the class both should open.
		int[] buttons = { R.id.btn_dialog_play_again, R.id.btn_dialog_machines, R.id.btn_dialog_save };
		int[] screenButtons = { R.id.btn_result_play_again, R.id.btn_result_machines, R.id.btn_result_save };
		Class<?>[] opened = { UserNumber.class, Machine_Selection.class, User.class };
		for (int i = 0; i < 3; i++) {
			message.findViewById(buttons[i]).performClick();
			// Each check consumes the started intent, so the next click's intent is read alone.
			assertEquals(opened[i].getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
			result.findViewById(screenButtons[i]).performClick();
			assertEquals(opened[i].getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void spinShowsPlayersNumberAndDigitsTheWheelsRestOn() {
		// Level index 0 is set before UserNumber reads it.
		LevelSelection.selectedLevel = 0;
		UserNumber userNumber = Robolectric.buildActivity(UserNumber.class).setup().get();
		((EditText) userNumber.findViewById(R.id.editText1)).setText("427");
		userNumber.findViewById(R.id.btn_submit).performClick();
		Intent toLottery = shadowOf(userNumber).getNextStartedActivity();
		assertEquals(Lottery.class.getName(), toLottery.getComponent().getClassName());
		Lottery lottery = Robolectric.buildActivity(Lottery.class, toLottery).setup().get();

		lottery.findViewById(R.id.btn_spin_scroll).performClick();
		// Thirty seconds of main looper time lets all three wheels finish scrolling and the Result
		// intent be started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// Builds the drawn number from the digit each wheel rests on, using the same arrays
		// Lottery reads.
		String rest = lottery.numbersOne[lottery.getWheel(R.id.p1).getCurrentItem()]
				+ lottery.numbersTwo[lottery.getWheel(R.id.p2).getCurrentItem()]
				+ lottery.numbersThree[lottery.getWheel(R.id.p3).getCurrentItem()];

		Intent toResult = shadowOf(lottery).getNextStartedActivity();
		assertEquals(Result.class.getName(), toResult.getComponent().getClassName());
		Result result = Robolectric.buildActivity(Result.class, toResult).setup().get();
		assertEquals("427", text(result, R.id.result_number));
		// The result screen must show the player's "427" and exactly the digits the wheels rest
		// on.
		assertEquals(rest, text(result, R.id.result_drawn));
	}

	/**
	 * Sets the bet and reels in GameState, then builds Result with no intent, so the screen takes
	 * these values from the statics.
	 */
	private Result result(String bet, String one, String two, String three) {
		GameState.lastBet = bet;
		GameState.reelOne = one;
		GameState.reelTwo = two;
		GameState.reelThree = three;
		return Robolectric.buildActivity(Result.class).setup().get();
	}

	/**
	 * Checks the label before clicking so a wrong button fails at once, then idles the looper so
	 * posted dismiss and show calls run.
	 */
	private static void click(View button, String label) {
		assertEquals(label, ((TextView) button).getText().toString());
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Casts the found view to TextView; an id naming another kind of view fails with a
	 * ClassCastException.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
