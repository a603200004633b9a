package com.quavotia.library.pickerview.listener;

/**
 * OnItemSelectedListener interface
 */
public interface OnItemSelectedListener {
	/**
	 * The item selected callback
	 * @param index the item index
	 */
	void onItemSelected(int index);
}
