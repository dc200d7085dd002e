package com.talmefen.app.home.helper

/**
 * The home pop-up types (HomeDialogBean.popOperateType) that HomeDialogMgr.showImp has a dialog
 * for; pop-ups of any other type are left out of its queues.
 */
val HOME_DIALOG_TYPE_LIST = listOf(
    "1", "2", "3", "4", "5", "7", "9", "10", "11", "12", "13", "18", "21", "23", "24", "25", "26",
    "27", "28", "99", "100", "10001", "10002", "10003", "10004"
)
