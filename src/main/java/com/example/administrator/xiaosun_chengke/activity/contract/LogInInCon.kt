/*
 * Empty view interface, used as the login screen's view type parameter.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

/*
* 登录页
* */
class LogInInCon {
    interface IView
}
