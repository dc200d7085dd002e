/*
 * Concrete home fragment that gives BaseHomeFragment a HomeViewModel. Each call to getInstance
 * builds a new fragment.
 */
package com.talmefen.app.home

import androidx.lifecycle.ViewModelProvider
import com.talmefen.app.home.viewmodel.HomeViewModel

class HomeFragment : BaseHomeFragment() {
    companion object {
        /**
         * Each call returns a new fragment.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * The provider is scoped to this fragment, so it hands back the same HomeViewModel while the
     * fragment's view model store lives.
     */
    override fun createViewModel() = ViewModelProvider(this)[HomeViewModel::class.java]
}
