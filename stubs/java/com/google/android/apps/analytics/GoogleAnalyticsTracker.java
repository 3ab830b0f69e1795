// Stand-in for the old Analytics SDK, whose servers can't be reached: hits are queued, and
// dispatch() logs them in order.
package com.google.android.apps.analytics;

import java.util.ArrayList;
import java.util.List;

import android.util.Log;

public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	private final List<String> hits = new ArrayList<String>();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	public void trackPageView(String page) {
		hits.add("page " + page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		hits.add("event " + category + " " + action + " " + label + " " + value);
	}

	public void dispatch() {
		for (String hit : hits) {
			Log.i("Analytics", hit);
		}
		hits.clear();
	}
}
