// Stand-in for OpenFeint's Leaderboard, whose service is gone.
package com.openfeint.api.resource;

public class Leaderboard {

	static final String TAG = "OpenFeint";

	final String id;

	public Leaderboard(String id) {
		this.id = id;
	}
}
