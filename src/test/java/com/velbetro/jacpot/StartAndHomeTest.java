/*
 * Tests the hand-off from the Progress splash screen to HomePage, HomePage's buttons, sound toggle
 * and more-games pager, and how screens pause and resume the static PlayMusicBackground.player
 * that the music service fills. These are static fields, so setUp resets them and
 * GameState.musicSetting before each test.
 */
package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

	@Before
	public void setUp() {
		// ShadowMediaPlayer needs media info for a data source before it can prepare and play.
		// Here every source lasts 1000 ms and prepares with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameState.musicSetting = 0;
		PlayMusicBackground.player = null;
	}

	@Test
	public void startOpensHomePageAfterTheSplash() {
		Progress progress = Robolectric.buildActivity(Progress.class).setup().get();
		// Nothing starts until the splash delay has passed.
		assertNull(shadowOf(progress).getNextStartedActivity());

		// idleFor moves the main looper's clock forward by splashTime and runs the delayed
		// hand-off to HomePage.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(progress.splashTime));
		assertEquals(HomePage.class.getName(),
				shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
		assertTrue(progress.isFinishing());
	}

	@Test
	public void homeButtonsAndSoundToggle() {
		Application app = RuntimeEnvironment.getApplication();
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		// With musicSetting at 0, creating HomePage starts the music service.
		assertEquals(PlayMusicBackground.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		home.findViewById(R.id.home_play).performClick();
		assertEquals(Machine_Selection.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.home_instructions).performClick();
		assertEquals(Instructions.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		Button sound = (Button) home.findViewById(R.id.home_sound);
		assertEquals("Sound On", sound.getText().toString());
		sound.performClick();
		assertEquals(1, GameState.musicSetting);
		assertEquals(PlayMusicBackground.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals("Sound Off", sound.getText().toString());
		sound.performClick();
		assertEquals(0, GameState.musicSetting);
		assertEquals(PlayMusicBackground.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals("Sound On", sound.getText().toString());
	}

	@Test
	public void moreGamesPageOpensItsStoreLink() {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.home_more_games);
		// the page on screen is the first one
		ImageView first = null;
		// The pager lays its pages side by side, and the page on screen is the one whose left edge
		// equals the scroll offset.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				first = (ImageView) pager.getChildAt(i);
			}
		}
		first.performClick();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.friendbasher"),
				store.getData());

		// A far jump destroys the first pages through the adapter's destroyItem.
		pager.setCurrentItem(7, false);
		// The pager keeps the current page and one page on each side by default, so only two
		// children remain. The jump therefore lands on a page at the end of the adapter.
		assertEquals(2, pager.getChildCount());
	}

	@Test
	public void screensPauseAndResumeTheOnePlayerUnlessMusicIsOff() {
		// startCommand runs the service's start, which builds the player, starts it and stores it
		// in the static field.
		ServiceController<PlayMusicBackground> service =
				Robolectric.buildService(PlayMusicBackground.class).create().startCommand(0, 0);
		MediaPlayer player = PlayMusicBackground.player;
		assertTrue(player.isPlaying());

		ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class).setup();
		home.pause();
		assertFalse(player.isPlaying());
		home.resume();
		assertTrue(player.isPlaying());

		// music off: the screens leave the player alone
		home.pause();
		// The pause before this change already stopped the player, and resume with music off
		// leaves it stopped.
		GameState.musicSetting = 1;
		home.resume();
		assertFalse(player.isPlaying());

		// once the service is gone, pause and resume find no player
		service.destroy();
		assertNull(PlayMusicBackground.player);
		GameState.musicSetting = 0;
		// There is no assert here. The test passes if pause and resume do not throw when the
		// player is null.
		home.pause().resume();
	}
}
