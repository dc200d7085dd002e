/*
 * Open ViewModel base that gives subclasses three repository fields; each view model constructs
 * its own new repository instances when it is created.
 */
package com.talmefen.app.authentication

import androidx.lifecycle.ViewModel
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.source.HomeRepository
import com.talmefen.app.product.repository.ProductRepository

open class BaseAuthenticationVm: ViewModel() {

    val homeRepository: HomeRepository = HomeRepository()

    val productRepository: ProductRepository = ProductRepository()

    val deviceCardRepository = DeviceCardRepository()
}
