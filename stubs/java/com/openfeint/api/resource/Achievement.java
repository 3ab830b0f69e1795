// Stand-in for OpenFeint's Achievement, whose service is gone: unlocks are kept for this process
// and logged.
package com.openfeint.api.resource;

import java.util.HashSet;
import java.util.Set;

import android.util.Log;

public class Achievement {

	private static final Set<String> unlocked = new HashSet<String>();

	private final String id;

	public Achievement(String id) {
		this.id = id;
	}

	public void unlock(UnlockCB cb) {
		boolean isNew = unlocked.add(id);
		Log.i(Leaderboard.TAG, "achievement unlocked " + id);
		cb.onSuccess(isNew);
	}

	public abstract static class UnlockCB {
		public abstract void onSuccess(boolean isNew);
	}
}
