package com.quavotia.library.pickerview.model;

/**
 * Provides the text shown in the PickerView.
 *
 */
public interface IPickerViewData {
    /**
     * The returned string is what the wheel displays for this item.
     */
    String getPickerViewText();
}
