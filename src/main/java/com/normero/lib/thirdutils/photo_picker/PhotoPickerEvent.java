/*
 * Event posted on the shared EventBus to carry picked or captured image paths to PhotoPickerUtils;
 * a null list means nothing was chosen.
 */
package com.normero.lib.thirdutils.photo_picker;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

import java.util.ArrayList;

public class PhotoPickerEvent extends BaseEventModel {

    public ArrayList<String> returnPhotos;

    public PhotoPickerEvent(ArrayList<String> photos){
        super(0);
        returnPhotos = photos;
    }

}
