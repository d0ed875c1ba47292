/*
 * Checks that ShareFacebook, once set up, starts a chooser that wraps an ACTION_SEND text/plain
 * intent carrying GameState.shareMessage, and then finishes itself.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareFacebookTest {

	@Test
	public void shareStartsTheChooserWithTheMessage() {
		GameState.shareMessage = "I won 500 coins!";
		ShareFacebook share = Robolectric.buildActivity(ShareFacebook.class).setup().get();

		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I won 500 coins!", send.getStringExtra(Intent.EXTRA_TEXT));
		// The screen finishes right after starting the chooser and shows nothing of its own.
		assertTrue(share.isFinishing());
	}
}
