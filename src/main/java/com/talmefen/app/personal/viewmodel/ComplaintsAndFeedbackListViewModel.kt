/*
 * Feeds the simple, unpaged list view model with question items for the current real-name card.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.personal.source.ComplaintsAndFeedbackRepository
import com.milarix.basemvvm.base.result.RepResult

class ComplaintsAndFeedbackListViewModel :
    SimpleBaseListViewModel<QuestionBean>() {
    val repository = ComplaintsAndFeedbackRepository()

    /**
     * The iccid is read from AppData on every load, so a reload uses whichever card is current at
     * that moment.
     */
    override suspend fun getDataFromRepository(): RepResult<List<QuestionBean>> =
        repository.queryQuestionList(AppData.getInstance().realNameIccid)
}
