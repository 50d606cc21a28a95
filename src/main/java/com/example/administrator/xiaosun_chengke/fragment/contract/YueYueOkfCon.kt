/*
 * Groups model, view and presenter interfaces that declare no methods.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

class YueYueOkfCon {
    interface IModel {

    }
    interface IView {

    }

    interface IPre {

    }
}
