/*
 * Marks whether a clickable RichText picture is an image or a video placeholder.
 */
package com.norranex.richtext

enum class ImageType {
    IMAGE,
    VIDEO,
}
