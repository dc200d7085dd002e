/*
 * Holds whether the network is currently reachable; defaults to reachable.
 */
package com.milarix.basemvvm.network.manager

class NetState(var isSuccess: Boolean = true)
