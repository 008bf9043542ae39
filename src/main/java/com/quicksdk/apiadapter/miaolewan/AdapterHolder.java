package com.quicksdk.apiadapter.miaolewan;

/**
 * Holds the single UserAdapter, which is created when this class is first used.
 */
class AdapterHolder {

	static UserAdapter instance = new UserAdapter();

	private AdapterHolder() {
	};
}
