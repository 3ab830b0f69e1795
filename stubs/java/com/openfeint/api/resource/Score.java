// Stand-in for OpenFeint's Score, whose service is gone: each leaderboard's best score is kept for
// this process, and submissions are logged.
package com.openfeint.api.resource;

import java.util.HashMap;
import java.util.Map;

import android.util.Log;

public class Score {

	private static final Map<String, Long> best = new HashMap<String, Long>();

	private final long score;

	public Score(long score, String displayText) {
		this.score = score;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		Long old = best.get(leaderboard.id);
		boolean isNew = old == null || score > old;
		if (isNew) {
			best.put(leaderboard.id, score);
		}
		Log.i(Leaderboard.TAG, "leaderboard " + leaderboard.id + " score " + score);
		cb.onSuccess(isNew);
	}

	public abstract static class SubmitToCB {
		public abstract void onSuccess(boolean isNew);

		public abstract void onFailure(String exceptionMessage);
	}
}
