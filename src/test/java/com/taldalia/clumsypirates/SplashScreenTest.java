/*
 * The splash must show one content view, finish by itself and start ClumsyPirates, whose creation
 * sets AticBoomActivity.mContext; pressing back first must start nothing.
 */
package com.taldalia.clumsypirates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void showsTheSplashThenStartsTheGame() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertFalse(splash.isFinishing());

		// Polls at most 100 rounds of 100 ms, about ten seconds, because the splash is expected to
		// finish only after real time passes.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(ClumsyPirates.class.getName(), started.getComponent().getClassName());

		ClumsyPirates game = Robolectric.buildActivity(ClumsyPirates.class, started).setup().get();
		assertEquals(game, AticBoomActivity.mContext);
	}

	@Test
	public void backBeforeTheWaitEndsStartsNoGame() throws Exception {
		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
		controller.get().onBackPressed();
		// Back is pressed and the activity destroyed before the wait can end; 3.5 seconds later no
		// start may have been requested.
		controller.pause().stop().destroy();

		Thread.sleep(3500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
