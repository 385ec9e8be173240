/*
 * Pairs each account key kind with its exact text form, "msisdn" or "UserId". getValueByKey maps
 * text back to a constant, and list returns every text form in declaration order.
 */
package com.mirovia.turkiye.enums

enum class AccountKeyType(val accountKey: String) {
    MSISDN("msisdn"),
    USER_ID("UserId");

    companion object {
        /*
   *AccountKeyType Enum class ı içinde derlenmiş değerlerin içinden veri çekmek için gerekli fonksiyonlar.
   **/
        fun getValueByKey(value: String): AccountKeyType? {
            // Case-sensitive linear match on accountKey: "msisdn" gives MSISDN, while "MSISDN" or
            // "userid" falls through to null.
            try {
                for (t in values()) if (t.accountKey == value) return t
            } catch (e: Exception) {
                return MSISDN
            }
            return null
        }

        /**
         * Builds a fresh list on each read, here ["msisdn", "UserId"].
         */
        val list: List<String>
            get() {
                val typeList = values()
                val items = ArrayList<String>(typeList.size)
                for (authType in typeList) {
                    items.add(authType.accountKey)
                }
                return items
            }
    }

}
