package app.product

/*
    Group bilgilerini tutar:
        groupId          → Grup ID
        iconRes          → Grup ikonu (opsiyonel)
        title            → Grup başlığı
        description      → Grup açıklaması
        switches         → Grup içindeki switch UI modeli listesi
        active           → Grup aktif/pasif durumu
        showChipStatus   → Chip durumu gösterilsin mi
        iconColor        → Grup iconu rengi
 */

data class GroupUiModel(
    val groupId: String,
    val iconRes: Int?,
    val title: String,
    val description: String,
    val switches: List<SwitchUiModel>,
    val active: Boolean,
    val showChipStatus: Boolean,
    val iconColor: Int?
) {
    /**
     * An empty companion object lets extension functions be declared on GroupUiModel itself.
     */
    companion object
}
