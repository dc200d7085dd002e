/*
 * Holds an amount as text together with its unit, such as MB or GB.
 */
package com.talmefen.app.utils

data class DataWithUnit(var value: String, var unit: String)
