package com.example.administrator.xiaosun_chengke.activity.presenter

/** 搜索页的 presenter: 搜索全在 SearchActivity 里, 这里没有方法 */
class SearchPre
