package com.example.administrator.xiaosun_chengke.activity.presenter

/**
 * Empty class with no members, state or behaviour of its own.
 */
class SplashInPre
