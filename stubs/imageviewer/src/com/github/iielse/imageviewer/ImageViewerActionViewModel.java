/*
 * Stand-in for iielse imageviewer's ImageViewerActionViewModel (com.github.iielse.imageviewer),
 * which is not served here: the actions an app asks of the open viewer (go to a page, close),
 * published as LiveData for the viewer to follow.
 */
package com.github.iielse.imageviewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ImageViewerActionViewModel extends ViewModel {

    private final MutableLiveData<Integer> mCurrentItem = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDismiss = new MutableLiveData<>();

    public void setCurrentItem(int position) {
        mCurrentItem.setValue(position);
    }

    public void dismiss() {
        mDismiss.setValue(true);
    }

    public LiveData<Integer> currentItem() {
        return mCurrentItem;
    }

    public LiveData<Boolean> dismissed() {
        return mDismiss;
    }
}
