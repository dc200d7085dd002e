/*
 * Plugs the message list into BaseListViewModel, which calls getDataFromRepository with a page
 * number; this class forwards that number unchanged to MessageRepository.getMessageList.
 */
package com.talmefen.app.push.vm

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.push.bean.MessageItemBean
import com.talmefen.app.push.repository.MessageRepository
import com.milarix.basemvvm.base.result.RepResult

class MessageVm : BaseListViewModel<MessageItemBean>() {

    // 我的消息的仓库
    private val repository: MessageRepository = MessageRepository()

    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<MessageItemBean>> {
        return repository.getMessageList(currentPage)
    }
}
