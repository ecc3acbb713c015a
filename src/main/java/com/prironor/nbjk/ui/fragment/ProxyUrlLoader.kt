/*
 * Requests a proxy url for the given url from the shared PlayerManager instance.
 */
package com.prironor.nbjk.ui.fragment

import com.prironor.nbjk.player.PlayerManager

class ProxyUrlLoader(private val url: String) {
    fun run(){
        PlayerManager.instance.getProxyUrl(url)
    }
}
