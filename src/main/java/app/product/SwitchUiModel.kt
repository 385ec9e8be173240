package app.product

/*
    Her switch için UI bilgilerini içeren model sınıfı:
        foundationIndex → Switch ID
        hyperText       → Switch metni (clickable link vs.)
        checked         → Switch aktif/pasif
        showError       → Error gösterilsin mi
        switchErrorText → Error açıklama metni
 */

data class SwitchUiModel(
    val foundationIndex: String,
    val hyperText: String?,
    val checked: Boolean,
    val showError: Boolean,
    val switchErrorText: String
)
