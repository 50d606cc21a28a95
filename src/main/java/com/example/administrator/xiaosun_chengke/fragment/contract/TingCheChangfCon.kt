/*
 * Declares empty model, presenter and view interfaces, so implementing them requires no members.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

class TingCheChangfCon {
    interface IModel {
    }

    interface IPre {
    }

    interface IView {
    }

}
