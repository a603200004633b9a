package com.quavotia.library.pickerview.adapter;

/**
 * Wheel adapter interface
 * @param <T> the element type
 */
public interface WheelAdapter<T> {
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();
	
	/**
	 * Gets a wheel item by index.
	 *
	 * @param index the item index
	 * @return the wheel item text or null
	 */
	public T getItem(int index);

	/**
	 * Maps an item back to its wheel index. The adapters here return -1 when the text cannot be
	 * parsed.
	 */
	public int indexOf(T currentTime);
}
