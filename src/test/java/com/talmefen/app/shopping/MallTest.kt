/*
 * Follows a product from the mall tab list to its detail page and on to order confirmation,
 * checking each page's name, price and sales text against the server's product.
 */
package com.talmefen.app.shopping

import android.widget.TextView
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mall tab lists the server's products; tapping one opens its detail page. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    @Test
    fun mallTabListsProductsAndOpensTheDetail() {
        val host = loggedIn()
        host.tap("navigation_shopping")
        assertEquals("5G随身WiFi", (host.find("item_shopping_list_title") as TextView).text.toString())
        // The price is shown as 199.0, the plain number's text, not in the two-decimal form used
        // for order amounts.
        assertEquals("199.0", (host.find("item_shopping_list_money") as TextView).text.toString())
        assertEquals("累计已售4600", (host.find("shopping_page_sales_num") as TextView).text.toString())

        host.tap("item_shopping_list_title")
        assertEquals("ShoppingPageActivity", host.current!!.javaClass.simpleName)
        assertEquals("5G随身WiFi", (host.find("shopping_page_name") as TextView).text.toString())
        assertEquals("199.0", (host.find("shopping_page_money") as TextView).text.toString())
        // The list's sold total and the detail's sales count are different numbers, so each page
        // is checked against its own value.
        assertEquals("销量1200", (host.find("shopping_page_sales") as TextView).text.toString())

        host.tap("立即购买")
        assertEquals("OrderConfirmationActivity", host.current!!.javaClass.simpleName)
    }
}
