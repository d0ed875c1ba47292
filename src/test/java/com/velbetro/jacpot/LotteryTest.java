package com.velbetro.jacpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;

import java.time.Duration;

import kankan.wheel.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

	static final int[] WHEELS = { R.id.p1, R.id.p2, R.id.p3 };

	@Before
	public void setUp() {
		// Every media resource opens as a one-second clip, so the spin sounds can prepare and play
		// under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		PlayMusicBackground.player = null;
		LevelSelection.selectedMachine = "free machine1";
		LevelSelection.selectedLevel = 0;
		// playCount starts at 1 so that a single spin is seen as the step to 2 and no ad is due.
		GameState.playCount = 1;
		Chartboost.showCount = 0;
		// ShakeDetector keeps whether an accelerometer exists in a private static from its first
		// call in the JVM and has no way to forget it; clear it so each test's sensors count.
		ReflectionHelpers.setStaticField(ShakeDetector.class, "supported", null);
	}

	/* spin scrolls the three wheels; the first stop stores bet and reels and opens Result */
	@Test
	public void spinStopsIntoResult() {
		Lottery screen = start();
		int[] from = items(screen);
		screen.findViewById(R.id.btn_spin_scroll).performClick();

		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		Intent result = null;
		// Runs one main-looper task at a time to catch Result as soon as the first wheel stops,
		// before the others settle. The 10000 cap stops a spin that never ends; result then stays
		// null and the next line fails.
		for (int i = 0; i < 10000 && result == null; i++) {
			looper.runOneTask();
			result = shadowOf(screen).getNextStartedActivity();
		}
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals("123", GameState.lastBet);
		// Each stored reel is the number under its wheel at the moment Result was started.
		assertEquals(screen.numbersOne[wheel(screen, 0)], GameState.reelOne);
		assertEquals(screen.numbersTwo[wheel(screen, 1)], GameState.reelTwo);
		assertEquals(screen.numbersThree[wheel(screen, 2)], GameState.reelThree);
		assertEquals(2, GameState.playCount);
		assertTrue(screen.isFinishing());

		// After everything settles, the wheels have moved 102, 155 and 203 items from where they
		// stood. With 10 items per wheel, a wheel starting at 7 rests on (7 + 102) % 10 = 9.
		looper.idleFor(Duration.ofSeconds(10));
		assertEquals((from[0] + 102) % 10, wheel(screen, 0));
		assertEquals((from[1] + 155) % 10, wheel(screen, 1));
		assertEquals((from[2] + 203) % 10, wheel(screen, 2));
	}

	/* with an accelerometer a shake spins; a second shake 50 ms later is not reported */
	@Test
	public void shakeSpinsOncePerInterval() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Lottery screen = start();
		int[] from = items(screen);

		// the detector's listener is static and keeps its last stamp: start later than any earlier run
		long t = System.nanoTime();
		// Tilt 0 sets the baseline, and tilt 5 at +300 ms is the shake.
		shake(sensors, accelerometer, t, 0);
		shake(sensors, accelerometer, t + 300_000_000L, 5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// This event arrives 50 ms after the shake, inside the interval, and the latest toast then
		// reads "No Motion detected".
		shake(sensors, accelerometer, t + 350_000_000L, 0);
		assertEquals("No Motion detected", ShadowToast.getTextOfLatestToast());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(Result.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// one reported shake: each wheel moved its shake count once, from where it stood
		assertEquals((from[0] + 101) % 10, wheel(screen, 0));
		assertEquals((from[1] + 155) % 10, wheel(screen, 1));
		assertEquals((from[2] + 203) % 10, wheel(screen, 2));
	}

	/* every third play asks the ad stand-in for an interstitial */
	@Test
	public void everyThirdPlayShowsAnAd() {
		start();
		// At playCount 1 no interstitial is requested; at 3 exactly one is.
		assertEquals(0, Chartboost.showCount);
		GameState.playCount = 3;
		start();
		assertEquals(1, Chartboost.showCount);
	}

	private static Lottery start() {
		// The "message" extra is the bet that the first stop stores as GameState.lastBet.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Lottery.class).putExtra("message", "123");
		return Robolectric.buildActivity(Lottery.class, intent).setup().get();
	}

	private static int wheel(Lottery screen, int n) {
		// getCurrentItem is the index into the numbersOne, numbersTwo and numbersThree arrays.
		return ((WheelView) screen.findViewById(WHEELS[n])).getCurrentItem();
	}

	private static int[] items(Lottery screen) {
		return new int[] { wheel(screen, 0), wheel(screen, 1), wheel(screen, 2) };
	}

	/* x and y tilt by the given amount, z keeps gravity */
	private static void shake(SensorManager sensors, Sensor accelerometer, long nanos, float tilt) {
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { tilt, tilt, 9.8f }).setTimestamp(nanos).build());
	}
}
