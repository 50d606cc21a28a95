/*
 * Declares no members, so it carries no data of its own.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class AroundSearchCar
