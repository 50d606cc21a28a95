/*
 * Holds only an empty view interface that declares no methods.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

class SplashCon {
    interface IView
}
