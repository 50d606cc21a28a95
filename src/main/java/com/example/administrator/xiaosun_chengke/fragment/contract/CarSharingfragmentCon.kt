/*
 * Declares only an empty interface, IView, nested in an otherwise empty class.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

class CarSharingfragmentCon {
    interface IView
}
