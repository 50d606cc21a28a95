/*
 * Holds only an empty view interface, with nothing to implement.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

class XiaoXiInCon {
    interface IView
}
