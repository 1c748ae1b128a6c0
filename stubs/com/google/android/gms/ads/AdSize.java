// Stand-in for the ad service's banner size: only the BANNER constant that the activities use.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * This one has no dimensions; the real BANNER is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
