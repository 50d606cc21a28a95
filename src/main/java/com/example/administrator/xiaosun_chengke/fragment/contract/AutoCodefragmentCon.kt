/*
 * Contract for the verification code screen: the model sends the code request, the code login and
 * the code check. The view builds each request body and receives each reply.
 */
package com.example.administrator.xiaosun_chengke.fragment.contract

import com.example.administrator.xiaosun_chengke.activity.OnHttpCallBack
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import org.json.JSONObject

/*
* 验证码
* */
class AutoCodefragmentCon {
    interface IModel {
        //获取验证码
        fun getCode(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
        //验证码登录
        fun codeLogin(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
        //校验验证码
        fun verificationCode(jsonObject: JSONObject, onHttpCallBack: OnHttpCallBack<HttpInEnty<Data>>)
    }

    interface IPre {
        fun getCode(iView: AutoCodefragmentCon.IView)
        fun codeLogin(iView: AutoCodefragmentCon.IView)
        // 校验验证码
        fun getData(iView: AutoCodefragmentCon.IView)
    }

    /**
     * Each request has a pair of methods: the no-argument one builds the body and the one-argument
     * one receives the envelope. The check's reply goes to isVerificationCode.
     */
    interface IView {
        fun getCode(t: HttpInEnty<Data>)
        fun getCode(): JSONObject
        fun codeLogin(t: HttpInEnty<Data>)
        fun codeLogin(): JSONObject
        fun isVerificationCode(t: HttpInEnty<Data>)
        fun verificationCode(): JSONObject
    }
}
