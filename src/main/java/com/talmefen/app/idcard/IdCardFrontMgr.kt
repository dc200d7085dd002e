/*
 * Singleton holding one IdCardRepository instance and exposing no members.
 */
package com.talmefen.app.idcard

import com.talmefen.app.repository.IdCardRepository

object IdCardFrontMgr {
    private val repository = IdCardRepository()
}
