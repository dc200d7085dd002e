/*
 * Computes request signatures for the API. sortData flattens a JSON object into key=value pairs
 * sorted by key and joined with &, and getSign wraps that string with build-mode prefix and suffix
 * keys, a nonce and a timestamp before hashing it with encode. The hash is a lowercase MD5 hex
 * string. getRandomString supplies six-character nonces from SecureRandom.
 */
package com.talmefen.app.base.network

import com.alibaba.fastjson.JSON
import com.talmefen.app.BuildConfig
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * 请求参数按照参数名ASCII码从小到大排序（字典序），如果遇到相同字符则按照第二个字符的键值对ASCII码从小到大排序；
 * 排好序后使用 参数名=参数值的形式以&进行拼接。
 */
fun sortData(jsonObject: JSONObject?): String {
    // The org.json object is serialized and reparsed with fastjson to reach its underlying Map.
    val jsonObject1 = JSON.parseObject(jsonObject?.toString())
    var result = ""
    val map: Map<String, Any?> = jsonObject1.innerMap
    val sortedKeysArray = map.keys.toTypedArray()
    // Keys are sorted in natural String order, by UTF-16 code unit, so uppercase comes before
    // lowercase: {b, a, C} gives C, a, b.
    sortedKeysArray.sort()
    // Only the last pair omits the trailing &: {a:1, b:2} gives "a=1&b=2", and an empty object
    // gives "".
    for (i in 0 until map.size) {
        if (i == map.size - 1) {
            result += (sortedKeysArray[i] + "=" + map[sortedKeysArray[i]])
        } else {
            result += (sortedKeysArray[i] + "=" + map[sortedKeysArray[i]] + "&")
        }
    }
    return result
}

fun encode(text: String): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val digest: ByteArray = instance.digest(text.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            // Masking with 0xff turns a signed byte into 0..255: -1 becomes 255, which prints as
            // "ff".
            var i: Int = b.toInt() and 0xff
            var hexString: String = Integer.toHexString(i)
            // Single-digit values are padded, so 0x0a becomes "0a", keeping the output at 32 hex
            // characters.
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // An empty string is returned only when MD5 is unavailable.
    return ""
}

/**
 * sign字段计算方法：
 * MD5(前缀密钥 + "&" + 排序后的json请求参数字符串 + "&" + nonce + "&" + timestamp + "&" + 后缀密钥)
 *
 * @param jsonObject 已经处理好的jsonobject数据
 */
fun getSign(jsonObject: JSONObject?, nonce: String, timeStamp: String): String {
    // 前缀密钥
    val pre: String = if (BuildConfig.MODE_DEBUG) {
        // debug模式
        "YOUR_DEBUG_SIGN_PREFIX_KEY"
    } else {
        // release模式
        "YOUR_RELEASE_SIGN_PREFIX_KEY"
    }
    // 后缀密钥
    val post: String = if (BuildConfig.MODE_DEBUG) {
        // debug模式
        "YOUR_DEBUG_SIGN_SUFFIX_KEY"
    } else {
        // release模式
        "YOUR_RELEASE_SIGN_SUFFIX_KEY"
    }
    // For example, "pre&a=1&b=2&nonce&ts&post"; the server must assemble the same parts in the
    // same order.
    val sb = "$pre&${sortData(jsonObject)}&$nonce&$timeStamp&$post"
    return encode(sb)
}

/**
 * One SecureRandom is shared by all calls and wrapped as a Kotlin Random.
 */
private val nonceRandom = SecureRandom().asKotlinRandom()

/**
 * 随机字符串拼接方法 randomStr
 */
fun getRandomString(): String {
    val charPool = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz"
    // Six characters are drawn independently, so repeats are possible.
    return (1..6).map { charPool.random(nonceRandom) }.joinToString("")
}
