package com.velbetro.jacpot;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Background music service. The looping player is static because screens pause and resume it
 * through fresh instances of this class.
 */
public class PlayMusicBackground extends Service {

	/* the one player shared by every screen; null while the service is not running */
	static MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Created once per service instance; the static field lets every screen reach it.
		player = MediaPlayer.create(this, R.raw.background_music);
		player.setLooping(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Runs on every startService, resuming play from the paused point. START_STICKY lets the
		// system recreate the service after killing it.
		player.start();
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		player.stop();
		player.release();
		// Null marks the service as gone, so resumeMusic and pauseMusic do nothing.
		player = null;
	}

	/* plays on from where the music was paused */
	public void resumeMusic() {
		// Screens call this on instances made with new, which only touch the static player.
		if (player != null) {
			player.start();
		}
	}

	public void pauseMusic() {
		if (player != null) {
			player.pause();
		}
	}
}
