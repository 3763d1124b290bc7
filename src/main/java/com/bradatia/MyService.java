/*
 * Plays the intro track for as long as the service is started: onCreate builds a looping player,
 * each start command starts it, and onDestroy stops and releases it.
 */
package com.bradatia;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Background music: plays R.raw.intro looping from its start until it is stopped.
 */
public class MyService extends Service {
	MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.intro);
		player.setLooping(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		player.start();
		// START_STICKY asks Android to recreate the service after the system kills it.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		player.stop();
		player.release();
		super.onDestroy();
	}
}
