package io.codevo.wallet.pay.utts.models.response

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel
import model4.ValueSelectionItem

/**
 * Firma tanımı için yanıt modeli.
 *
 * Bireysel/Kurumsal kart bilgilerini, seçili iletişim, adres, vergi ve KVKK bilgilerini içerir.
 */
data class FirmDefinitionResponseModel(
    /** Bireysel kartlar listesi. */
    val individualCards: List<CardResponseModel>? = null,
    /** Kurumsal kartlar listesi. */
    val businessCards: List<CardResponseModel>? = null,
    /** Seçili e-posta adresi. */
    val selectedMail: String? = null,
    /** Seçili telefon numarası. */
    val selectedPhone: String? = null,
    /** Firmaya ait şehir adı. */
    val cityName: String? = null,
    /** Firmaya ait şehir kodu (varsayılan 0). */
    val cityCode: Int = 0,
    /** Firmaya ait ilçe adı. */
    val countyName: String? = null,
    /** Firmaya ait ilçe kodu. */
    val countyCode: String? = null,
    /** Firma adresi. */
    val address: String? = null,
    /** Vergi dairesi kodu. */
    val taxOfficeCode: String? = null,
    /** Kimlik numarası. */
    val identityNumber: String? = null,
    /** Firma unvanı. */
    val firmTitle: String? = null,
    /** İşlem tipi kodu. */
    val processTypeCode: String? = null,
    /** Telefon listesi. */
    val phones: PhoneListResponseModel? = null,
    /** E-posta listesi. */
    val emails: EmailListResponseModel? = null,
    /** KVKK belgesi metni. */
    val kvkkDocumentText: String? = null,
    /** Kimlik tipi. */
    val identityType: String? = null,
    /** Kimlik numarasının geçerli olup olmadığı. */
    val identityNumberValid: Boolean? = false,
    /** Seçilebilir şehir listesi. */
    val cities: List<ValueSelectionItem>? = null,
    /** Vergi dairesi adı. */
    val taxOfficeName: String? = null,
    /** KVKK aydınlatma dokümanı modeli. */
    val kvkkEnlightenmentDocument: DigitalEnlightenmentDocumentModel? = null
)
