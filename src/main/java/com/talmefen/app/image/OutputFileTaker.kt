/*
 * Holds an optional File in a mutable property, null until assigned.
 */
package com.talmefen.app.image

import java.io.File

internal class OutputFileTaker(
    var file: File? = null
)
