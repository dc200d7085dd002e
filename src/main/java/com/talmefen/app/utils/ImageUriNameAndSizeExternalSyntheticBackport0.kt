/*
 * Declares an empty class with no members or behavior.
 */
package com.talmefen.app.utils

class ImageUriNameAndSizeExternalSyntheticBackport0
