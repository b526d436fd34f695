/*
 * Callback for a class that is handed a GoogleMap once one is available.
 */
package com.androidmapsextensions;

public interface SupportMapFragmentInterface {
	public void onExtendedMapReceived(GoogleMap map);
}
