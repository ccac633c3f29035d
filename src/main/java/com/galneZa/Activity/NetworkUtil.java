/*
 * Treats the device as connected whenever ConnectivityManager reports any active NetworkInfo,
 * without checking whether that network has finished connecting.
 */
package com.galneZa.Activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil
{
	public static boolean isNetworkConnected(Activity activity)
	{
	    ConnectivityManager cm =
	            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	    boolean isConnected = activeNetwork != null;

	    return isConnected;
	}
}
