/*
 * Stand-in for CameraX's MediaStoreOutputOptions (androidx.camera.video), which is not served
 * here: a recording saved as a new MediaStore entry of the given collection.
 */
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions extends OutputOptions {

    private final ContentResolver mContentResolver;
    private final Uri mCollectionUri;
    private final ContentValues mContentValues;

    private MediaStoreOutputOptions(Builder b) {
        mContentResolver = b.mContentResolver;
        mCollectionUri = b.mCollectionUri;
        mContentValues = b.mContentValues;
    }

    public ContentResolver getContentResolver() {
        return mContentResolver;
    }

    public Uri getCollectionUri() {
        return mCollectionUri;
    }

    public ContentValues getContentValues() {
        return mContentValues;
    }

    public static final class Builder {
        private final ContentResolver mContentResolver;
        private final Uri mCollectionUri;
        private ContentValues mContentValues = new ContentValues();

        /**
         * No null checks here: CameraX's builder rejects a null content resolver or collection Uri
         * at once, while this stub keeps whatever it is given.
         */
        public Builder(ContentResolver contentResolver, Uri collectionUri) {
            mContentResolver = contentResolver;
            mCollectionUri = collectionUri;
        }

        public Builder setContentValues(ContentValues contentValues) {
            mContentValues = contentValues;
            return this;
        }

        public MediaStoreOutputOptions build() {
            return new MediaStoreOutputOptions(this);
        }
    }
}
