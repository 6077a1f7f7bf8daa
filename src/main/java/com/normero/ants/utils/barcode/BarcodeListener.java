/*
 * Callback that receives the text read from a scanned code.
 */
package com.normero.ants.utils.barcode;

public interface BarcodeListener {
    void onPhotoPickerCallBack(String qrResult);
}
