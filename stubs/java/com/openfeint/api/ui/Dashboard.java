// Stand-in for OpenFeint's Dashboard, whose service is gone: opening it is logged.
package com.openfeint.api.ui;

import android.util.Log;

public class Dashboard {

	public static void open() {
		Log.i("OpenFeint", "dashboard opened");
	}
}
