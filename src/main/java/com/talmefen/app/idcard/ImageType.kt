/*
 * Maps each image format to its MIME type string and turns integer codes back into formats.
 */
package com.talmefen.app.idcard

enum class ImageType {
    JPEG,
    PNG,
    WEBP;

    fun getMineType(): String {
        return when (this) {
            JPEG -> "image/jpeg"
            PNG -> "image/png"
            WEBP -> "image/webp"
        }
    }

    companion object {
        const val INT_JPEG = 1
        const val INT_PNG = 2
        const val INT_WEBP = 3

        /**
         * Any code other than 2 or 3, including null and 1, yields JPEG.
         */
        fun getImageTypeByInt(int: Int?): ImageType {
            return when (int) {
                INT_PNG -> PNG
                INT_WEBP -> WEBP
                else -> JPEG
            }
        }
    }

}
