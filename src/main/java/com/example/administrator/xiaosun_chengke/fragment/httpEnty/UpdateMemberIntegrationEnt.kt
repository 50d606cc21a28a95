/*
 * Holds two non-null integral counts, surplus and needed, each starting at -1.
 */
package com.example.administrator.xiaosun_chengke.fragment.httpEnty

class UpdateMemberIntegrationEnt {
    var surplusIntegral = -1
    var needIntegral = -1
}
