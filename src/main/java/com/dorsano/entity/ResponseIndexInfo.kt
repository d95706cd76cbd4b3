package com.dorsano.entity

/**
 * 首页信息: the reply of /api/v1/index/getIndexInfo, the running activities and the unread message
 * count shown as badges on the home screen.
 */
data class ResponseIndexInfo(
    val code: Int = 0,
    val message: String = "",
    val data: Data = Data()
) {
    data class Data(
        val messageCount: Int = 0,
        val taskList: List<MyTaskListBean.Data> = emptyList()
    )
}
