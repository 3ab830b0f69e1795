package com.taldalia.clumsypirates;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity{

	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.splash_layout);
		
		
		Thread splashThread = new Thread(){
			public void run(){
				try{
					int waited = 0;
					
					// 30 sleeps of 100 ms give about 3 seconds before the game starts.
					while(waited < 3000){
						sleep(100);
						waited+=100;
					}
				} catch (InterruptedException e){
					// Si se interrumpe la espera se pasa igualmente al juego
				} finally {
					// Runs even if interrupted. finish removes the splash so Back does not return
					// to it.
					Intent miIntent = new Intent(SplashScreen.this, com.taldalia.clumsypirates.ClumsyPirates.class);
					startActivity(miIntent);
					SplashScreen.this.finish();
				}
			}
		};
		splashThread.start();
	}
}
