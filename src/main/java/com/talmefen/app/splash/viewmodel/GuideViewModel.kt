package com.talmefen.app.splash.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/**
 *@Desc:引导页
 */
class GuideViewModel : BaseViewModel()
