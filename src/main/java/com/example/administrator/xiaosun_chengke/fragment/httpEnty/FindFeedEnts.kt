/*
 * Feedback reply: one feedback or a list of them. Each FindFeedEnt holds id, content, date and
 * service type.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class FindFeedEnts {
    var feedback: FindFeedEnt? = null
    var feedbackList: MutableList<FindFeedEnt>? = null

    class FindFeedEnt {
        var id: Int? = null
        var content: String? = null
        var createDate: String? = null
        var serviceType: ServiceType? = null
    }
}
