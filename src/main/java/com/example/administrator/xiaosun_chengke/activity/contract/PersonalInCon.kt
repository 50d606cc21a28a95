/*
 * Empty view interface, used as PersonalActivity's view type parameter.
 */
package com.example.administrator.xiaosun_chengke.activity.contract

class PersonalInCon {
    interface IView
}
