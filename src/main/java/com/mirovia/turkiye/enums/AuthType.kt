package com.mirovia.turkiye.enums

enum class AuthType(val authName: String) {
    NONE("None"),
    OTP("Otp"),
    /**
     * The wire name is "_3D" because a Kotlin identifier cannot start with a digit.
     */
    THREE_D("_3D"),
    RTA("Rta"),
    NO_AUTH("NoAuth");


    companion object {

        /**
         * AuthType Enum class ı içinde derlenmiş değerlerin içinden veri çekmek için gerekli fonksiyonlar.
         * @param value: AuthType değeri verilerek ihtiyaç duyulan AuthType dönüyor.
         * @return AuthType
        */
        fun getValueByKey(value: String): AuthType? {
            // Only an exact, case-sensitive authName match is returned, and unknown text gives
            // null.
            try {
                for (t in values()) if (t.authName == value) return t
            } catch (e: Exception) {
                return NONE
            }
            return null
        }


        /**
         * Returns authName strings in declaration order, starting with "None".
         */
        fun getList(): List<String> {
            val typeList = values()
            val items: MutableList<String> = ArrayList(typeList.size)
            for (authType in typeList) {
                items.add(authType.authName)
            }
            return items
        }
    }
}
