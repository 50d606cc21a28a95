/*
 * Declares an empty class with no members, body or base type.
 */
package com.example.administrator.xiaosun_chengke.fragment.presenter

class CarSharingfragmentPre
