/*
 * In-city ride page: it only inflates its layout and exposes one shared instance.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.administrator.xiaosun_chengke.R

/** 市内顺风车页面 */
class ShiNeiSFCFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_shi_nei_sfc, container, false)

    companion object {
        var insctence: ShiNeiSFCFragment = ShiNeiSFCFragment()
    }
}
