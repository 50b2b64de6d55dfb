/*
 * Dialog that plays one local audio file with a play/pause button, a quit button and a seek bar.
 * play(path) shows the dialog, prepares the file and creates a Timer. The play button starts
 * playback and schedules a task every 100 ms, about ten times a second, that posts to the handler,
 * and the handler copies the current position onto the bar. Dragging the bar seeks the player, and
 * timer updates are skipped while a drag is in progress. Quit stops and hides the player.
 * shutdownPlayer releases it, after which this instance cannot play again.
 */
package com.evvovio.appplatform.common.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayer extends Dialog implements View.OnClickListener,MediaPlayer.OnCompletionListener {
	private final Context context;
	/**
	 * Handler() binds to the looper of the thread that constructs the dialog, so bar updates run
	 * there rather than on the Timer thread.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			bar.setProgress(player.getCurrentPosition()); 
		}
	};

	private MediaPlayer player; 
	
	private SeekBar bar;
	private ImageView audioControl;
	private ImageView quit;
	private Timer mTimer;
	/**
	 * True while the user holds the seek bar thumb; SeekBarTask reads it to avoid moving the thumb
	 * under the user's finger.
	 */
	private boolean isdragging=false;
	private TimerTask mTimerTask;
	/**
	 * Set by play(). False after a missing or unplayable file, in which case the play button shows
	 * audioinfo instead of starting.
	 */
	private boolean isCanPlay=false;
	private String audioinfo;
	public AudioPlayer(Context context) {
		super(context, R.style.AudioPlayerDialogStyle);
		this.context=context;
		init();
	}
	private void init() {
	
		setContentView(R.layout.audioplayer_dialog);
		// Not cancelable, so Back does not close it; the quit button is the way out.
		this.setCancelable(false);
		audioControl = (ImageView) findViewById(R.id.player_play);
		quit = (ImageView) findViewById(R.id.player_quit);
		bar = (SeekBar) findViewById(R.id.play_bar);
		player = new MediaPlayer();
		player.setOnCompletionListener(this);
		
		audioControl.setOnClickListener(this);
		quit.setOnClickListener(this);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				isdragging = false;
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				isdragging = true;
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only user drags seek. Progress set by the handler has fromUser false, so it does
				// not feed back into seekTo.
				if (fromUser) {
					player.seekTo(progress); 
				}
			}
		});

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.player_play:
				// While playing, mTimerTask is the task scheduled when playback began. On resume,
				// any old task is cancelled before a new one is scheduled, so only one task
				// updates the bar.
				if (isCanPlay) {
					if (player.isPlaying()) {
						player.pause();
						audioControl.setImageResource(R.drawable.play);
						mTimerTask.cancel();
					} else {
						player.start();
						audioControl.setImageResource(R.drawable.pause);
						if(mTimerTask!=null){
							mTimerTask.cancel();
						}
						mTimerTask = new SeekBarTask();
						mTimer.schedule(mTimerTask, 0, 100);
					}
				}else{
					Toast.makeText(context, audioinfo, Toast.LENGTH_SHORT).show();
				}
			break;
		// Stops playback and cancels the timer but keeps the prepared state; the next playback
		// needs play() again to prepare the player and create a timer.
		case R.id.player_quit:
			if(mTimer!=null){
				mTimer.cancel();
				mTimer=null;
			}
			player.stop();
			audioControl.setImageResource(R.drawable.play);
			dismiss();
			break;
		}
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		audioControl.setImageResource(R.drawable.play);
	}
	public void pausePlayer() {
		if (player.isPlaying()) {
			player.pause();
			audioControl.setImageResource(R.drawable.play);
			mTimerTask.cancel();
		}
	}
	/**
	 * Shows the dialog before checking the file, so the error message appears inside an open
	 * dialog.
	 */
	public void play(String audioName) {
		show();
		File audioFile=new File(audioName);
		if(audioFile.exists()){
			try {
				player.reset();
				player.setDataSource(audioName);
				player.prepare();
				// getDuration is in milliseconds, so the bar runs in milliseconds, e.g. a 3-minute
				// clip gives a max of 180000.
				bar.setMax(player.getDuration());
				bar.setProgress(0); 
				// A new Timer is created only after a successful prepare, and the one from an
				// earlier play() is cancelled. Quit cancels it, so play() must run again before
				// the next playback.
				if (mTimer != null) {
					mTimer.cancel();
				}
				mTimer = new Timer();
				isCanPlay=true;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				isCanPlay=false;
				audioinfo=context.getString(R.string.audio_damage);
			} catch (IllegalStateException e) {
				e.printStackTrace();
				isCanPlay=false;
				audioinfo=context.getString(R.string.audio_damage);
			} catch (IOException e) {
				e.printStackTrace();
				isCanPlay=false;
				audioinfo=context.getString(R.string.audio_damage);
			}
		}else{
			isCanPlay=false;
			audioinfo=context.getString(R.string.audio_exist);
		}
	}
	/**
	 * Cancels the timer, clears pending bar updates and releases the MediaPlayer. It is meant as
	 * final teardown, since a released player cannot be used again.
	 */
	public void shutdownPlayer() {
		if(mTimer!=null){
			mTimer.cancel();
			mTimer=null;
		}
		handler.removeCallbacksAndMessages(null);
		player.stop();
		player.release(); 
	}
	private class SeekBarTask extends TimerTask {
		@Override
		public void run() {
			if(!isdragging){
				Message msg = Message.obtain();
				handler.sendMessage(msg); 
			}
		}
	}
}
