package com.velbetro.jacpot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as a device would: `mvn -q test -Dtest=RunApp`. Robolectric is the host here:
 * this runner launches the launcher Activity Progress, starts each Activity the app asks for,
 * lets the splash hand over, then prints what the player sees and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

	@Test
	public void run() throws Exception {
		// The host's media source: every raw resource opens as a one-second clip.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity screen = Robolectric.buildActivity(Progress.class).setup().get();
		// Follows the chain of started screens. It stops when nothing more is started or the
		// intent names no component.
		for (Activity next = screen; next != null; ) {
			screen = next;
			// Five seconds lets a delayed handover, such as the splash's, fire before the next
			// intent is read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			Intent asked = shadowOf(screen).getNextStartedActivity();
			// asSubclass throws ClassCastException if the named class is not an Activity.
			next = asked == null || asked.getComponent() == null ? null
					: Robolectric.buildActivity(Class.forName(asked.getComponent().getClassName())
							.asSubclass(Activity.class), asked).setup().get();
		}
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		View decor = screen.getWindow().getDecorView();
		printTexts(decor);
		// The decor must already be laid out; a width or height of 0 makes createBitmap throw
		// IllegalArgumentException.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		// The relative path resolves against the working directory, which is the project root
		// under Maven.
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 has no effect.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// Invisible and gone views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are left out of the listing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
