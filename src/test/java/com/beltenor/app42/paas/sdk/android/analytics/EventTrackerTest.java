/*
 * Robolectric tests of the analytics event tracker. Each test resets the cached preferences and
 * the App42 flags, then drives a tracker call or a screen's lifecycle. It waits for the worker's
 * callback, or joins the session threads, before checking the stored preferences. result turns a
 * callback into a value by completing a future with either the response or the exception.
 */
package com.beltenor.app42.paas.sdk.android.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.beltenor.app42.paas.sdk.android.App42;
import com.beltenor.app42.paas.sdk.android.App42API;
import com.beltenor.app42.paas.sdk.android.App42Response;
import com.beltenor.app42.paas.sdk.android.AsyncCallback;
import com.velbetro.jacpot.GameState;
import com.velbetro.jacpot.Instructions;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

	SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// The cached AnalyticsPreferences outlives the test that made it and keeps that test's
		// SharedPreferences; drop it so initialize binds a fresh one to this test's application.
		Field cached = AnalyticsPreferences.class.getDeclaredField("instance");
		cached.setAccessible(true);
		cached.set(null, null);
		App42API.initialize(RuntimeEnvironment.getApplication(), "apiKey", "secretKey");
		// The preferences file whose install and session keys the assertions read.
		prefs = App42.context.getSharedPreferences("app42Analytics", 0);
		App42.sessionTrackingEnabled = false;
		App42.analyticsTrackingEnabled = false;
		// Every test starts with tracking off and no logged-in user, and switches on only what it
		// needs.
		App42.loggedInUser = null;
	}

	@After
	public void tearDown() {
		App42.sessionTrackingEnabled = false;
		App42.analyticsTrackingEnabled = false;
	}

	@Test
	public void screenStartsAndEndsTheSession() throws Exception {
		GameState.musicSetting = 1; // music off
		App42.sessionTrackingEnabled = true;
		App42.analyticsTrackingEnabled = true;
		ActivityController<Instructions> screen = Robolectric.buildActivity(Instructions.class).setup();
		// The session start runs on a worker thread, so it is joined before the stored session
		// value is checked.
		joinWorkers();
		assertFalse(prefs.getString("APPSESSION", "").isEmpty());
		assertFalse(prefs.getBoolean("APPSESSIONEnd", true));

		// paused and resumed without a stop, as behind a dialog-style screen
		screen.pause().resume();
		screen.pause().stop();
		// Joined again so that the end flag is read only after the worker for the stop has run.
		joinWorkers();
		assertTrue(prefs.getBoolean("APPSESSIONEnd", false));
	}

	@Test
	public void installIsTrackedOnce() throws Exception {
		// Install tracking runs with analytics off.
		assertTrue(result(cb -> App42.getEventTracker().trackInstallAsync(cb)) instanceof App42Response);
		assertTrue(prefs.getBoolean("app42IsInsalled", false));
		assertFalse(prefs.getString("app42AppInstallOn", "").isEmpty());

		// The second call fails because the first one stored the installed flag; the message is
		// the one carried by the exception.
		assertEquals("Application install event is already tracked",
				((Exception) result(cb -> App42.getEventTracker().trackInstallAsync(cb))).getMessage());
	}

	@Test
	public void eventFailsWithAnalyticsOff() throws Exception {
		assertEquals("Please enable Analytics tracking.", ((Exception) result(
				cb -> App42.getEventTracker().startEventAsync("Spin", new JSONObject(), cb))).getMessage());
	}

	@Test
	public void userPropertiesNeedALoggedInUser() throws Exception {
		App42.analyticsTrackingEnabled = true;
		assertEquals("loggedInUser parameter can not be null", ((Exception) result(
				cb -> App42.getEventTracker().setUserPropertiesAsync(new JSONObject(), cb))).getMessage());
	}

	/* The response or the exception the callback heard, within 5 seconds. */
	private static Object result(Consumer<AsyncCallback> call) throws Exception {
		CompletableFuture<Object> heard = new CompletableFuture<Object>();
		call.accept(new AsyncCallback() {
			public void onSuccess(Object response) {
				heard.complete(response);
			}

			public void onException(Exception ex) {
				heard.complete(ex);
			}
		});
		// The timeout makes a callback that never fires fail the test with a TimeoutException
		// instead of hanging it.
		return heard.get(5, TimeUnit.SECONDS);
	}

	/* Waits for the session threads the screen's lifecycle started. */
	private static void joinWorkers() throws InterruptedException {
		// Only threads alive at this moment are found, so a worker that has already finished is
		// not joined; each join waits at most 5 seconds.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof StartEventThread || t instanceof EndEventThread) {
				t.join(5000);
			}
		}
	}
}
