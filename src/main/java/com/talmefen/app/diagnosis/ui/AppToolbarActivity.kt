package com.talmefen.app.diagnosis.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talmefen.app.base.ui.mvi.MviBaseActivity

/**
 * Base of the diagnosis screens: an [MviBaseActivity] whose top bar is the one in the page's own
 * layout, handed over by the page through getTopBar().
 */
abstract class AppToolbarActivity<VM : ViewModel, DB : ViewDataBinding> : MviBaseActivity<VM, DB>()
