package com.talmefen.app.home

import androidx.lifecycle.ViewModelProvider
import com.talmefen.app.home.viewmodel.HomeViewModel

class HomeFragment : BaseHomeFragment() {
    companion object {
        /**
         * The getter runs on every access, so each read returns a new fragment.
         */
        val instance: HomeFragment
            get() = HomeFragment()
    }

    override fun createViewModel() = ViewModelProvider(this)[HomeViewModel::class.java]
}
