package com.taldalia.clumsypirates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity{

	// The running wait; onDestroy clears it so an old splash starts no game.
	private volatile Thread splashThread;

	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.splash_layout);
		
		
		splashThread = new Thread(){
			public void run(){
				try{
					int waited = 0;
					
					// 30 sleeps of 100 ms give about 3 seconds before the game starts.
					while(waited < 3000){
						sleep(100);
						waited+=100;
					}
				} catch (InterruptedException e){
					// Solo se interrumpe la espera al destruir el splash
				} finally {
					// Starts the game only while this splash is still shown. finish removes the
					// splash so Back does not return to it.
					if(splashThread == this){
						Intent miIntent = new Intent(SplashScreen.this, ClumsyPirates.class);
						startActivity(miIntent);
						SplashScreen.this.finish();
					}
				}
			}
		};
		splashThread.start();
	}

	protected void onDestroy(){
		Thread thread = splashThread;
		splashThread = null;
		thread.interrupt();
		super.onDestroy();
	}
}
