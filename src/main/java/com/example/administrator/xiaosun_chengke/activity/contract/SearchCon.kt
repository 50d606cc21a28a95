package com.example.administrator.xiaosun_chengke.activity.contract

/**接口类: 搜索页只用到 IView 作类型参数*/
class SearchCon {
    interface IView
}
