package com.talmefen.app.shopping.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 物流详情 vm
 */
class LogisticsPageVm : ViewModel() {
}
