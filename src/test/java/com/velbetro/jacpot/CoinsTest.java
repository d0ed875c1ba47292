/*
 * Robolectric tests for the two screens that add to the coin balance stored under "coins" in the
 * default shared preferences. One is a reward screen opened with a message and a coin amount. The
 * other is a purchase screen whose pack credit depends on StoreBilling's paid flag. setUp resets
 * the static music and billing state before each test, and tearDown clears the paid flag again
 * because it is static and would otherwise carry into the next test.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import billing.StoreBilling;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

	/**
	 * The same default preferences store the screens read and write, so the asserts see their
	 * commits.
	 */
	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Statics outlive a single test in the JVM, so they are reset before each test to give
		// every screen the same starting globals.
		GameState.musicSetting = 0;
		PlayMusicBackground.player = null;
		StoreBilling.setPaidForTest(false);
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		StoreBilling.setPaidForTest(false);
	}

	/**
	 * Casts the found view to TextView; an id that names another kind of view fails with a
	 * ClassCastException.
	 */
	private String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void getCoinsAddsTheTreasureOf200() {
		// The screen is launched with coin extra 150 on a store with no "coins" key, and the
		// expected balance afterwards is 350.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCoinAnimation.class)
				.putExtra("msg", "Treasure!").putExtra("coin", 150);
		GetCoinAnimation screen = Robolectric.buildActivity(GetCoinAnimation.class, intent).setup().get();
		assertEquals(350, prefs.getInt("coins", 0));
		assertEquals("Treasure!", text(screen, R.id.get_coin_msg));
		assertEquals("Coins: 350", text(screen, R.id.get_coin_balance));
		// Pressing OK must finish the reward screen.
		screen.findViewById(R.id.get_coin_ok).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void buyCoinsAddsThePackOnlyWhenPaid() {
		// commit() writes synchronously, so the 300 is in the store before the screen reads it in
		// setup.
		prefs.edit().putInt("coins", 300).commit();
		Buy_coin screen = Robolectric.buildActivity(Buy_coin.class).setup().get();
		assertEquals("Coins: 300", text(screen, R.id.buy_coin_balance));

		// With the paid flag false, a pack click leaves 300 unchanged and only shows the failure
		// toast.
		screen.findViewById(R.id.buy_coin_pack).performClick();
		assertEquals(300, prefs.getInt("coins", 0));
		assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());

		// Once paid, the same click adds 5000 (300 + 5000 = 5300), and the label on the open
		// screen updates without a restart.
		StoreBilling.setPaidForTest(true);
		screen.findViewById(R.id.buy_coin_pack).performClick();
		assertEquals(5300, prefs.getInt("coins", 0));
		assertEquals("Coins: 5300", text(screen, R.id.buy_coin_balance));
	}
}
