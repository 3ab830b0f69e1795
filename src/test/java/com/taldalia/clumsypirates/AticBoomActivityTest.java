/*
 * Checks AticBoomActivity's static methods under Robolectric: each test starts a fresh
 * ClumsyPirates, whose onCreate sets the shared mContext, then calls the statics and inspects
 * shadows, started intents or log lines read back per tag in order.
 */
package com.taldalia.clumsypirates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AticBoomActivityTest {

	private ClumsyPirates game;

	/**
	 * Runs before every test, so memoryTiers clearing mContext doesn't leak into the next test.
	 */
	@Before
	public void startGame() {
		game = Robolectric.buildActivity(ClumsyPirates.class).setup().get();
	}

	/**
	 * Collects one tag's messages oldest first, so a whole sequence is compared in one assertion.
	 */
	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void packageNameIsKeptAndAnUnknownOneAborts() {
		assertEquals(game.getPackageName(), AticBoomActivity.getAticBoomPackageName());
		try {
			new AticBoomActivity().setPackageName("no.such.package");
			fail();
		} catch (RuntimeException e) {
			assertEquals("Unable to locate assets, aborting...", e.getMessage());
		}
	}

	@Test
	public void vibrateOpenWebAndQuit() {
		AticBoomActivity.vibrate();
		Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(1200, shadowOf(vibrator).getMilliseconds());

		AticBoomActivity.openWeb();
		Intent web = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.game-studio.example/", web.getDataString());

		AticBoomActivity.terminateProcess();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	/**
	 * Sets screen qualifiers and the memory ActivityManager reports, then asks memory() for its
	 * tier; megs is multiplied as a long, so 150 becomes 157286400 bytes.
	 */
	private static int memory(String screen, long megs) {
		RuntimeEnvironment.setQualifiers(screen);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		mi.availMem = megs * 1048576L;
		ActivityManager am = (ActivityManager) AticBoomActivity.mContext.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setMemoryInfo(mi);
		return AticBoomActivity.memory();
	}

	@Test
	public void memoryTiers() {
		// On 480x720dp, 149 MB gives tier 2 and 150 MB tier 3, while 640x960dp at 150 MB gives 4.
		assertEquals(1, memory("w320dp-h480dp", 49));
		assertEquals(2, memory("w480dp-h720dp", 149));
		assertEquals(3, memory("w480dp-h720dp", 150));
		assertEquals(4, memory("w640dp-h960dp", 150));
		AticBoomActivity.mContext = null;
		assertEquals(1, AticBoomActivity.memory());
	}

	@Test
	public void openFeintAchievementsScoresAndDashboard() {
		AticBoomActivity.achievement(1);
		AticBoomActivity.achievement(30);
		AticBoomActivity.score(100);
		AticBoomActivity.score(42);
		AticBoomActivity.score(49);
		AticBoomActivity.dashboard();
		// Only these four lines are expected, so achievement(30) and score(100) must log nothing.
		assertEquals(List.of("achievement unlocked 1532452", "leaderboard 1127877 score 14",
				"leaderboard 1127917 score 6", "dashboard opened"), log("OpenFeint"));
	}

	@Test
	public void pageViewsDispatchOnTheirPages() {
		AticBoomActivity.tracpage(2);
		// Page 2 never shows up in later dispatches either, so tracpage(2) must queue nothing.
		assertEquals(List.of(), log("Analytics"));
		AticBoomActivity.tracpage(11);
		AticBoomActivity.tracpage(1);
		assertEquals(List.of("page /settings", "page /mainmenu"), log("Analytics"));
	}

	@Test
	public void levelEventsGoWithTheNextDispatch() {
		AticBoomActivity.traclevelinit(3);
		AticBoomActivity.traclevelfinish(3);
		AticBoomActivity.traclevelgold(3);
		AticBoomActivity.traclevellost(3);
		AticBoomActivity.traclevelrestart(3);
		// Level events are only queued; they reach the log with the next dispatch, which
		// tracpage(5) triggers after queuing its own page.
		assertEquals(List.of(), log("Analytics"));
		AticBoomActivity.tracpage(5);
		assertEquals(List.of("event level init 3 -1", "event level finish 3 -1", "event level gold 3 -1",
				"event level lost 3 -1", "event level restart 3 -1", "page /worldselect"), log("Analytics"));
	}
}
