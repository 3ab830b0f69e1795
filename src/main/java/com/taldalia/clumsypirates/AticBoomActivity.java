/*
 * Static bridge that game code calls for platform services. It kills the process, passes the APK
 * path to native code, and forwards dashboard, achievement and score requests to the OpenFeint
 * wrapper. It also vibrates, opens a web page, rates the device into a tier, starts in-app
 * purchases, reports their state, and sends Google Analytics page views and level events. Every
 * call reads the shared static fields mContext and openFeint, so these must be assigned before
 * use. Most methods catch any exception, print its stack trace and return a default, so the
 * failure never reaches the caller. Purchase state travels through flags on mContext: buy and
 * buygold clear its error flag and may set itemFullGame or itemGold, and checkfullgame and
 * checkgold read those flags back.
 */
package com.taldalia.clumsypirates;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class AticBoomActivity {

	
	// Termina totalmente la aplicación matando el proceso
	public static void terminateProcess() {
		// Kills this process outright, so no further activity lifecycle callbacks such as onPause
		// or onDestroy run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
		
	
	/**
	 * Static, so it is shared across instances; setPackageName writes it and
	 * getAticBoomPackageName reads it, which returns null until the first write.
	 */
	private static String packageName;
	/**
	 * Looks up the installed APK of the given package and hands its path to native code. mContext
	 * must already be set, because its application's PackageManager does the lookup. Unlike the
	 * wrappers below, this method does not swallow a failure: an unknown package becomes a
	 * RuntimeException.
	 */
	protected void setPackageName(String packageName) {
		this.packageName = packageName;
		final PackageManager pm = mContext.getApplication().getPackageManager();
		ApplicationInfo ai;
		try {
		    ai = pm.getApplicationInfo( packageName, 0);
		} catch (final PackageManager.NameNotFoundException e) {
		    e.printStackTrace();
		    throw new RuntimeException("Unable to locate assets, aborting...");
		}
		// sourceDir is the full path of the installed APK file.
		nativeSetPaths(ai.sourceDir);
	}
	
	public static String getAticBoomPackageName() {
		return packageName;
	}
	
	/**
	 * The native library must be loaded before setPackageName runs, otherwise this call throws
	 * UnsatisfiedLinkError.
	 */
	private static native void nativeSetPaths(String apkPath);
	
	/**
	 * Source of system services, intents and purchase state. It is not assigned in this class, and
	 * until it is, each wrapper below fails with a caught NullPointerException.
	 */
	static ClumsyPirates mContext;
	
	/**
	 * Receives the dashboard, achievement and score calls; while it is null, those calls only
	 * print a stack trace.
	 */
	static AticBoomOpenFeint openFeint;

	public static void dashboard() {
		try {
		openFeint.dashBoard();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static void achievement(int id) {
		try {
		openFeint.achievement(id);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void score(int score) {
		try {
			int id = 0;
			// El valor recibido codifica el nivel (resto entre 7) y los puntos (cociente entre 7)
			if((score % 7) == 0) {
			id = score/7;
			score = score/7;
			} else {
				// When the value is not a multiple of 7, the remainder becomes the level and the
				// quotient the points: 23 gives level 2 with 3 points.
				id = score % 7;
				score = score/7;
			}
				
		// AticBoomOpenFeint.score submits only for levels 1 to 6, so any other id is silently
		// dropped.
		openFeint.score(id, score);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void vibrate() {
		try {
			 Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		     // Vibrates for 1200 milliseconds. Without the VIBRATE permission the platform throws
		     // SecurityException, which is caught and printed.
		     v.vibrate(1200);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void openWeb() {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.game-studio.example/"));
			// If no installed app handles ACTION_VIEW for the page, startActivity throws
			// ActivityNotFoundException, which the catch below absorbs.
			mContext.startActivity(browserIntent);
			}catch(Exception e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * Returns a device tier from 1 to 4 based on screen size and free RAM. Tier 1 is also the
	 * result when any lookup throws.
	 */
	public static int memory() {
		int tier = 1;
		try {
			
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			activityManager.getMemoryInfo(mi);
			// availMem is in bytes; dividing by 1048576 (1024*1024) gives whole megabytes, rounded
			// down.
			long availableMegs = mi.availMem / 1048576L;
			
			WindowManager w = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
			 Display d = w.getDefaultDisplay();
			 // Width and height follow the current orientation, so a landscape 800x480 screen
			 // fails the height tests below.
			 final int width = d.getWidth();
			 final int height = d.getHeight();
			 // Pantallas de al menos 320x480 con al menos 50 Mb de ram libre
			 if(width >= 320 && height >= 480 && availableMegs >= 50){
				 tier = 2;
				 // Pantallas de al menos 480x720 con al menos 150 Mb de ram libre
				 if(width >= 480 && height >= 720 && availableMegs >= 150){
					 tier = 3;
					 // Tier 4 adds no memory test beyond the 150 MB of tier 3. Example: a 480x800
					 // screen with 100 MB free passes tier 2 but fails the 150 MB check and stays
					 // at 2; 640x960 with 200 MB free reaches 4.
					 if(width >= 640 && height >= 960){
						 tier = 4;
					 }
				 }
			 }


		}catch(Exception e) {
			e.printStackTrace();
		}
		return tier;
	}
	
	/**
	 * Returns 1 when the full game is already recorded in the local purchase database or the
	 * billing service accepts the request. Returns 0 when billing is unsupported or not restored,
	 * when the request is refused, or when anything throws.
	 */
	public static int buy() {
		int canbuy = 0;
		try {
			
			// Clearing the flag makes checkfullgame and checkgold report 0 instead of 2 until the
			// error flag is set again.
			mContext.error = false;
			if (mContext.itemBillingSupported && mContext.itemBillingRestored) {
				// If we've already purchased and restored our managed items, we don't need to ask Market to give us back anything we've already purchased.
				// This scenario can happen when a user has cleared or reinstalled the application on the same device.
				Cursor cursor = mContext.mPurchaseDatabase.queryAllPurchasedItems();
				if (cursor != null) {
		            try {
		                // Throws if the query has no _id column; the finally block still closes
		                // the cursor, and the outer catch turns the failure into 0.
		                final int managedIdCol = cursor.getColumnIndexOrThrow("_id");
		                while (cursor.moveToNext()) {
		                    final String productId = cursor.getString(managedIdCol);
		                    if (productId != null && productId.equals(ClumsyPirates.ITEM_FULL_GAME)) {
		                    	mContext.itemFullGame = true;
		                    	// The finally block still runs on this early return, so the cursor
		                    	// is closed on this path as well.
		                    	return 1;
		                    }
		                }
		            } finally {
		                cursor.close();
		            }

				}
				// True only means the billing service accepted the request; this method does not
				// wait for the purchase outcome.
				boolean status = mContext.mBillingService.requestPurchase(ClumsyPirates.ITEM_FULL_GAME, /* developerPayload */ null);
				if(status) {
					canbuy = 1;
				} else {
					canbuy = 0;
				}
			}

		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return canbuy;

		
	}
	
/**
 * Same flow as buy, but for the gold item: returns 1 and sets itemGold when gold is already
 * recorded locally, returns 1 when the purchase request is accepted, and returns 0 otherwise.
 */
public static int buygold() {
		
		
		int canbuy = 0;
		try {
			
			mContext.error = false;
			if (mContext.itemBillingSupported && mContext.itemBillingRestored) {
				// If we've already purchased and restored our managed items, we don't need to ask Market to give us back anything we've already purchased.
				// This scenario can happen when a user has cleared or reinstalled the application on the same device.
				Cursor cursor = mContext.mPurchaseDatabase.queryAllPurchasedItems();
				if (cursor != null) {
		            try {
		                final int managedIdCol = cursor.getColumnIndexOrThrow("_id");
		                while (cursor.moveToNext()) {
		                    final String productId = cursor.getString(managedIdCol);
		                    if (productId != null && productId.equals(ClumsyPirates.ITEM_GOLD)) {
		                    	mContext.itemGold = true;
		                    	return 1;
		                    }
		                }
		            } finally {
		                cursor.close();
		            }

				}
				boolean status = mContext.mBillingService.requestPurchase(ClumsyPirates.ITEM_GOLD, /* developerPayload */ null);
				if(status) {
					canbuy = 1;
				} else {
					canbuy = 0;
				}
			}

		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return canbuy;
	}

public static void initstore() {

	try {

	// initStore runs first, because the support check on the next line goes through
	// mContext.mBillingService.
	mContext.initStore();	
	  mContext.mBillingService.checkBillingSupported();
	
	} catch(Exception e) {
		e.printStackTrace();
	}
}

/**
 * Returns 1 when itemFullGame is set. Otherwise it starts at 2, which stays the result when
 * mContext is null and the field access throws.
 */
public static int checkfullgame() {

	int fullgame = 2;
	
	try {
		
		if(mContext.itemFullGame) {
			fullgame = 1;
		} else {
			// No hay compra local: 0 si no hubo error, 2 si lo hubo
			if(!mContext.error) {
				fullgame = 0;
			}
			
		}
			
	} catch(Exception e) {
		e.printStackTrace();
	}
	
	return fullgame;
}

/**
 * Gold counterpart of checkfullgame. Both methods read the same shared error flag, so an error
 * flagged for either purchase affects both results.
 */
public static int checkgold() {

	int gold = 2;
	
	try {
		
		if(mContext.itemGold) {
			gold = 1;
		} else {
			// No hay compra local: 0 si no hubo error, 2 si lo hubo
			if(!mContext.error) {
				gold = 0;
			}
			
		}
			
	} catch(Exception e) {
		e.printStackTrace();
	}
	
	return gold;
}
	

/**
 * Maps a screen number to a page-view path; numbers outside 1 to 10 record nothing. Pages 1, 5, 9
 * and 10 call dispatch to send queued hits at once, while the others stay queued in the tracker.
 */
public static void tracpage(int page) {

	try {

		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		
		switch(page) {
		
		case 1:
		tracker.trackPageView("/mainmenu");
		tracker.dispatch();
		break;
		case 2:
		tracker.trackPageView("/settings");
		break;
		case 3:
		tracker.trackPageView("/help");
		break;
		case 4:
		tracker.trackPageView("/credits");
		break;
		case 5:
		tracker.trackPageView("/worldselect");
		tracker.dispatch();
		break;
		case 6:
		tracker.trackPageView("/levelselect");
		break;
		case 7:
		tracker.trackPageView("/comic");
		break;
		case 8:
		tracker.trackPageView("/gamescene");
		break;
		case 9:
		tracker.trackPageView("/buygame");
		tracker.dispatch();
		break;
		case 10:
		tracker.trackPageView("/buygold");
		tracker.dispatch();
		break;
	
		}	
		
	} catch(Exception e) {
		e.printStackTrace();
	}
}

/**
 * Records a level event with the level number as a string label and -1 as the value. The next
 * three methods differ only in the action string.
 */
public static void traclevelinit(int level) {

	try {

		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.trackEvent("level", "init", ""+level, -1);
		
	} catch(Exception e) {
		e.printStackTrace();
	}
}

public static void traclevelfinish(int level) {

	try {

		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.trackEvent("level", "finish", ""+level, -1);
		
	} catch(Exception e) {
		e.printStackTrace();
	}
}

public static void traclevelgold(int level) {

	try {

		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.trackEvent("level", "gold", ""+level, -1);
		
	} catch(Exception e) {
		e.printStackTrace();
	}
}
public static void traclevellost(int level) {

	try {

		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.trackEvent("level", "lost", ""+level, -1);
		
	} catch(Exception e) {
		e.printStackTrace();
	}
}

public static void traclevelrestart(int level) {

	try {

		GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();
		tracker.trackEvent("level", "restart", ""+level, -1);
		
	} catch(Exception e) {
		e.printStackTrace();
	}
}
	
}
