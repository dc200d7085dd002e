package com.talmefen.app.diagnosis.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talmefen.app.base.ui.mvi.MviBaseActivity

/**
 * Base of the diagnosis pages that carry the app's top bar: the top bar, status bar, loading
 * dialog and view model come from [MviBaseActivity]; a page supplies its layout and top bar.
 */
abstract class AppToolbarActivity<VM : ViewModel, DB : ViewDataBinding> : MviBaseActivity<VM, DB>()
