package com.talmefen.app.home.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which pop-up types are kept out of the idle re-show queue (HomeDialogMgr.setData reads this). */
class HomeDialogReshowMgrTest {

    @Test
    fun typesShownForOneCardStayOutOnlyForThatCardWhileGlobalOnesStayOutForAll() {
        val mgr = HomeDialogReshowMgr()
        // type 21 (refund notice) is recorded per card, 12/13/99 for every card
        mgr.saveById("8986001", "21")
        mgr.saveById("8986001", "21")
        mgr.saveValue("99")

        assertEquals(listOf("21", "99"), mgr.getAllNotShowList("8986001"))
        val other = mgr.getAllNotShowList("8986002")
        assertFalse(other.contains("21"))
        assertTrue(other.contains("99"))
    }
}
