/*
 * Checks the main screen's bottom navigation and how links open the app onto a tab. Each test
 * drives the app through AppHost against the shared stub ApiServer, and must launch, pass the
 * terms and guide, and log in before it reads the main screen. shownTab reads which fragment the
 * current activity shows, and selected reads which bottom item is checked. The two results must
 * agree for a tab to count as reached.
 */
package com.talmefen.app.main

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.logIn
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    /**
     * JUnit builds a new instance for each test method, so this reset of the shared server runs
     * before every test and clears what earlier tests left.
     */
    private val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer()

    /**
     * Fragments that are added but hidden are left out, so only the visible tab counts. If two
     * were visible, the names would be joined with commas and the equality checks would fail.
     */
    private fun shownTab(): String =
        (host.current as FragmentActivity).supportFragmentManager.fragments
            .filter { it.isAdded && !it.isHidden }.joinToString { it.javaClass.simpleName }

    /**
     * Both !! fail fast when the current activity has no main_bottom_view, that is, when the main
     * screen is not on top.
     */
    private fun selected(): Int = host.current!!.findViewById<BottomNavigationView>(R.id.main_bottom_view)!!.selectedItemId

    @Test
    fun mainShowsFourTabsAndSwitchesBetweenThem() {
        host.launch().throughTermsAndGuide().logIn("13800000002")
        val menu = host.current!!.findViewById<BottomNavigationView>(R.id.main_bottom_view)!!.menu
        val ids = (0 until menu.size()).map { menu.getItem(it).itemId }
        // The menu depends on the build flag: four items in this order with SUPPORT_SHOPPING,
        // otherwise three, with shopping left out.
        val expected = if (BuildConfig.SUPPORT_SHOPPING)
            listOf(R.id.navigation_home, R.id.navigation_shopping, R.id.navigation_kf, R.id.navigation_mine)
        else listOf(R.id.navigation_home, R.id.navigation_kf, R.id.navigation_mine)
        assertEquals(expected, ids)
        assertEquals("HomeFragment", shownTab())

        // The shopping tab exists only with the flag on, so it is tapped only then.
        if (BuildConfig.SUPPORT_SHOPPING) {
            host.tap("navigation_shopping")
            assertEquals("ShoppingFragment", shownTab())
        }
        host.tap("navigation_kf")
        assertEquals("ChatFragment", shownTab())
        host.tap("navigation_mine")
        assertEquals("PersonalFragment", shownTab())
        host.tap("navigation_home")
        assertEquals("HomeFragment", shownTab())
        // Coming back to home must also move the checked item, not just swap the fragment.
        assertEquals(R.id.navigation_home, selected())
    }

    @Test
    fun linkOpeningTheAppLandsOnItsTab() {
        host.launch().throughTermsAndGuide().logIn("13800000003")
        // The link is launched only after this wait, so the main screen is ready to take it up.
        host.settle(1000) // the main screen takes up a link one second after it opens: that second passes first
        host.launch(Uri.parse("https://app.example/kf"))
        // until keeps polling the condition under the given label. Both the activity and its
        // visible fragment must match.
        host.until("the link's tab") { host.current?.javaClass?.simpleName == "MainActivity" && shownTab() == "ChatFragment" }
        assertEquals(R.id.navigation_kf, selected())

        // Another host: only the exact path counts. (A "/home" link lands on the tab a new main
        // screen opens on anyway, so it cannot be told apart here.)
        host.launch(Uri.parse("https://other.example/kf"))
        // The path /kf on a different host still selects the chat tab, so the match is made on the
        // path alone.
        host.until("the link's tab") { host.current?.javaClass?.simpleName == "MainActivity" && shownTab() == "ChatFragment" }
        // /kf/more is not the exact path, so the main screen opens on its default home tab.
        host.launch(Uri.parse("https://other.example/kf/more"))
        host.until("the home tab") { host.current?.javaClass?.simpleName == "MainActivity" && shownTab() == "HomeFragment" }
        assertEquals(R.id.navigation_home, selected())
    }
}
