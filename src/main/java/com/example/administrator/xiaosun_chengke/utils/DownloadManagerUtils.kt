/*
 * Declares a class whose single method, downloadManagerUtils, takes no arguments and has an empty
 * body.
 */
package com.example.administrator.xiaosun_chengke.utils

class DownloadManagerUtils {
     fun downloadManagerUtils(){
     }
}
