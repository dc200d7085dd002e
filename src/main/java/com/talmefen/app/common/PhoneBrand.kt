/*
 * Lists supported phone brands, each with a Chinese display name and a lowercase English key, and
 * looks up an entry from a brand string.
 */
package com.talmefen.app.common

enum class PhoneBrand(
    val brandName: String, /*手机品牌中文名*/
    val brand: String,/*手机品牌英文名*/
) {
    XIAOMI("小米", "xiaomi"),              //小米
    REDMI("红米", "redmi"),                //红米
    HUAWEI("华为", "huawei"),              //华为
    VIVO("vivo", "vivo"),                   //vivo
    OPPO("oppo", "oppo"),                   //oppo
    MEIZU("魅族", "meizu"),                //魅族
    SAMSUNG("三星", "samsung"),            //三星
    HONOR("荣耀", "honor"),               //荣耀
    ONEPLUS("一加", "oneplus"),          //一加
    REALME("真我", "realme")              //真我

    ;

    companion object {

        /**
         * Lowercases the input before an exact comparison, so "Xiaomi" matches XIAOMI. An unknown
         * brand or a variant spelling returns null.
         */
        fun getByBrand(brand: String): PhoneBrand? {
            val b = brand.lowercase()
            for (e in PhoneBrand.entries) {
                if (e.brand == b) {
                    return e
                }
            }
            return null
        }
    }
}
