/*
 * An exception that carries only a message; getLocation throws it when it times out without any
 * fix.
 */
package com.talmefen.app.location

class LocationException(message: String) : Exception(message)
