/*
 * Holds a name paired with a Long size, compared by value.
 */
package com.talmefen.app.utils

data class ImageUriNameAndSize(val name: String, val size: Long)
