/*
 * Checks that the instructions screen pages through seven backgrounds. Next and previous swap the
 * layout background among the PAGES drawables and hide themselves at the last and first page. Home
 * starts HomePage with CLEAR_TOP set and finishes the screen.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

	/**
	 * Index page - 1 gives the drawable expected on that page, so the order must match the
	 * screen's page order.
	 */
	static final int[] PAGES = { R.drawable.instruction1, R.drawable.instruction2, R.drawable.instruction3,
			R.drawable.instruction4, R.drawable.instruction5, R.drawable.instruction6, R.drawable.instruction7 };

	@Before
	public void setUp() {
		// no music player left from another test
		PlayMusicBackground.player = null;
	}

	/* next pages 1 to 7 with previous from page 2 and next hidden on 7, previous walks back, home */
	@Test
	public void pagesThroughAndGoesHome() {
		Instructions screen = Robolectric.buildActivity(Instructions.class).setup().get();
		View layout = screen.findViewById(R.id.instruction_layout);
		View next = screen.findViewById(R.id.instruction_next);
		View previous = screen.findViewById(R.id.instruction_previous);
		// The screen opens on page 1, so the walk forward starts at page 2. Previous is visible on
		// every later page, and next hides only on page 7.
		for (int page = 2; page <= 7; page++) {
			next.performClick();
			// getCreatedFromResId returns the resource id the background drawable was loaded from.
			assertEquals(PAGES[page - 1], shadowOf(layout.getBackground()).getCreatedFromResId());
			assertEquals(View.VISIBLE, previous.getVisibility());
			assertEquals(page == 7 ? View.INVISIBLE : View.VISIBLE, next.getVisibility());
		}
		// Walks back from page 7 to page 1. Next stays visible, and previous hides once page 1 is
		// reached.
		for (int page = 6; page >= 1; page--) {
			previous.performClick();
			assertEquals(PAGES[page - 1], shadowOf(layout.getBackground()).getCreatedFromResId());
			assertEquals(View.VISIBLE, next.getVisibility());
			assertEquals(page == 1 ? View.INVISIBLE : View.VISIBLE, previous.getVisibility());
		}

		screen.findViewById(R.id.instruction_home).performClick();
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(HomePage.class.getName(), home.getComponent().getClassName());
		// Masking tests only the CLEAR_TOP bit, so other flags on the intent do not matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(screen.isFinishing());
	}
}
