/*
 * Gathers the text form of every IP address on every network interface of the device into one flat
 * list. Any exception during enumeration stops the loop and is printed, and the addresses gathered
 * so far are returned. Callers may therefore get a partial or empty list, never an exception.
 */
package com.talmefen.app.utils

import java.net.NetworkInterface

object NetUtil {
    // 获取本设备所有网络接口的所有IP地址，然后把这些IP地址聚合成一个IP地址列表，然后作为函数的返回值返回。
    fun getAllNetworkInterfaceIpList(): List<String> {
        val lstIP = mutableListOf<String>()
        // eth0  - 以太网接口
        // wlan0 - 无线局域网接口
        try {
            val enumInterface = NetworkInterface.getNetworkInterfaces()

            while (enumInterface.hasMoreElements()) {
                val anInterface = enumInterface.nextElement()
                // No interface is skipped, so loopback addresses are included, and IPv4 and IPv6
                // entries sit side by side.
                val enumIP = anInterface.interfaceAddresses
                    .map {
                        // 获取每个 InterfaceAddress 的 IP 地址
                        it.address.hostAddress
                    }.filter {
                        // 仅保留非空且不是空白的字符串
                        !it.isNullOrBlank()
                    }
                lstIP.addAll(enumIP)
            }

        } catch (SE: Exception) {
            SE.printStackTrace()
        }
        return lstIP
    }
}
